/*
 * Renders a payment page for a phone-number order whose details arrive as JSON text in the `order`
 * prop. The page shows the number, country and duration, the package price, an optional discount,
 * and a total converted by the current exchange rate. The setup function creates reactive state
 * for the loading flag, currency, rates and rate label. It registers a "choosePay" event handler
 * on load, removes it on unload, and returns a render function that reads that state on every
 * render. Picking a pay method sets currency and rate, and the confirm button sends a
 * PaymentConfig to the pay-method child's handlePay through payMethodRef.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesPaymentPayment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    // Delegates to the component props. The `props` declaration below marks it as a required
    // String, and setup parses it as JSON exactly once.
    open var order: String by `$props`
    companion object {
        /**
         * Runs once per page instance. Everything declared inside is captured by the returned
         * render closure and by the lifecycle handlers, so that state lives as long as the page.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPaymentPayment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPaymentPayment
            val _cache = __ins.renderCache
            val t = i18n.global.t
            // Filled when the render function binds it through "ref" to the esim-payMethod child.
            // Until that child is mounted it stays null, and confirmPhonePayment then sends
            // nothing.
            val payMethodRef = ref<VueComponent?>(null)
            val payButtonLoading = ref(false)
            val currency = ref("USD")
            // Only shown in the exchange label. It is written in the same step that makes rateShow
            // true, so its starting 0 is never displayed.
            val exchangeRateHKD = ref<Number>(0);

            // Multiplies paidAmount for the displayed total. With the default of 1 the total
            // equals paidAmount in USD.
            val exchangeRate = ref<Number>(1);

            val rateShow = ref(false)
            val order: String = __props.order
            // Parsed a single time, so later changes to the prop are not reflected. The `!!`
            // throws during setup if the JSON text parses to null.
            val value = JSON.parse<PropsValue>(order)!!;
            // Read once at setup. The render function uses its bottom inset to place the fixed
            // button box.
            val safeAreaInsets = getSystemInfoSync().safeAreaInsets
            // Click handler for the confirm button. It builds the payment request from the parsed
            // order and the currency in effect at the moment of the click.
            val confirmPhonePayment = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Re-entry guard: a second tap while a payment call is still pending returns
                    // at once instead of sending a duplicate request.
                    if (payButtonLoading.value) return@w;
                    payButtonLoading.value = true;
                    try {
                        val paymentConfig : PaymentConfig = PaymentConfig(
                            businessType = PAY_BUSINESS_TYPE["PHONE_PURCHASE"] as String,
                            orderNo = value.value.orderNo,
                            amount = value.value.paidAmount,
                            currency =  currency.value,
                            goodsDetail = "number",
                            backUrl = "/pages/order/order",
                            paymentType = "number"
                        )
                        // The child's handlePay result is awaited, so the button keeps its loading
                        // state until that call settles. If the ref is null, the method falls
                        // straight through to the finally block.
                        if(payMethodRef.value != null)await (payMethodRef.value!!.`$callMethod`("handlePay",paymentConfig))
                    } finally {
                        // Runs on success, on a thrown error and on the null-ref path alike, so
                        // the loading flag can never stay stuck at true.
                        payButtonLoading.value = false
                    }
                })
            }
            /**
             * 选择支付方式
             */
            var choosePay : ((datum: PayMethodDatum) -> UTSPromise<Unit>)? = null
            // Incremented on every choosePay call. An exchange-rate reply is applied only if no
            // newer choice has been made since its request started.
            var choosePayRequestId = 0
            // The handler is created here so that the same function reference passed to `$on` can
            // later be passed to `$off` on unload.
            onLoad(fun(options : OnLoadOptions){
                choosePay = fun(datum: PayMethodDatum): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend w@{
                        // For example, the user picks a non-balance method (id 1) and then balance
                        // (id 2) before the rate reply arrives. Reply 1 sees 1 != 2 and is
                        // dropped, so the page stays on USD at rate 1.
                        val requestId = ++choosePayRequestId
                        // The balance method resets to USD at rate 1 and hides the rate label
                        // right away, with no request. Because this branch also bumps the id, it
                        // cancels any rate reply still pending.
                        if (numberEquals(datum.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                            rateShow.value = false
                            currency.value = "USD"
                            exchangeRate.value = 1
                        } else {
                            // The currency switches to HKD only together with the rate. If the
                            // request fails, currency and exchangeRate keep their previous values,
                            // and a reply that arrives after another method was chosen is dropped.
                            try {
                                val res = await(GlobalAPI.getExchangeRateAPI("HKD"))
                                if (requestId != choosePayRequestId) {
                                    return@w
                                }
                                // If `res` is null, the `!!` throws and the catch below handles
                                // it. In that case neither rate nor currency has been changed yet.
                                exchangeRateHKD.value = parseFloat(res!!);
                                exchangeRate.value = parseFloat(res);
                                currency.value = "HKD"
                                rateShow.value = true;
                            }catch (e:Throwable){
                                console.error("获取汇率失败",e)
                            }
                        }
                    })
                }
                // `choosePay` was assigned just above, so the `!!` cannot fail here.
                `$on`.invoke("choosePay", choosePay!!)
            })

            onUnload(fun() {
                // The null check makes unload do nothing if onLoad never ran. It also stops the
                // handler from being removed twice.
                if (choosePay != null) {
                    `$off`.invoke("choosePay", choosePay)
                    choosePay = null
                }
            })
            // Render function, called again whenever any reactive value it reads changes. The
            // bottom box gets a 15px margin when the safe-area bottom inset is 0, and otherwise
            // the inset plus 10. For example, an inset of 34 gives 44px.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                val _component_esim_payMethod = resolveEasyComponent("esim-payMethod", GenComponentsEsimPayMethodClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // Root scroll-view that fills the page. The navbar and placeholder come first,
                // then the order summary, the price rows, the pay-method child and the fixed
                // button box.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("payment.orderPayment")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page orderPage"), _uA(
                        _cE("view", _uM("class" to "order"), _uA(
                            _cE("text", _uM("class" to "product_name"), " +" + _tD(unref(value)?.code) + " " + _tD(unref(
                                    formatDatePhoneCodeSub
                                )(
                                    unref(value)?.value?.phoneNumber ?: "",
                                    unref(value)!!.code
                                )), 1),
                            _cE("view", _uM("class" to "product_desc flex align-center justify-center"), _uA(
                                _cE("image", _uM("class" to "order_img", "src" to unref(formatDateCountryImage)(unref(value)?.value?.countryCode), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "order_text"), _tD(unref(getCountry)(unref(value)?.value?.countryCode)) + " | " + _tD(unref(formatDateDurationType)(unref(value)!!.value.durationType)), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "discount flex align-center justify-between"), _uA(
                            _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.packagePrice")), 1),
                            _cE("text", _uM("class" to "discount_price"), "$" + _tD(unref(value)?.value?.packagePrice) + "/" + _tD(unref(formatDateDurationType)(unref(value)!!.value.durationType)), 1)
                        )),
                        if (unref(value)!!.value.discountAmount > 0) {
                            // The discount row appears only when discountAmount is greater than 0.
                            // Zero or a negative amount renders the comment placeholder below
                            // instead.
                            _cE("view", _uM("key" to 0, "class" to "discount flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.discount")), 1),
                                _cE("text", _uM("class" to "discount_price"), "-$" + _tD(unref(value)?.value?.discountAmount), 1)
                            ))
                        } else {
                            // Placeholder node that keeps the child positions stable when the
                            // conditional row is absent.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "discount flex align-center justify-between"), _uA(
                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.total")), 1),
                                if (isTrue(unref(rateShow))) {
                                    // Passes the HKD rate to the translated "payment.exchange"
                                    // text as its exchangeRate parameter. This label appears only
                                    // after a successful HKD lookup.
                                    _cE("text", _uM("key" to 0, "class" to "exchange"), _tD(_ctx.`$t`("payment.exchange", _uO("exchangeRate" to unref(exchangeRateHKD)))), 1)
                                } else {
                                    // Placeholder that keeps the child positions stable when the
                                    // rate label is hidden.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                _cV(_component_l_count_to, _uM("to" to if (unref(value)?.value?.paidAmount != null) {
  (Math.trunc((unref(value)!!.value.paidAmount!! * unref(exchangeRate)) * 100) / 100)
} else {
  // Fallback used when paidAmount is null. The branch above truncates the converted total to two
  // decimals rather than rounding it. For example, 3.999 at rate 1 gives 399.9, which truncates to
  // 399 and then becomes 3.99.
  0
}, "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(formatted: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
                                    // The count-to slot hands over the integer and decimal parts
                                    // of the animated number separately. The integer part also
                                    // serves as the key of its text node, so that node is replaced
                                    // whenever the integer part changes.
                                    val formattedValue = formatted.value
                                    return _uA<Any>(
                                        _cE("view", _uM("class" to "almount flex align-center"), _uA(
                                            _cE("text", _uM("class" to "amount", "key" to formattedValue.integer), _tD(formattedValue.integer), 1),
                                            _cE("text", _uM("class" to "amountal"), "."),
                                            _cE("text", _uM("class" to "amountal"), _tD(formattedValue.decimal), 1),
                                            _cE("text", _uM("class" to "organization"), _tD(unref(currency)), 1)
                                        ))
                                    )
                                }), "_" to 1), 8, _uA("to"))
                            ))
                        )),
                        _cV(_component_esim_payMethod, _uM(
                            "ref_key" to "payMethodRef",
                            "ref" to payMethodRef,
                            "type" to "order"
                        ), null, 512),
                        _cE("view", _uM("class" to "bottom_box", "style" to _nS(_uM("marginBottom" to (if (numberEquals(unref(safeAreaInsets)?.bottom, 0)) {
  "15px"
} else {
  (unref(safeAreaInsets)!!.bottom + 10) + "px"
})))), _uA(
                            _cV(_component_l_button, _uM(
                                "color" to "#ff9500",
                                "shape" to "round",
                                "loading" to unref(payButtonLoading),
                                "onClick" to confirmPhonePayment
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Default slot of the button, holding the translated confirm
                                // label. The button's loading prop follows payButtonLoading, and
                                // its click calls confirmPhonePayment.
                                return _uA<Any>(
                                    _tD(_ctx.`$t`("payment.confirm"))
                                )
                            }), "_" to 1), 8, _uA("loading"))
                        ), 4)
                    ))
                ), 4)
            }
        }
        /**
         * Component options read by the framework alongside setup. This page declares no
         * injections, no emitted events and no child components of its own.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The single prop, `order`, is required and typed as String. No props are listed as
         * needing a cast.
         */
        var props = _nP(
            _uM("order" to _uM("type" to "String", "required" to true))
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized only on first access and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read builds a fresh map. Top-level keys are class names, and nested keys are
         * ancestor selectors, so "amount" applies only inside ".discount .almount". Entries
         * wrapped in `_pS` carry no ancestor key.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "amount" and "amountal" share the same size, color and weight, so the integer
                // part, the point and the decimal part of the total look alike. "bottom_box" is
                // fixed to the bottom edge, and its margin is set inline by the render function.
                return _uM(
                    "orderPage" to _pS(
                        _uM(
                            "marginTop" to "20rpx"
                        )
                    ),
                    "product_name" to _uM(
                        ".order " to _uM(
                            "fontWeight" to "bold",
                            "fontSize" to "40rpx",
                            "marginBottom" to "20rpx",
                            "textAlign" to "center",
                            "color" to "#000000"
                        )
                    ),
                    "product_desc" to _uM(
                        ".order " to _uM(
                            "backgroundImage" to "none",
                            "backgroundColor" to "rgba(0,0,0,0.1)",
                            "paddingTop" to "8rpx",
                            "paddingRight" to "24rpx",
                            "paddingBottom" to "8rpx",
                            "paddingLeft" to "24rpx",
                            "borderTopLeftRadius" to "40rpx",
                            "borderTopRightRadius" to "40rpx",
                            "borderBottomRightRadius" to "40rpx",
                            "borderBottomLeftRadius" to "40rpx",
                            "marginTop" to 0,
                            "marginRight" to "auto",
                            "marginBottom" to 0,
                            "marginLeft" to "auto"
                        )
                    ),
                    "order_img" to _uM(
                        ".order .product_desc " to _uM(
                            "width" to "45rpx",
                            "height" to "32rpx",
                            "borderTopLeftRadius" to "7rpx",
                            "borderTopRightRadius" to "7rpx",
                            "borderBottomRightRadius" to "7rpx",
                            "borderBottomLeftRadius" to "7rpx",
                            "marginRight" to "10rpx"
                        )
                    ),
                    "order_text" to _uM(
                        ".order .product_desc " to _uM(
                            "fontSize" to "24rpx",
                            "color" to "#000000"
                        )
                    ),
                    "discount" to _pS(
                        _uM(
                            "marginTop" to "30rpx"
                        )
                    ),
                    "discount_text" to _uM(
                        ".discount " to _uM(
                            "fontSize" to "28rpx",
                            "color" to "rgba(0,0,0,0.4)"
                        )
                    ),
                    "discount_price" to _uM(
                        ".discount " to _uM(
                            "fontWeight" to "bold",
                            "fontSize" to "36rpx",
                            "color" to "#000000"
                        )
                    ),
                    "almount" to _uM(
                        ".discount " to _uM(
                            "marginBottom" to "10rpx",
                            "marginLeft" to "10rpx"
                        )
                    ),
                    "amount" to _uM(
                        ".discount .almount " to _uM(
                            "fontSize" to "46rpx",
                            "color" to "#ff9500",
                            "fontWeight" to 700
                        )
                    ),
                    "amountal" to _uM(
                        ".discount .almount " to _uM(
                            "fontSize" to "46rpx",
                            "color" to "#ff9500",
                            "fontWeight" to 700
                        )
                    ),
                    "organization" to _uM(
                        ".discount " to _uM(
                            "fontWeight" to "bold",
                            "fontSize" to "26rpx",
                            "color" to "#000000",
                            "marginLeft" to "10rpx",
                            "marginTop" to "5rpx"
                        )
                    ),
                    "exchange" to _uM(
                        ".discount " to _uM(
                            "fontWeight" to "bold",
                            "fontSize" to "22rpx",
                            "color" to "#FF0404",
                            "marginLeft" to "10rpx"
                        )
                    ),
                    "bottom_box" to _pS(
                        _uM(
                            "position" to "fixed",
                            "bottom" to 0,
                            "left" to 0,
                            "right" to 0,
                            "paddingTop" to 0,
                            "paddingRight" to "30rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "30rpx"
                        )
                    )
                )
            }
    }
}

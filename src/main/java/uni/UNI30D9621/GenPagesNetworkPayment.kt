/*
 * Shows a payment screen for one eSIM order that arrives as a JSON string prop: package details,
 * price lines, a converted total, a payment-method picker and a confirm button. Setup parses the
 * order once and keeps currency, rate, visibility and loading state in refs, which the returned
 * render function reads. After load, a global "choosePay" event switches the total between USD at
 * rate 1 for the balance method and an HKD rate fetched for any other method. Confirming hands a
 * PaymentConfig to the picker component's handlePay method through its ref. Unload removes the
 * event listener.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.wrapUTSPromise

open class GenPagesNetworkPayment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * JSON text of an EsimOrderData, declared required in props; setup parses it once, so the page
     * reads orderInfo afterwards and not this property.
     */
    open var order: String by `$props`
    companion object {
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        var setup: (__props: GenPagesNetworkPayment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesNetworkPayment
            val _cache = __ins.renderCache
            val t = i18n.global.t
            val safeAreaInsets = getSystemInfoSync().safeAreaInsets
            val dataStr = __props.order
            // If parsing yields null, the `!!` throws and setup does not finish.
            val orderInfo = JSON.parse<EsimOrderData>(dataStr)!!
            val currency = ref("USD")
            val rateShow = ref(false)
            // Starts at 0 and is only shown in the exchange label while rateShow is true.
            val exchangeRateHKD = ref<Number>(0)
            // Multiplier applied to paidAmount in the displayed total; 1 leaves the amount as the
            // order's USD figure.
            val exchangeRate = ref<Number>(1)
            // Filled by the ref binding on the esim-payMethod component in the render function;
            // null until that component is mounted.
            val payMethodRef = ref<VueComponent?>(null)
            val payButtonLoading = ref(false)
            // Kept in a variable so onUnload can pass the same function instance to `$off`.
            var choosePayHandler: ((PayMethodDatum) -> UTSPromise<Unit>)? = null
            // Sequence number of the latest method choice, used to drop rate responses that arrive
            // after a newer choice.
            var choosePayRequestId = 0
            onLoad(fun(_: OnLoadOptions) {
                choosePayHandler = fun(data: PayMethodDatum): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend w@{
                        // Every choice, balance included, takes a new id. Example: a card choice
                        // gets id 1 and starts a fetch, then balance gets id 2; when the first
                        // fetch returns, 1 != 2, so it cannot overwrite the USD state.
                        val requestId = ++choosePayRequestId
                        // The balance method needs no conversion, so the rate is reset without any
                        // network call.
                        if (numberEquals(data.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                            // 按美元显示
                            rateShow.value = false
                            currency.value = "USD"
                            exchangeRate.value = 1
                            return@w
                        }
                        // 加载真实汇率
                        try {
                            val rateStr = await(GlobalAPI.getExchangeRateAPI("HKD"))
                            // A newer choice was made while this fetch was pending, so its result
                            // is discarded.
                            if (requestId != choosePayRequestId) {
                                return@w
                            }
                            // exchangeRateHKD feeds the rate label and exchangeRate multiplies the
                            // total. Both come from the same string. A null response throws on
                            // `!!` and is caught below, which falls back to USD at rate 1.
                            exchangeRateHKD.value = parseFloat(rateStr!!)
                            exchangeRate.value = parseFloat(rateStr)
                            currency.value = "HKD"
                            // Shown only after a rate has been parsed. A failed fetch hides the
                            // label.
                            rateShow.value = true
                        } catch (error: Throwable) {
                            console.error("获取汇率失败", error)
                            // The fallback is also applied only for the latest choice, so a late
                            // failure cannot undo a newer successful rate.
                            if (requestId == choosePayRequestId) {
                                rateShow.value = false
                                currency.value = "USD"
                                exchangeRate.value = 1
                            }
                        }
                    })
                }
                // Registered only after the handler is assigned just above, so the `!!` sees a
                // non-null function.
                `$on`("choosePay", choosePayHandler!!)
            })
            // Clearing the variable after `$off` means a second unload call skips unregistering.
            onUnload(fun() {
                if (choosePayHandler != null) {
                    `$off`("choosePay", choosePayHandler)
                    choosePayHandler = null
                }
            })
            val confirmPhonePayment = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Re-entry guard: a tap while a payment is still awaiting returns at once
                    // instead of starting a second payment.
                    if (payButtonLoading.value) {
                        return@w
                    }
                    payButtonLoading.value = true
                    try {
                        // amount is the order's paidAmount as parsed and is not multiplied by
                        // exchangeRate. Only the currency field reflects the method chosen on the
                        // page.
                        val paymentConfig = PaymentConfig(businessType = PAY_BUSINESS_TYPE["ESIM_ORDER"] as String, orderNo = orderInfo.orderNo, amount = orderInfo.paidAmount, currency = currency.value, goodsDetail = "network", backUrl = "/pages/order/order", paymentType = "network")
                        // When the picker is not mounted, no payment call is made, yet the finally
                        // block still clears the loading flag.
                        if (payMethodRef.value != null) {
                            await(payMethodRef.value!!.`$callMethod`("handlePay", paymentConfig))
                        }
                    } finally {
                        // Runs whether handlePay completes or throws, so the button never stays in
                        // its loading state. An exception still propagates out of the returned
                        // promise.
                        payButtonLoading.value = false
                    }
                })
            }
            // Render function; it runs again whenever the refs it reads change.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                val _component_esim_payMethod = resolveEasyComponent("esim-payMethod", GenComponentsEsimPayMethodClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("payment.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page paymentPage"), _uA(
                        _cE("view", _uM("class" to "order"), _uA(
                            _cE("view", _uM("class" to "packAgeCountry flex-column align-center"), _uA(
                                _cE("image", _uM("class" to "CountryImage", "src" to unref(formatDateCountryImage)(unref(orderInfo).countryCode)), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "H2title"), _tD(unref(getCountry)(unref(orderInfo).countryCode)), 1),
                                _cE("text", _uM("class" to "numbercode"), _tD(unref(orderInfo).validityDays) + _tD(_ctx.`$t`("time.day")) + "/ " + _tD(if (unref(orderInfo).gbs == "∞") {
                                    // An unlimited package shows the "∞" text unchanged.
                                    unref(orderInfo).gbs
                                } else {
                                    // Otherwise the data amount is the integer value of gbs times
                                    // the order's rate, defaulting to 1. Example: gbs "5" with
                                    // rate 2 shows "10GB", and a null gbs counts as "0".
                                    parseInt(unref(orderInfo).gbs ?: "0") * (unref(orderInfo)?.rate ?: 1)
                                }) + "GB ", 1),
                                _cE("text", _uM("class" to "numbercodepinfen"), "$" + _tD((unref(orderInfo).offerPrice / unref(orderInfo).validityDays).toFixed(2)) + "/" + _tD(_ctx.`$t`("time.day")), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "discount flex align-center justify-between"), _uA(
                            _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.packagePrice")), 1),
                            _cE("text", _uM("class" to "discount_price"), "$" + _tD(unref(orderInfo).offerPrice), 1)
                        )),
                        if (unref(orderInfo).discountAmount > 0) {
                            // The discount row is rendered only for a positive discountAmount.
                            _cE("view", _uM("key" to 0, "class" to "discount flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.discount")), 1),
                                _cE("text", _uM("class" to "discount_price"), "-$" + _tD(unref(orderInfo).discountAmount), 1)
                            ))
                        } else {
                            // Comment placeholder that keeps the sibling positions stable when the
                            // discount row is absent.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "discount flex align-center justify-between"), _uA(
                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                _cE("text", _uM("class" to "discount_text"), _tD(_ctx.`$t`("payment.total")), 1),
                                if (isTrue(unref(rateShow))) {
                                    // Label showing the fetched HKD rate, passed to the
                                    // translation as its exchangeRate parameter.
                                    _cE("text", _uM("key" to 0, "class" to "exchange"), _tD(_ctx.`$t`("payment.exchange", _uO("exchangeRate" to unref(exchangeRateHKD)))), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                _cV(_component_l_count_to, _uM("to" to (Math.trunc(unref(orderInfo).paidAmount * unref(exchangeRate) * 100) / 100 ?: 0), "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(formatted: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
                                    // The scoped slot receives the count-to output split into
                                    // integer and decimal parts and appends the current currency
                                    // code.
                                    return _uA(
                                        _cE("view", _uM("class" to "almount flex align-center"), _uA(
                                            _cE("text", _uM("class" to "amount", "key" to formatted.value.integer), _tD(formatted.value.integer), 1),
                                            _cE("text", _uM("class" to "amountal"), "."),
                                            _cE("text", _uM("class" to "amountal"), _tD(formatted.value.decimal), 1),
                                            _cE("text", _uM("class" to "organization"), _tD(unref(currency)), 1)
                                        ))
                                    )
                                }), "_" to 1), 8, _uA(
                                    "to"
                                ))
                            ))
                        )),
                        _cV(_component_esim_payMethod, _uM("ref_key" to "payMethodRef", "ref" to payMethodRef, "type" to "order"), null, 512),
                        _cE("view", _uM("class" to "bottom_box", "style" to _nS(_uM("marginBottom" to if (numberEquals(unref(safeAreaInsets)?.bottom, 0)) {
                            "15px"
                        } else {
                            // For a non-zero bottom inset, the margin is the inset plus 10.
                            // Example: an inset of 34 gives "44px", and a zero inset uses the
                            // fixed "15px" above.
                            unref(safeAreaInsets)!!.bottom + 10 + "px"
                        }))), _uA(
                            _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "loading" to unref(payButtonLoading), "onClick" to confirmPhonePayment), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.`$t`("payment.confirm"))
                                )
                            }), "_" to 1), 8, _uA(
                                "loading"
                            ))
                        ), 4)
                    ))
                ), 4)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Rebuilt on every access. Each class maps to the ancestor selector it is scoped under,
         * for example amount applies only inside ".discount .almount".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("paymentPage" to _pS(_uM("marginTop" to "20rpx")), "packAgeCountry" to _uM(".order " to _uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "CountryImage" to _uM(".order .packAgeCountry " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")), "H2title" to _uM(".order .packAgeCountry " to _uM("fontSize" to "28rpx", "marginTop" to "24rpx", "color" to "#000000")), "H5title" to _uM(".order .packAgeCountry " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)", "textAlign" to "center")), "numbercode" to _uM(".order .packAgeCountry " to _uM("fontSize" to "40rpx", "fontWeight" to "bold", "marginTop" to "24rpx", "marginRight" to 0, "marginBottom" to "24rpx", "marginLeft" to 0, "color" to "#000000")), "numbercodepinfen" to _uM(".order .packAgeCountry " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.6)")), "discount" to _pS(_uM("marginTop" to "30rpx")), "almount" to _uM(".discount " to _uM("marginBottom" to "10rpx", "marginLeft" to "10rpx")), "amount" to _uM(".discount .almount " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)), "amountal" to _uM(".discount .almount " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)), "discount_text" to _uM(".discount " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)")), "discount_price" to _uM(".discount " to _uM("fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#000000")), "organization" to _uM(".discount " to _uM("fontWeight" to "bold", "fontSize" to "26rpx", "color" to "#000000", "marginLeft" to "10rpx", "marginTop" to "5rpx")), "exchange" to _uM(".discount " to _uM("fontWeight" to "bold", "fontSize" to "22rpx", "color" to "#FF0404", "marginLeft" to "10rpx")), "bottom_box" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The single prop, order, is a required string.
         */
        var props = _nP(_uM("order" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

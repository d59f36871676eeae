/*
 * Builds a top-up page where the user either picks a preset recharge offer from a list or types a
 * custom amount, sees the amount, any bonus and a converted total, picks a pay method and pays.
 * Both entry paths write totalAmount, which feeds the displayed total and the order, and each
 * clears the other's state: typing sets defaultIndex to -1, and picking a preset zeroes the input.
 * Currency and rate are set by a rate fetch started in setup and by a choosePay listener that is
 * added in onLoad and removed in onUnload. A shared counter lets the latest choice win over slower
 * replies. The pay button validates the amount, creates an order and hands a PaymentConfig to the
 * pay-method child's handlePay, behind two guards against repeated taps.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.times
import io.dcloud.uts.div

/**
 * Holds no state of its own: all state and handlers live in the companion's setup closure, and the
 * constructor only passes the instance and renderer to Page.
 */
open class GenPagesMyRecharge : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built once, on first access, from styles0 through _nCS, so the map that styles0 rebuilds
         * on every get is turned into styles only a single time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Values wrapped by _pS are plain rules, while a value keyed
                // by a selector string such as ".customize_inp " holds the rule for that class
                // under that ancestor selector; for example, inp gets a height of 80rpx inside
                // customize_inp.
                return _uM("custom_title" to _pS(_uM("fontWeight" to 600, "fontSize" to "28rpx", "color" to "#000000")), "customize_inp" to _pS(_uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx")), "inp" to _uM(".customize_inp " to _uM("height" to "80rpx", "color" to "#000000")), "rachagenotice" to _pS(_uM("fontSize" to "22rpx", "marginTop" to "20rpx", "color" to "#999999")), "detail" to _pS(_uM("marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "total" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginTop" to "20rpx")), "total_title" to _uM(".total .total_amount " to _uM("fontWeight" to "bold", "fontSize" to "26rpx", "color" to "#999999")), "exchange" to _uM(".total .total_amount " to _uM("fontSize" to "22rpx", "color" to "#FF0404")), "amount" to _uM(".total .total_amount " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "color" to "#ff9500")), "bonus-amount" to _uM(".total .total_amount " to _uM("color" to "#ff6600")), "tisp" to _pS(_uM("fontSize" to "32rpx", "color" to "#111111", "fontWeight" to 700)), "bottom" to _pS(_uM("minHeight" to "196rpx")), "bottom_box" to _uM(".bottom " to _uM("backgroundColor" to "#f6f6f6", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "32rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "btn" to _uM(".bottom .bottom_box " to _uM("marginBottom" to "30rpx")))
            }
        /**
         * These are page-level component options: attributes are inherited, and no injections,
         * emitted events, props or child components are declared here, because children are
         * resolved by name at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Setup runs getExchangeRate straight away, so currency becomes HKD with its rate before any
         * pay method is picked, even though currency starts as USD.
         */
        var setup = fun(__props: GenPagesMyRecharge): Any? {
            // The !! throws if this runs outside component setup, where there is no current
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyRecharge
            val _cache = __ins.renderCache
            // Bound to the esim-payMethod child through the ref entry in the render function; it
            // stays null until that child mounts.
            val payMethodRef = ref<VueComponent?>(null)
            // Written by choosePay from the chosen method's methodType and sent as rechargeMethod
            // on the order; it stays 0 until a choosePay event arrives.
            val selectedPayMethodType = ref<Number>(0)
            // Drives the button spinner and acts as one of two double-tap guards, since
            // doConfirmPhonePayment returns false at once while it is true.
            val payButtonLoading = ref(false)
            // 存储当前选中的充值活动索引
            val defaultIndex = ref<Number>(0)
            // 存储当前选中的充值活动ID
            val selectedCampaignId = ref<Number?>(null)
            // 是否显示展示用充值列表
            val useCampaignActiveUI = ref(false)
            // 展示用充值列表（来源：接口 list）
            val campaignDisplayList = ref<UTSArray<RechargeItem>>(UTSArray())
            /**
             * 汇率
             */
            val rateShow = ref(false)
            /**
             *  默认币种
             */
            val currency = ref("USD")
            /**
             *  充值金额
             */
            val totalAmount = ref<Number>(0)
            /**
             * 优惠金额
             */
            val bonusAmount = ref<Number>(0)
            // Value bound to the custom amount input; it is zeroed when a preset is chosen and
            // when the typed text is empty or not a positive number.
            val inputAmount = ref<Number>(0)

            // 总充值金额 = 充值金额 + 优惠金额
            val totalRecharge = computed<Number>(fun(): Number {
                // Example: a preset with rechargeAmount 50 and bonusAmount 5 shows 55 in the
                // recharge amount row, while a typed amount always has a bonus of 0, so the row
                // shows the typed value.
                return totalAmount.value + bonusAmount.value
            }
            )
            /**
             * 汇率
             */
            val exchangeRateHKD = ref<Number>(0)
            /**
             * 汇率
             */
            val exchangeRate = ref<Number>(1)
            // 金额验证工具函数
            val validateAmount = fun(amount: Number): Boolean {
                // Zero also lands here, so pressing pay before any preset or amount is set shows
                // this toast, because totalAmount starts at 0.
                if (amount < 0.01) {
                    showToast(i18n.`$t`("recharge.amountMustBeGreater"), "center")
                    return false
                }
                // The upper bound equals maxAmount: 10000 shows the toast and returns false, while
                // 9999 passes.
                if (amount > 9999) {
                    showToast(i18n.`$t`("recharge.amountCannotExceed"), "center")
                    return false
                }
                return true
            }
            // 充值活动组件事件处理
            val onRechargeActivityChange = fun(data: RechargeActivityChange){
                // Picking a preset makes it the selection and replaces any typed amount; the
                // campaign id stored here is what the order carries while defaultIndex is not -1.
                defaultIndex.value = data.index
                selectedCampaignId.value = data.campaignId
                // 重置输入框
                inputAmount.value = 0
                // 更新充值金额和优惠金额
                totalAmount.value = data.rechargeAmount
                bonusAmount.value = data.bonusAmount
            }
            // The same ceiling as the upper check in validateAmount.
            val maxAmount: Number = 9999
            val onAmountInput = fun(e: UniInputEvent){
                // 清除选中状态
                defaultIndex.value = -1
                selectedCampaignId.value = null
                bonusAmount.value = 0
                val value = e.detail.value
                // Empty text resets both amounts without a toast.
                if (value == "") {
                    inputAmount.value = 0
                    totalAmount.value = 0
                    return
                }
                val number = parseFloat(value)
                // Example: "abc" parses to NaN and "-3" is not positive, so both set the amounts
                // to 0 without a toast.
                if (isNaN(number) || number <= 0) {
                    inputAmount.value = 0
                    totalAmount.value = 0
                    return
                }
                // Example: "0.005" passes the check above but fails here with a toast, and "12000"
                // fails the upper bound; in both cases totalAmount becomes 0 while inputAmount
                // keeps its previous value.
                if (!validateAmount(number)) {
                    totalAmount.value = 0
                    return
                }
                // Example: typing "12.5" sets both inputAmount and totalAmount to 12.5.
                val finalAmount = if (number > maxAmount) maxAmount else number
                inputAmount.value = finalAmount
                totalAmount.value = finalAmount
            }
            /*充值列表*/
            val loadRechargeCampaignList = fun(): UTSPromise<Unit> {
                // The list is fetched on each page load, and hasRechargeCampaignActiveType over
                // the returned items decides which list component renders.
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(GlobalAPI.getRechargeList())
                        useCampaignActiveUI.value = hasRechargeCampaignActiveType(res.list)
                        campaignDisplayList.value = res.list
                    } catch (err: Throwable) {
                        // On failure the page falls back to the CustomRecharge component with an
                        // empty list, which leaves the typed amount as the only way to set a
                        // total.
                        console.error("getRechargeList failed", err)
                        useCampaignActiveUI.value = false
                        campaignDisplayList.value = UTSArray()
                    }
                }
                )
            }
            // Kept outside onLoad so that onUnload can pass the same function reference to
            // uni__off.
            var choosePay: ((data: PayMethodDatum) -> UTSPromise<Unit>)? = null
            // Orders the rate requests: each choosePay call increments this counter, and
            // getExchangeRate reads it without incrementing, so any reply captured under an older
            // value is discarded.
            var choosePayRequestId = 0
            run {
                onLoad(fun(options: OnLoadOptions){
                    // Started without await, so the listener below is registered without waiting
                    // for the list.
                    loadRechargeCampaignList()
                    // 监听支付选择事件
                    choosePay = fun(data: PayMethodDatum): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend w@{
                            // Example: choosing method A and then method B quickly gives ids 1 and
                            // 2; if A's rate reply arrives after B was chosen, it sees 2 and
                            // returns without writing anything.
                            val requestId = ++choosePayRequestId
                            // Method type 1 pays in USD at a fixed rate of 1. Every other type
                            // fetches the rate and switches to HKD with it.
                            selectedPayMethodType.value = data.methodType
                            // This branch sets its values at once with no request, but the counter
                            // was still bumped above, so a rate reply still pending from an
                            // earlier choice is ignored.
                            if (numberEquals(data.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                                rateShow.value = false
                                currency.value = "USD"
                                exchangeRate.value = 1
                            }
                            else {
                                // 获取汇率
                                try {
                                    val rate = await(GlobalAPI.getExchangeRateAPI("HKD"))
                                    // A reply that arrives after another method was chosen is
                                    // dropped. A null rate throws at the `!!` and is caught below;
                                    // currency and exchangeRate then keep their previous values.
                                    if (requestId != choosePayRequestId) {
                                        return@w
                                    }
                                    // Both values come from the same reply: exchangeRateHKD feeds
                                    // the "1 USD = x HKD" note, and exchangeRate feeds the
                                    // converted total.
                                    exchangeRateHKD.value = parseFloat(rate!!)
                                    exchangeRate.value = parseFloat(rate)
                                    currency.value = "HKD"
                                    rateShow.value = true
                                } catch (err: Throwable) {
                                    console.error("获取汇率失败", err)
                                }
                            }
                        }
                        )
                    }
                    // Registered only once onLoad runs, so choosePay events sent before that are
                    // not seen by this page.
                    uni__on("choosePay", choosePay!!)
                }
                )
                // Removes the listener using the stored reference and then clears it, so a second
                // unload does nothing.
                onUnload(fun() {
                    if (choosePay !== null) {
                        uni__off("choosePay", choosePay!!)
                        choosePay = null
                    }
                }
                )
            }
            // The wait before onPayClick allows another tap after a confirm that succeeded.
            val resetDelay: Number = 1000
            // 确认支付
            val doConfirmPhonePayment = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Guards against re-entry for calls that do not go through the onPayClick
                    // flag.
                    if (payButtonLoading.value) return@w false
                    val validatedAmount = totalAmount.value
                    if (!validateAmount(validatedAmount)) {
                        return@w false
                    }
                    // Set only after validation passes, so a failed check never shows the spinner.
                    payButtonLoading.value = true
                    try {
                        // 生成订单
                        val methodType = selectedPayMethodType.value
                        // A custom amount (defaultIndex -1) sends no campaign id, and a preset
                        // sends its id. actualAmount is the unconverted totalAmount, for example
                        // 50 even when the screen shows a total in HKD.
                        var orderData = RechargeCreatOrder(rechargeCampaignId = if (numberEquals(defaultIndex.value, -1)) null else selectedCampaignId.value, actualAmount = validatedAmount, rechargeMethod = methodType)
                        // If the order request fails, control jumps to the catch below, before
                        // handlePay runs or storage is written.
                        val orderNo = await(GlobalAPI.postCreatRecharge(orderData))
                        // 创建支付配置
                        val config: PaymentConfig = PaymentConfig(businessType = PAY_BUSINESS_TYPE.get("TOP_UP") as String, orderNo = orderNo, amount = validatedAmount, currency = currency.value, paymentType = "topUp", returnUrl = "/pages/my/recharge")
                        // 开始支付
                        if (payMethodRef.value != null) {
                            // 调用支付方法
                            val payMethodComponent = payMethodRef.value!!
                            // The config carries the currency in effect at this moment. If the
                            // child is not mounted, handlePay is skipped, but the function still
                            // continues and returns true.
                            payMethodComponent.`$callMethod`("handlePay", config)
                        }
                        // 延迟重置loading状态
                        setTimeout(fun() {
                            // Loading clears after 500 ms whatever happens in handlePay, since the
                            // result of $callMethod is not used here.
                            payButtonLoading.value = false
                        }, 500)
                        // 手动标记为新购步骤
                        uni_setStorageSync("ORDER_TYPE", "new")
                    }
                    catch (e: Throwable) {
                        // A caught error is logged, the loading state is cleared, and the
                        // function returns false.
                        console.log(e)
                        payButtonLoading.value = false
                        return@w false
                    }
                    return@w true
                }
                )
            }
            // Runs the callback after resetDelay, which is 1000 ms.
            val scheduleReset = fun(callback: () -> Unit){
                setTimeout(callback, resetDelay)
            }
            // 防止重复点击支付按钮
            var onPayClick = run onClick@ {
                // Lives in the closure returned below, so the flag persists across clicks for this
                // page instance.
                var isProcessing = false
                return@onClick fun(){
                    // There are two guards: isProcessing covers the whole confirm plus its reset
                    // delay, and payButtonLoading covers the spinner period.
                    if (isProcessing || payButtonLoading.value) return
                    isProcessing = true
                    val resetLoading = {
                        isProcessing = false
                    }
                    // Example: a confirm that succeeds clears payButtonLoading after 500 ms but
                    // keeps isProcessing set until 1000 ms, so taps in between are ignored; a
                    // false result, from an invalid amount or a failed order, allows a retry at
                    // once.
                    doConfirmPhonePayment().then(fun(confirmed: Boolean) {
                        if (confirmed) {
                            scheduleReset(resetLoading)
                        } else {
                            resetLoading()
                        }
                    }
                    )
                }
            }
            val getExchangeRate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Takes a snapshot without incrementing, so a choosePay call during the await
                    // makes the ids differ, and this fetch then leaves the currency alone.
                    val requestId = choosePayRequestId
                    // 获取汇率
                    val rate = await(GlobalAPI.getExchangeRateAPI("HKD"))
                    // A pay method chosen meanwhile has set the currency already.
                    if (requestId != choosePayRequestId) {
                        return@w
                    }
                    // There is no catch here, unlike choosePay: a failed request or a null rate
                    // rejects the returned promise and leaves the currency and rate as they were.
                    exchangeRateHKD.value = parseFloat(rate!!)
                    exchangeRate.value = parseFloat(rate)
                    currency.value = "HKD"
                    rateShow.value = true
                }
                )
            }
            // Its promise is neither awaited nor handled, so setup returns the render function
            // while the rate is still loading, and the total shows at rate 1 in USD until the
            // reply lands.
            getExchangeRate()
            onPageShow(fun() {
                // Runs on every show of the page, not only on the first one.
                paymentService.checkPendingPayment()
            }
            )
            // The render function reads each ref through unref, so a change to any of them
            // re-renders the page.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                val _component_esim_payMethod = resolveEasyComponent("esim-payMethod", GenComponentsEsimPayMethodClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("recharge.recharge")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    if (isTrue(unref(useCampaignActiveUI))) {
                        // Both list components get the same list, selected index and change
                        // handler; the distinct keys 0 and 1 make a switch between them replace
                        // the component instead of patching it.
                        _cV(unref(GenPagesMyComponentsCustomActiveClass), _uM("key" to 0, "list" to unref(campaignDisplayList), "selected-index" to unref(defaultIndex), "onChange" to onRechargeActivityChange), null, 8, _uA(
                            "list",
                            "selected-index"
                        ))
                    } else {
                        _cV(unref(GenPagesMyComponentsCustomRechargeClass), _uM("key" to 1, "list" to unref(campaignDisplayList), "selected-index" to unref(defaultIndex), "onChange" to onRechargeActivityChange), null, 8, _uA(
                            "list",
                            "selected-index"
                        ))
                    },
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("view", _uM("class" to "customize"), _uA(
                            _cE("view", _uM("class" to "flex-column"), _uA(
                                _cE("text", _uM("class" to "custom_title"), _tD(_ctx.`$t`("recharge.customRecharge")), 1),
                                _cE("text", _uM("class" to "rachagenotice"), _tD(_ctx.`$t`("recharge.customRechargeNotice")), 1)
                            )),
                            _cE("view", _uM("class" to "customize_inp"), _uA(
                                _cE("input", _uM("class" to "inp", "type" to "digit", "placeholder" to _ctx.`$t`("recharge.enterAmount"), "value" to unref(inputAmount), "onInput" to onAmountInput), null, 40, _uA(
                                    "placeholder",
                                    "value"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "detail"), _uA(
                            _cE("text", _uM("class" to "custom_title"), _tD(_ctx.`$t`("recharge.rechargeDetail")), 1),
                            _cE("view", _uM("class" to "total"), _uA(
                                if (unref(bonusAmount) > 0) {
                                    // The bonus row appears only while a preset with a bonusAmount
                                    // above 0 is selected; typing resets the bonus to 0, which
                                    // hides the row.
                                    _cE("view", _uM("key" to 0, "class" to "total_amount flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "total_title"), _tD(_ctx.`$t`("recharge.bonusAmount")), 1),
                                        _cE("text", _uM("class" to "amount bonus-amount"), "+$" + _tD(unref(bonusAmount)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "total_amount flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "total_title"), _tD(_ctx.`$t`("recharge.rechargeAmount")), 1),
                                    _cE("text", _uM("class" to "amount"), "$" + _tD(unref(totalRecharge)), 1)
                                )),
                                _cV(_component_l_divider),
                                _cE("view", _uM("class" to "total_amount flex align-center justify-between"), _uA(
                                    _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                        _cE("text", _uM("class" to "total_title"), _tD(_ctx.`$t`("recharge.total")), 1),
                                        if (isTrue(unref(rateShow))) {
                                            // Shown only after a rate has been applied; the
                                            // balance branch of choosePay hides it again.
                                            _cE("text", _uM("key" to 0, "class" to "exchange"), "(1 USD = " + _tD(unref(exchangeRateHKD)) + " HKD)", 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                        _cV(_component_l_count_to, _uM("precision" to 2, "to" to (Math.trunc((unref(totalAmount) * unref(exchangeRate) * 100)) / 100)), _uM("formatted" to withScopedSlotCtx(fun(slotProps: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
                                            // The count-to target is totalAmount times
                                            // exchangeRate, truncated to cents: 3.333 at rate 1
                                            // gives 333.3 cents, which truncates to 333 and shows
                                            // as 3.33. This slot splits the formatted value into
                                            // integer and decimal parts in the same style.
                                            val formatted = slotProps.value
                                            return _uA(
                                                _cE("text", null, _uA(
                                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "36rpx", "color" to "#ff9500", "font-weight" to "bold")), "key" to formatted.integer), _tD(formatted.integer), 5),
                                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "36rpx", "color" to "#ff9500", "font-weight" to "bold"))), ".", 4),
                                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "36rpx", "color" to "#ff9500", "font-weight" to "bold"))), _tD(formatted.decimal), 5)
                                                ))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "to"
                                        )),
                                        _cE("text", _uM("class" to "amount", "style" to _nS(_uM("margin-left" to "6rpx"))), _tD(unref(currency)), 5)
                                    ))
                                ))
                            ))
                        )),
                        _cE("text", _uM("class" to "custom_title"), _tD(_ctx.`$t`("recharge.paymentMethod")), 1),
                        _cV(_component_esim_payMethod, _uM("ref_key" to "payMethodRef", "ref" to payMethodRef, "type" to "balance"), null, 512),
                        _cE("view", _uM("class" to "bottom"), _uA(
                            _cE("view", _uM("class" to "bottom_box"), _uA(
                                _cV(_component_l_button, _uM("class" to "btn", "loading" to unref(payButtonLoading), "shape" to "round", "color" to "#ff9500", "onClick" to unref(onPayClick)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // This is the button label; clicks go to onPayClick, and the
                                    // loading state mirrors payButtonLoading.
                                    return _uA(
                                        _tD(_ctx.`$t`("recharge.pay"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading",
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ), 4)
            }
        }
        ;
    }
}

/*
 * Renders a list of phone-number orders as cards, or an empty-state component when the list has no
 * entries. The `status` prop picks which rows and buttons every card shows, and the same value
 * applies to all cards. Button handlers either navigate to the payment, renewal or SMS pages with
 * query strings built from the card's item, or cancel the order through `OrderAPI` and then
 * broadcast a global "Rerfesh" event. A global "OrderCancelReveal" event bumps a reactive counter,
 * which forces the cancel button's visibility check to run again. The listener is registered on
 * mount and removed on unmount.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesOrderComponentsPhoneList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * The parent supplies the items shown as cards. The list is read on every render, so replacing
     * it re-renders the whole list.
     */
    open var list: UTSArray<NumberItem> by `$props`
    /**
     * This is one status code for the whole list: 0, 1, 2 and 3 each enable different rows and
     * buttons, and any other value shows only the rows common to all cards.
     */
    open var status: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesOrderComponentsPhoneList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderComponentsPhoneList
            val _cache = __ins.renderCache
            // Its value is never displayed. Each increment only invalidates renders that read it
            // through `isCancelButtonVisible`, so they run again.
            val cancelPopupRevealTick = ref<Number>(0)
            // Called once per card during render with that card's order number. The result is the
            // negation of `isOrderCancelHidden`, recomputed on each render.
            val isCancelButtonVisible = fun(orderNo: String): Boolean {
                // Reading the tick makes this check run again after every reveal event
                cancelPopupRevealTick.value
                return !isOrderCancelHidden(orderNo)
            }
            // Kept in a variable so that unmount can pass the exact same function reference to
            // `uni__off`; a new lambda would not match the registered one.
            var cancelPopupRevealListener: (() -> Unit)? = null
            // Registration waits for mount, so the listener can only be registered for an instance
            // that actually mounted.
            onMounted(fun() {
                cancelPopupRevealListener = fun() {
                    cancelPopupRevealTick.value++
                }
                uni__on("OrderCancelReveal", cancelPopupRevealListener!!)
            }
            )
            // The null check skips removal when mount never registered a listener. Resetting the
            // variable to null stops a repeated unmount from calling off twice.
            onUnmounted(fun() {
                if (cancelPopupRevealListener != null) {
                    uni__off("OrderCancelReveal", cancelPopupRevealListener)
                    cancelPopupRevealListener = null
                }
            }
            )
            // Returns a promise that the click handlers ignore. If the API call throws, the
            // promise rejects and the toast and refresh event are skipped.
            val handleCancel = fun(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Waits for the server response before telling the user anything, so a failed
                    // cancel never shows the success toast.
                    await(OrderAPI.getDeleteOrderAPI(cancelOrder(id)))
                    showToast(i18n.`$t`("phoneList.cancelSuccess"), "bottom")
                    // The refresh event fires one second after the toast. The function returns the
                    // timer handle, which nothing here clears.
                    return@w setTimeout(fun() {
                        uni__emit("Rerfesh", null)
                    }
                    , 1000)
                }
                )
            }
            // Serialises an object holding the phone code and the whole item into the `order`
            // query parameter of the payment page.
            val uni_push = fun(value: NumberItem){
                navigateTo("/pages/payment/payment?order=" + JSON.stringify(_uO("code" to value.phoneCode, "value" to value)))
            }
            // Used by both the status-1 and status-0 renew buttons, so the two paths navigate
            // identically.
            val uni_renewal = fun(value: NumberItem){
                // The storage flag is written before navigation so the renewal page can read it
                // when it loads.
                uni_setStorageSync("ORDER_TYPE", "old")
                navigateTo("/pages/renewal/renewal?type=phone&coutry=" + value.countryCode + "&code=" + value.phoneCode + "&phone=" + value.phoneNumber)
            }
            
            // A null time counts as not expired, so status-0 cards with no `latestRenewalTime`
            // still show the renew button.
            val isExpired = fun(time: String?): Boolean {
                if (time == null) {
                    return false
                }
                // Compares epoch milliseconds against the current time at render. For example, a
                // renewal time one day in the past gives a smaller value, so the item counts as
                // expired.
                return Date(time).getTime() < Date().getTime()
            }
            // This closure re-runs whenever a reactive value it read changes: the props, the i18n
            // state, or the reveal tick through `isCancelButtonVisible`.
            return fun(): Any? {
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                // Only a length above zero renders cards; an empty array falls through to the
                // empty-state component under key 1.
                return if (__props.list.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "phoneList"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__props.list, fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to "phoneItem", "key" to item.id, "id" to "list_item" + item.id), _uA(
                                _cE("view", _uM("class" to "phoneInfo flex align-center justify-between"), _uA(
                                    _cE("view", _uM("class" to "phoneContry"), _uA(
                                        _cE("view", _uM("class" to "flex align-center"), _uA(
                                            _cE("image", _uM("src" to unref(formatDateCountryImage)(item.countryCode), "mode" to "scaleToFill", "class" to "phoneContryImage"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", null, _uA(
                                                _cE("text", _uM("class" to "phoneContryText"), _tD(unref(getCountry)(item.countryCode)), 1),
                                                _cE("view", _uM("class" to "phonePrice flex align-center"), _uA(
                                                    _cE("text", _uM("class" to "phonePriceText"), "$" + _tD(item.packagePrice), 1),
                                                    _cE("text", _uM("class" to "phonePriceDeac"), "/" + _tD(unref(formatDateDurationType)(item.durationType)), 1)
                                                ))
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "phoneStatus flex-column align-end"), _uA(
                                        _cE("text", _uM("class" to "phoneNum textColorContent"), " +" + _tD(item.phoneCode) + " " + _tD(unref(formatDatePhoneCodeSub)(if (item.phoneNumber != null) {
                                            // A null phone number is passed to the formatter as an
                                            // empty string. A null `phoneCode`, however, throws on
                                            // the `!!` that follows.
                                            item.phoneNumber!!
                                        } else {
                                            ""
                                        }, item.phoneCode!!)), 1),
                                        _cE("view", _uM("class" to "exptime flex"), _uA(
                                            _cE("text", _uM("class" to "exptimeText"), _tD(_ctx.`$t`("phoneList.serviceExpiryTime")) + ":", 1),
                                            _cE("text", _uM("class" to "exptimeText"), _tD(unref(formatDate)(if (!numberEquals(__props.status, 2)) {
                                                // Every status except 2 shows `expireTime` under the
                                                // expiry label. Status 2 shows `createTime` instead,
                                                // so a status-2 card displays its creation time
                                                // there.
                                                item.expireTime
                                            } else {
                                                item.createTime
                                            })), 1)
                                        ))
                                    ))
                                )),
                                _cV(_component_l_divider, _uM("color" to "#f6f6f6")),
                                _cE("view", _uM("class" to "time marginBoot flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phoneList.orderType")), 1),
                                    _cE("text", _uM("class" to "timeText"), _tD(if (numberEquals(item.businessAction, 1)) {
                                        // Only `businessAction` equal to 1 is labelled as a new
                                        // number. Every other value, including 0, is labelled as a
                                        // renewal.
                                        _ctx.`$t`("phoneList.newNumber")
                                    } else {
                                        _ctx.`$t`("phoneList.renewNumber")
                                    }), 1)
                                )),
                                if (numberEquals(__props.status, 1)) {
                                    // The order number row appears only when status is 1.
                                    _cE("view", _uM("key" to 0, "class" to "time marginBoot flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phoneList.orderNumber")), 1),
                                        _cE("text", _uM("class" to "timeText"), _tD(item.orderNo), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (!numberEquals(__props.status, 2)) {
                                    // The payment time row appears for every status except 2. With
                                    // status 2, this row and the status-1 order row are both
                                    // absent.
                                    _cE("view", _uM("key" to 1, "class" to "time marginBoot flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phoneList.paymentTime")), 1),
                                        _cE("text", _uM("class" to "timeText"), _tD(unref(formatDateTime)(item.paymentTime)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(__props.status, 3)) {
                                    // The activating row with its loading image appears only when
                                    // status is 3, and no action buttons follow it.
                                    _cE("view", _uM("key" to 2, "class" to "time flex align-center"), _uA(
                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phoneList.numberActivating")), 1),
                                        _cE("image", _uM("class" to "tips_img", "src" to "/static/public/loading.gif", "mode" to "scaleToFill"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "orderbtn"), _uA(
                                    if (numberEquals(__props.status, 2)) {
                                        // Status 2 gives each card a divider, an optional cancel
                                        // button, and an always-present pay-now button.
                                        _cE("view", _uM("key" to 0), _uA(
                                            _cV(_component_l_divider, _uM("color" to "#f6f6f6")),
                                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                                if (isTrue(isCancelButtonVisible(item.orderNo))) {
                                                    // The click passes `item.id`, not `orderNo`, to the
                                                    // cancel flow, while visibility above depends on
                                                    // `orderNo`.
                                                    _cV(_component_l_button, _uM("key" to 0, "size" to "small", "type" to "info", "color" to "#999999", "shape" to "round", "onClick" to fun(){
                                                        handleCancel(item.id)
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.`$t`("phoneList.cancelPayment"))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "onClick"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                                ,
                                                _cV(_component_l_button, _uM("size" to "small", "style" to _nS(_uM("margin-left" to "15rpx")), "color" to "#ff9500", "shape" to "round", "onClick" to fun(){
                                                    uni_push(item)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("phoneList.payNow"))
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "style",
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(__props.status, 1)) {
                                        // Status 1 offers two buttons: viewing SMS for the number
                                        // and renewing it.
                                        _cE("view", _uM("key" to 1), _uA(
                                            _cV(_component_l_divider, _uM("color" to "#f6f6f6")),
                                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                                _cV(_component_l_button, _uM("size" to "small", "color" to "#999", "shape" to "round", "onClick" to fun(){
                                                    // Passes the item's id, order number, phone code,
                                                    // phone number and country code to the SMS page as
                                                    // query parameters.
                                                    unref(navigateTo)("/pages/PNumber/PhSMS?id=" + item.id + "&order=" + item.orderNo + "&code=" + item.phoneCode + "&phone=" + item.phoneNumber + "&country=" + item.countryCode)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("phoneList.viewSms"))
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "onClick"
                                                )),
                                                _cV(_component_l_button, _uM("type" to "info", "style" to _nS(_uM("margin-left" to "15rpx")), "size" to "small", "color" to "#ff9500", "shape" to "round", "onClick" to fun(){
                                                    uni_renewal(item)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("phoneList.renewNumber"))
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "style",
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(__props.status, 0)) {
                                        // The status-0 wrapper view is always created. Only its
                                        // divider and button depend on the renewal time.
                                        _cE("view", _uM("key" to 2), _uA(
                                            if (isTrue(!isExpired(item.latestRenewalTime))) {
                                                _cV(_component_l_divider, _uM("key" to 0, "color" to "#f6f6f6"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            _cE("view", _uM("class" to "flex align-center justify-end"), _uA(
                                                if (isTrue(!isExpired(item.latestRenewalTime))) {
                                                    // This is the only action for status 0. Items with
                                                    // no renewal time or a future one show the button.
                                                    _cV(_component_l_button, _uM("key" to 0, "size" to "small", "type" to "info", "color" to "#ff9500", "shape" to "round", "onClick" to fun(){
                                                        uni_renewal(item)
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.`$t`("phoneList.renewNumber"))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "onClick"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 8, _uA(
                                "id"
                            ))
                        }), 128)
                    ))
                } else {
                    // Renders when the list is empty, replacing the whole list container.
                    _cV(_component_esim_Empty, _uM("key" to 1))
                }
            }
        }
        /**
         * Normalised once on first access and then cached; the instance styles are the ones from
         * `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. `styles` reads it only once, through its lazy
         * initialiser.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names map either to plain style objects or to maps keyed by an ancestor
                // selector path. That path limits the rule to elements nested under those ancestor
                // classes inside a `.phoneItem`.
                return _uM("phoneItem" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "26rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "phoneContryImage" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("width" to "82rpx", "height" to "82rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "20rpx")), "phoneContryText" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("fontSize" to "30rpx")), "phonePrice" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("marginTop" to "10rpx")), "phonePriceText" to _uM(".phoneItem .phoneInfo .phoneContry .phonePrice " to _uM("fontSize" to "24rpx")), "phonePriceDeac" to _uM(".phoneItem .phoneInfo .phoneContry .phonePrice " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")), "phoneNum" to _uM(".phoneItem .phoneInfo " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "marginBottom" to "15rpx")), "exptimeText" to _uM(".phoneItem .phoneInfo .exptime " to _uM("fontSize" to "20rpx", "color" to "#000000", "fontWeight" to 700)), "simBlance" to _uM(".phoneItem .phoneInfo " to _uM("marginTop" to "30rpx")), "marginBoot" to _uM(".phoneItem " to _uM("marginBottom" to "10rpx")), "timeTitle" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.4)", "fontSize" to "24rpx")), "timeText" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.8)", "fontSize" to "24rpx")), "timeNumberText" to _uM(".phoneItem " to _uM("fontSize" to "24rpx")), "tips_img" to _pS(_uM("width" to "24rpx", "height" to "24rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are marked required and also carry defaults: an empty list, which shows the
         * empty state, and status 1.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to UTSArray<NumberItem>()), "status" to _uM("type" to "Number", "required" to true, "default" to 1)))
        /**
         * Names both props for casting when the framework reads them into the typed `list` and
         * `status` properties.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "status"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Renders one card per order in the list prop, or an empty-state component when the list has no
 * entries. The status prop and each item's fields decide which rows and action buttons a card
 * shows. Setup builds the handlers once and returns a render function that runs again on reactive
 * change. Cancelling goes through cancelEsimOrder, while renewal, payment and activation open
 * other pages with query strings built from the item. The OrderCancelReveal event bumps a counter
 * that canCancel reads, so the cancel button's visibility is checked again; the listener is added
 * on mount and removed on unmount.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * The list and status properties delegate to the component's props, so they hold whatever the
 * parent passed, or the defaults declared in props below.
 */
open class GenPagesOrderComponentsEsimcardList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var list: UTSArray<NetworkItem> by `$props`
    /**
     * Compared against 0, 1, 2 and 3 in the render. Any value other than 0 shows the progress and
     * balance rows, and any value other than 2 allows the ICCID row. 0 or 1 gives the recharge
     * button, 2 the cancel and pay buttons, and 3 the activate button. Any other value shows no
     * buttons at all.
     */
    open var status: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderComponentsEsimcardList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render can call $t on it for localized
            // labels.
            val _ctx = __ins.proxy as GenPagesOrderComponentsEsimcardList
            val _cache = __ins.renderCache
            // A second handle on the same current instance; the render reads its proxy's locale to
            // pick between the two package name fields.
            val instance = getCurrentInstance()!!
            // Carries no meaning beyond change: each OrderCancelReveal event increments it, and
            // canCancel reads it so the render depends on it.
            val countRef = ref<Number>(0)
            // Returns true unless isOrderCancelHidden reports the order number as hidden. The
            // render calls it for each item only when status is 2.
            val canCancel = fun(orderNo: String): Boolean {
                // reading the counter makes the check re-run whenever an OrderCancelReveal event arrives
                @Suppress("UNUSED_VARIABLE")
                val tick = countRef.value
                return !isOrderCancelHidden(orderNo)
            }
            // Kept in a variable so that the same function registered with $on can later be passed
            // to $off. It stays null until mount and is reset after unmount.
            var cancelReveal: (() -> Unit)? = null
            onMounted(fun() {
                cancelReveal = fun() {
                    countRef.value++
                }
                // Each OrderCancelReveal emission bumps countRef, which triggers a render and so a
                // fresh canCancel check for every listed order.
                `$on`("OrderCancelReveal", cancelReveal!!)
            })
            onUnmounted(fun() {
                // The null check skips $off when no listener was ever registered, and it makes a
                // repeated unmount do nothing.
                if (cancelReveal != null) {
                    `$off`("OrderCancelReveal", cancelReveal)
                    cancelReveal = null
                }
            })
            // Wraps the suspending cancel call in a promise so a click handler can start it.
            // cancelEsimOrder catches and logs its own failures, so the promise carries no error
            // from the delete call.
            val handleCancel = fun(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    cancelEsimOrder(id)
                })
            }
            // A pass-through used only for the progress bar's percent. The caller supplies "0" for
            // a null openBalance and passes the already formatted current balance as the third
            // argument.
            val getPercent = fun(gbs: String, openBalance: String, currentBalance: String): Number {
                return getGbsSetPercent(gbs, openBalance, currentBalance)
            }
            val handleRenewal = fun(item: NetworkItem) {
                // ORDER_TYPE is stored as "old" before navigating. The query repeats packageId as
                // both packageId and id, and passes the item's orderNo as oldOrderId.
                setStorageSync("ORDER_TYPE", "old")
                navigateTo("/pages/renewal/renewal?type=esim&packageId=" + item.packageId + "&coutry=" + item.countryCode + "&id=" + item.packageId + "&oldOrderId=" + item.orderNo + "&iccId=" + item.iccId + "&simServicePlanId=" + item.simServicePlanId + "&servicePlanId=" + item.servicePlanId)
            }
            val onActivate = fun(item: NetworkItem) {
                // Every activation URL carries packageType in base 10, the order id, the ICCID,
                // the push channel and the order number; the two codes are appended separately
                // below.
                val baseUrl = "/pages/network/activate?packageType=" + item.packageType.toString_number_nullable(10) + "&orderId=" + item.id + "&iccid=" + item.iccId + "&pushChannel=" + item.pushChannel + "&orderNo=" + item.orderNo;
                // True only when pushChannel is "mb" and both acCode and activationCode are
                // non-null and non-empty. For example, pushChannel "mb" with acCode "A1" and an
                // empty activationCode gives false, so the base URL is used unchanged.
                fun activateCheck(item: NetworkItem): Boolean {
                    if (item.pushChannel != "mb") {
                        return false;
                    }
                    if ((item.acCode != null && item.acCode != "") && (item.activationCode != null && item.activationCode != "")) {
                        return true;
                    } else {
                        return false;
                    }
                }
                var url: String = "";
                if (activateCheck(item)) {
                    // The non-null assertions rest on activateCheck having just verified both
                    // codes.
                    url = baseUrl + "&acCode=" + item.acCode!! + "&activationCode=" + item.activationCode!!;
                } else {
                    url = baseUrl;
                }
                navigateTo(url);
            }
            // On each run the render resolves its child components, then returns either the card
            // container or the empty-state component.
            return fun(): Any? {
                // l-icon, l-tag, l-divider, l-button and esim-Empty resolve against the given
                // classes, while progress is resolved by name alone.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_tag = resolveEasyComponent("l-tag", GenUniModulesLimeTagComponentsLTagLTagClass)
                val _component_progress = resolveComponent("progress")
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                // The keys 0 and 1 keep the list branch and the empty branch distinct when the
                // list switches between empty and non-empty.
                return if (__props.list.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "phoneList"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__props.list, fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to "phoneItem", "key" to __key), _uA(
                                _cE("view", _uM("class" to "phoneInfo"), _uA(
                                    _cE("view", _uM("class" to "flex align-start justify-between"), _uA(
                                        _cE("view", _uM("class" to "phoneContry flex"), _uA(
                                            _cE("image", _uM("src" to unref(formatDateCountryImage)(item.countryCode), "mode" to "aspectFill", "class" to "phoneContryImage"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to ""), _uA(
                                                _cE("text", _uM("class" to "phoneContryText textColorContent"), _tD(unref(getCountry)(item.countryCode)), 1),
                                                _cE("view", _uM("class" to "phonePrice"), _uA(
                                                    _cE("text", _uM("class" to "phonePriceDeac"), _tD(if (unref(instance).proxy!!.`$locale`.value == "zh-CN") {
                                                        item.packageName
                                                    } else {
                                                        item.packageNameEn
                                                    }), 1)
                                                ))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "phoneStatus flex-column align-end"), _uA(
                                            if (item.phoneNumber != null) {
                                                _cE("view", _uM("key" to 0, "class" to "flex align-center", "onClick" to fun(){
                                                    unref(setClipboardData)(item.phoneNumber)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "phoneNum"), _tD(item.phoneNumber), 1),
                                                    _cV(_component_l_icon, _uM("name" to "copy", "size" to "14px", "color" to "#999999"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(numberEquals(item.packageType, 1) || item.packageType == null)) {
                                                _cE("view", _uM("key" to 1, "style" to _nS(_uM("margin-bottom" to "10rpx"))), _uA(
                                                    _cV(_component_l_tag, _uM("size" to "small", "variant" to "outline", "color" to "#999999"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.`$t`("order.esimCard"))
                                                        )
                                                    }
                                                    ), "_" to 1))
                                                ), 4)
                                            } else {
                                                if (numberEquals(item.packageType, 2)) {
                                                    _cE("view", _uM("key" to 2, "style" to _nS(_uM("margin-bottom" to "10rpx"))), _uA(
                                                        _cV(_component_l_tag, _uM("size" to "small", "variant" to "outline", "color" to "#999999"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(_ctx.`$t`("order.numberCard"))
                                                            )
                                                        }
                                                        ), "_" to 1))
                                                    ), 4)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "progress"), _uA(
                                        if (!numberEquals(__props.status, 0)) {
                                            // currentBalance falls back to "0" before
                                            // formatDatetoGB, which receives openBalance as it is.
                                            // Only getPercent gets openBalance with its "0"
                                            // fallback.
                                            _cV(_component_progress, _uM("key" to 0, "stroke-width" to 8, "activeColor" to "#ff9600", "backgroundColor" to "#EEEEEE", "percent" to getPercent(item.gbs, item.openBalance ?: "0", unref(formatDatetoGB)(item.currentBalance ?: "0", item.gbs, item.rate, item.openBalance, item.usedDataRate, item.isSpeedLimited))), null, 8, _uA(
                                                "percent"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (!numberEquals(__props.status, 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "simTimeBlance flex align-center justify-between"), _uA(
                                                if (item.gbs != "\u221E") {
                                                    _cE("view", _uM("key" to 0, "class" to "flex align-center"), _uA(
                                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("esimcardList.dataRemaining")), 1),
                                                        _cE("text", _uM("class" to "textColorContent timeNumberText"), _tD(unref(formatDatetoGB)(item.currentBalance ?: "0", item.gbs, item.rate, item.openBalance, item.usedDataRate, item.isSpeedLimited)) + "GB ", 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (numberEquals(__props.status, 1)) {
                                                    _cE("view", _uM("key" to 1, "class" to "flex align-center"), _uA(
                                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("esimcardList.timeRemaining")), 1),
                                                        _cE("text", _uM("class" to "textColorContent timeNumberText"), _tD(unref(formatDateDiff)(if (item.activateEnd != null && item.activateEnd != "") {
                                                            item.activateEnd
                                                        } else {
                                                            item.expireTime ?: ""
                                                        })) + _tD(_ctx.`$t`("time.day")), 1)
                                                    ))
                                                } else {
                                                    _cE("view", _uM("key" to 2, "class" to "flex align-center"), _uA(
                                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("esimcardList.timeRemaining")), 1),
                                                        _cE("text", _uM("class" to "textColorContent timeNumberText"), _tD(item.validityDays ?: 0) + _tD(_ctx.`$t`("time.day")), 1)
                                                    ))
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)"))
                                )),
                                if (isTrue(!numberEquals(__props.status, 2) && item.iccId != null)) {
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-bottom" to "10rpx")), "class" to "flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("esimcardList.iccid")), 1),
                                        _cE("view", _uM("class" to "flex align-center", "onClick" to fun(){
                                            unref(setClipboardData)(item.iccId)
                                        }), _uA(
                                            _cE("text", _uM("class" to "timeText"), _tD(item.iccId), 1),
                                            _cV(_component_l_icon, _uM("name" to "copy", "size" to "12px"))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "time flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("esimcardList.paymentTime")), 1),
                                    _cE("text", _uM("class" to "timeText"), _tD(unref(formatDateTime)(item.createTime)), 1)
                                )),
                                _cE("view", _uM("class" to "phoneStatus"), _uA(
                                    if (isTrue(numberEquals(__props.status, 1) || numberEquals(__props.status, 0))) {
                                        _cE("view", _uM("key" to 0), _uA(
                                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                                            _cE("view", _uM("class" to "btn flex align-center justify-end"), _uA(
                                                _cV(_component_l_button, _uM("size" to "small", "color" to "#ff7700", "shape" to "round", "onClick" to fun(){
                                                    handleRenewal(item)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("esimcardList.rechargeData"))
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(__props.status, 2)) {
                                        _cE("view", _uM("key" to 1), _uA(
                                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                                            _cE("view", _uM("class" to "btn flex align-center justify-end"), _uA(
                                                if (isTrue(canCancel(item.orderNo))) {
                                                    _cV(_component_l_button, _uM("key" to 0, "size" to "small", "color" to "#999999", "textColor" to "#ffffff", "shape" to "round", "onClick" to fun(){
                                                        // Nothing here updates the list itself; after a
                                                        // successful delete, cancelEsimOrder emits Rerfesh.
                                                        handleCancel(item.id)
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(_ctx.`$t`("esimcardList.cancelOrder"))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "onClick"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cV(_component_l_button, _uM("size" to "small", "style" to _nS(_uM("margin-left" to "15rpx")), "color" to "#ff9500", "shape" to "round", "onClick" to fun(){
                                                    // The whole item is serialized with JSON.stringify
                                                    // into the order parameter of the payment page.
                                                    unref(navigateTo)("/pages/network/payment?order=" + JSON.stringify(item))
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("esimcardList.payNow"))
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
                                    },
                                    if (numberEquals(__props.status, 3)) {
                                        _cE("view", _uM("key" to 2), _uA(
                                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                                            _cE("view", _uM("class" to "btn flex align-center justify-end"), _uA(
                                                _cV(_component_l_button, _uM("color" to "#ff7700", "size" to "small", "textColor" to "#ffffff", "shape" to "round", "onClick" to fun(){
                                                    onActivate(item)
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(_ctx.`$t`("esimcardList.activateNow"))
                                                    )
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    // Shown in place of the list whenever list.length is 0.
                    _cV(_component_esim_Empty, _uM("key" to 1))
                }
            }
        }
        /**
         * Computed on first access as the normalized form of styles0, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once, through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("phoneItem" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "26rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "progress" to _uM(".phoneItem .phoneInfo " to _uM("marginTop" to "20rpx")), "phoneContryImage" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("width" to "82rpx", "height" to "82rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "20rpx")), "phoneContryText" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("fontSize" to "30rpx")), "phonePrice" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("marginTop" to "10rpx")), "phonePriceDeac" to _uM(".phoneItem .phoneInfo .phoneContry .phonePrice " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)", "width" to "200rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "phoneStatus" to _uM(".phoneItem .phoneInfo " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "phoneNum" to _uM(".phoneItem .phoneInfo " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "marginBottom" to "15rpx")), "exptimeText" to _uM(".phoneItem .phoneInfo .exptime " to _uM("fontSize" to "20rpx", "color" to "#000000", "fontWeight" to 700)), "simBlance" to _uM(".phoneItem .phoneInfo " to _uM("marginTop" to "30rpx")), "simTimeBlance" to _uM(".phoneItem " to _uM("marginTop" to "15rpx")), "timeTitle" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.4)", "fontSize" to "24rpx")), "timeText" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.8)", "fontSize" to "24rpx")), "timeNumberText" to _uM(".phoneItem " to _uM("fontSize" to "24rpx")), "tips_img" to _pS(_uM("width" to "24rpx", "height" to "24rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * No component events are declared; cancel and reveal signals travel through the global
         * $emit and $on bus instead.
         */
        var emits: Map<String, Any> = _uM()
        /**
         * Both props are marked required yet also carry defaults: an empty array for list and 1
         * for status.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>()), "status" to _uM("type" to "Number", "required" to true, "default" to 1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "status"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * A page that works in one of two modes, fixed at setup by the type prop: "esim" loads and orders
 * eSIM top-up packages, and any other value (the default is "phone") loads and orders
 * number-renewal packages. Setup creates the refs that hold the list, the selection, the total and
 * the coupon, starts the package fetch, and listens for the global "selectCoupon" event. The
 * fetch, choose and order helpers receive these same ref instances and write into them, which is
 * how their results reach the render. The render shows one label per package, highlights
 * packageIndex, opens the coupon page with the current price, and shows totalPrice, counted up to,
 * beside the order button.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Renews a number (type=phone: coutry, code, phone) or tops up an eSIM (type=esim: packageId,
 * coutry, oldOrderId, iccId, simServicePlanId, …). The user picks a package and a coupon, and the
 * order goes to payment. The loading, choosing and ordering are in FetchEsimPackages.kt,
 * ChooseEsimPackage.kt, PlaceEsimOrder.kt, FetchNumberPackages.kt, HandlePhoneChoose.kt and
 * HandlePhoneOrder.kt.
 */
open class GenPagesRenewalRenewal : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    open var type: String by `$props`
    open var packageId: String by `$props`
    open var coutry: String by `$props`
    open var id: String by `$props`
    open var oldOrderId: String by `$props`
    open var iccId: String by `$props`
    open var simServicePlanId: String by `$props`
    open var servicePlanId: String by `$props`
    open var phone: String by `$props`
    open var code: String by `$props`
    companion object {
        /**
         * Everything below is set up once per page instance; the returned function is the render
         * function.
         */
        var setup: (GenPagesRenewalRenewal) -> Any? = fun(__props: GenPagesRenewalRenewal): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRenewalRenewal
            // Computed once from the prop, so the mode does not follow a later change of type;
            // every branch below reads this value.
            val isEsim = __props.type == "esim"
            // Each mode has its own list and selection; only the pair that matches isEsim is
            // passed to the helpers.
            val esimPackage = ref(UTSArray<EsimDatum>())
            val selected = ref(null as EsimDatum?)
            val phonePackage = ref(UTSArray<packageRespones__1>())
            val selectPhoned = ref(null as packageRespones__1?)
            // Index of the chosen package in the list as shown; the render highlights the item
            // whose index equals it.
            val packageIndex = ref<Number>(0)
            // The countries the chosen eSIM package covers.
            val rateList = ref(UTSArray<String>())
            // The amount shown at the bottom: the package price, less the chosen coupon once one
            // is picked.
            val totalPrice = ref<Number>(0)
            // How many of the user's coupons the price can use.
            val coupon = ref<Number>(0)
            // Id of an item in the "item_<index>" form that the list items carry, handed to the
            // choose helpers; it starts at the first item.
            val intoview = ref("item_0")
            // null until a coupon is picked, and set back to null by every choose.
            val selectCouponItem = ref(null as CouponItemType?)
            // The chosen package's price before any coupon.
            val price = fun(): Number {
                // Gives 0 while nothing is selected, so the coupon link and the total get a number
                // rather than null.
                return (if (isEsim) selected.value?.offerPrice else selectPhoned.value?.buyPrice) ?: 0
            }
            // Called by a tap on a list item, with that item's index.
            val choose = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A coupon was chosen against the previous package's price, so it is dropped.
                    selectCouponItem.value = null
                    if (isEsim) {
                        // The helpers get the refs themselves, not their values, so what they
                        // write shows in this page's render.
                        __props.chooseEsimPackage(intoview, index, packageIndex, selected, esimPackage, rateList, __props, totalPrice, coupon)
                    } else {
                        handlePhoneChoose(intoview, index, packageIndex, selectPhoned, phonePackage, totalPrice, coupon)
                    }
                })
            }
            // Bound to the bottom button; the order is placed with the selected package and coupon
            // as they stand at the tap.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (isEsim) {
                        __props.placeEsimOrder(selected, selectCouponItem, __props)
                    } else {
                        handlePhoneOrder(__props, selectPhoned, selectCouponItem)
                    }
                })
            }
            // The coupon picked on the coupon page; kept so that onUnload removes this very listener.
            var selectCoupon: ((couponItem: CouponItemType?) -> Unit)? = fun(couponItem: CouponItemType?) {
                selectCouponItem.value = couponItem
                // As on the number packages page, the total never goes below 0.
                totalPrice.value = if (couponItem == null) price() else if (computation(couponItem, price()) < 0) 0 else computation(couponItem, price())
            }
            // The event is global, so this listener fires for a selectCoupon sent from any page
            // while this page is loaded.
            uni__on("selectCoupon", selectCoupon!!)
            onUnload(fun() {
                // The null check and the reset keep a second unload from calling off again with a
                // listener that is already removed.
                if (selectCoupon != null) {
                    uni__off("selectCoupon", selectCoupon)
                    selectCoupon = null
                }
            })
            // The fetch is started without waiting: setup returns the render function at once, and
            // the list appears when the helper fills the refs.
            wrapUTSPromise(suspend {
                if (isEsim) {
                    __props.fetchEsimPackages(esimPackage, selected, packageIndex, rateList, totalPrice, coupon)
                } else {
                    __props.fetchNumberPackages(phonePackage, selectPhoned, packageIndex, totalPrice, coupon)
                }
            })
            // Runs on every render, reading the refs through unref so that their changes trigger a
            // new render.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // One label per package: the eSIM package's name, or the number package's period.
                val labels: UTSArray<String> = if (isEsim) {
                    unref(esimPackage).map(fun(p: EsimDatum): String {
                        // Only the exact tag "zh-CN" picks the Chinese name; any other locale gets
                        // nameEn. Example: nameEn "Asia 5GB" at offerPrice 12 gives "Asia 5GB
                        // $12".
                        return (if (_ctx.`$locale`.value == "zh-CN") p.name else p.nameEn) + " $" + _tD(p.offerPrice)
                    })
                } else {
                    unref(phonePackage).map(fun(p: packageRespones__1): String {
                        // formatDateDurationType gives "" for any durationType other than 1 or 2,
                        // which leaves only " $" and the price.
                        return _tD(unref(formatDateDurationType)(p.durationType)) + " $" + _tD(p.buyPrice)
                    })
                }
                // The page is a single scroll view; the bottom bar is fixed, so it stays over the
                // list as it scrolls.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to if (isEsim) _ctx.`$t`("netPackage.balanceRecharge") else _ctx.`$t`("phoneList.renewNumber")), null, 8, _uA("title")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "renewal"), _uA(
                        _cE("view", _uM("class" to "renew_box"), _uA(
                            _cE("text", _uM("class" to "renew_text"), if (isEsim) "ICCID " + _tD(__props.iccId) else "+" + _tD(__props.code) + " " + _tD(formatDatePhoneCodeSub(__props.phone, __props.code)), 1),
                            if (unref(rateList).length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "renew_text"), _tD(_ctx.`$t`("netPackage.roamingArea")) + ": " + _tD(unref(rateList).join(", ")), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "package-box"), _uA(
                            if (labels.length > 0) {
                                // Shown only when at least one package exists; otherwise the empty
                                // view takes the list's place.
                                _cE("view", _uM("key" to 0, "class" to "flex_column"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(labels, fun(label, index, __index, _cached): Any {
                                        // Each item's id is "item_" plus its index, the same form
                                        // as intoview. The tap starts choose with that index and
                                        // does not wait for the promise it returns.
                                        return _cE("view", _uM("class" to _nC(_uA("package_item", _uM("act_item" to numberEquals(index, unref(packageIndex))))), "key" to index, "id" to "item_" + index.toString(10), "onClick" to fun() {
                                            choose(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("day_text", _uM("act_item_text" to numberEquals(index, unref(packageIndex)))))), _tD(label), 3)
                                        ), 10, _uA("id", "onClick"))
                                    }), 128)
                                ))
                            } else {
                                // Key 1 keeps the empty view apart from the list branch (key 0)
                                // when the list fills or empties.
                                _cV(_component_esim_Empty, _uM("key" to 1))
                            }
                        )),
                        _cE("view", _uM("class" to "coupon-box", "onClick" to fun() {
                            // The coupon page takes type 3 for eSIM and 2 for numbers, as couponNumber does.
                            navigateTo("/pages/coupon/choose?type=" + (if (isEsim) "3" else "2") + "&price=" + price().toString(10) + "&couponid=" + (unref(selectCouponItem)?.id ?: 0).toString(10))
                        }), _uA(
                            _cE("view", _uM("class" to "coupon_item flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "coupon_text"), _tD(_ctx.`$t`("coupon.title")), 1),
                                _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                    _cE("text", _uM("class" to "coupon_num"), _tD(_ctx.`$t`("coupon.available")), 1),
                                    _cE("text", _uM("class" to "coupon_nums"), _tD(unref(coupon)), 1),
                                    _cE("text", _uM("class" to "coupon_num"), _tD(_ctx.`$t`("coupon.count")) + "," + _tD(_ctx.`$t`("coupon.toUse")), 1),
                                    _cV(_component_l_icon, _uM("name" to "arrow-right"))
                                ))
                            ))
                        ), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "bottom flex align-center justify-between"), _uA(
                        _cE("view", _uM("class" to "flex align-center"), _uA(
                            _cE("text", _uM("class" to "total_text"), _tD(_ctx.`$t`("packAge.total")) + "$", 1),
                            _cV(_component_l_count_to, _uM("to" to unref(totalPrice), "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(formatted: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
                                // The count-to slot hands over the integer and decimal parts
                                // separately; they are joined here with a dot, and precision 2 is
                                // requested above.
                                return _uA(
                                    _cE("text", _uM("class" to "amount"), _tD(formatted.value.integer) + "." + _tD(formatted.value.decimal), 1)
                                )
                            }), "_" to 1), 8, _uA("to"))
                        )),
                        _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The button shows the renew label in both modes, though submit places
                            // an eSIM order in esim mode.
                            return _uA(_tD(_ctx.`$t`("phoneList.renewNumber")))
                        }), "_" to 1))
                    ))
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is a string with a default, so a query value that is missing reads as "", and
         * type reads as "phone".
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "phone"), "packageId" to _uM("type" to "String", "default" to ""), "coutry" to _uM("type" to "String", "default" to ""), "id" to _uM("type" to "String", "default" to ""), "oldOrderId" to _uM("type" to "String", "default" to ""), "iccId" to _uM("type" to "String", "default" to ""), "simServicePlanId" to _uM("type" to "String", "default" to ""), "servicePlanId" to _uM("type" to "String", "default" to ""), "phone" to _uM("type" to "String", "default" to ""), "code" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // act_item and act_item_text, set by the packageIndex test in the list, turn the
                // chosen item orange with white text.
                return _uM("renew_box" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "30rpx", "marginRight" to "30rpx", "marginBottom" to "32rpx", "marginLeft" to "30rpx", "borderRadius" to "24rpx", "backgroundColor" to "#1D2436")), "renew_text" to _uM(".renew_box " to _uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.8)")), "package-box" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "package_item" to _uM(".package-box " to _uM("marginBottom" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderRadius" to "24rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")), "act_item" to _uM(".package-box " to _uM("backgroundColor" to "#ff9500")), "day_text" to _uM(".package-box .package_item " to _uM("fontSize" to "28rpx", "color" to "#000000")), "act_item_text" to _uM(".package-box .package_item " to _uM("color" to "#ffffff")), "coupon-box" to _pS(_uM("marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "coupon_item" to _uM(".coupon-box " to _uM("backgroundColor" to "#ffffff", "borderRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "coupon_text" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "30rpx", "color" to "#000000")), "coupon_num" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx")), "coupon_nums" to _uM(".coupon-box .coupon_item " to _uM("color" to "#000000")), "bottom" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff")), "total_text" to _uM(".bottom " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.5)")), "amount" to _uM(".bottom " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)))
            }
    }
}

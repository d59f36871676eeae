/*
 * Builds a package-selection page. Setup parses the item prop into an ESIMDataItem, keeps the page
 * state in refs, and returns a render function that draws the package list, a coupon row, detail
 * rows, a price bar and a roaming-area popup. Loading packages, picking a row and ordering are
 * handed to package-level functions of the same names, which receive the refs themselves rather
 * than their values. Tab and sub-tab changes change the request params, clear the list, the row
 * index and the coupon, then load again. A "selectCoupon" listener, registered in onLoad and
 * removed in onUnload, recomputes the payable amount.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync

/**
 * This page lists the packages for one parsed ESIMDataItem, lets the user pick a package and a
 * coupon, and orders the pick for payment.
 */
open class GenPagesNetworkNetPackage : Page {
    /**
     * Passes the component instance and renderer straight to Page; all page state lives in the
     * refs created by setup, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Delegated to the props map and declared as a required String in the companion props. Setup
     * copies it into a local val once, so a later change to the prop does not re-parse esimInfo.
     */
    open var item: String by `$props`
    companion object {
        /**
         * Runs once per page instance. Every ref below is a local of this closure, shared by the
         * handlers and by the render function it returns; nothing is stored on the class itself.
         */
        var setup: (__props: GenPagesNetworkNetPackage) -> Any? = fun(__props: GenPagesNetworkNetPackage): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenPagesNetworkNetPackage
            val _cache = getCurrentInstance()!!.renderCache
            // Read as a plain value here, not kept as a ref, so render's choice between name and
            // nameEn follows the locale in effect when setup ran.
            val _locale = getCurrentInstance()!!.proxy!!.`$locale`.value
            // Read once at setup; the bottom bar's margin is derived from its bottom inset.
            val insets = uni_getSystemInfoSync().safeAreaInsets
            val item = __props.item
            // The two string literals differ, so the comparison is false and the item string is
            // always parsed with JSON.parse. The result has a nullable type, which is why every
            // later read goes through ?.
            val esimInfo = if ("String" == "ESIMDataItem") {
                item as ESIMDataItem
            } else {
                JSON.parse<ESIMDataItem>(item)
            }
            // Holds the applied coupon; null means no coupon. It is cleared on every tab or
            // sub-tab change, and it is set or cleared by the selectCoupon handler.
            val couponInfo = ref(null as CouponItemType?)
            // Index of the first segmented control. handleTabChange sets it and render passes it
            // back as that control's current.
            val current = ref<Number>(0)
            // Bound to the list's scroll-into-view. Its values have the form "item_" + index,
            // which matches the row ids, so "item_2" scrolls to the third row.
            val scrollIntoView = ref("item_0")
            // Computed, so the two labels for the first segmented control are built through i18n
            // inside a reactive getter rather than once at setup.
            val options = computed(fun(): UTSArray<String> {
                return _uA(
                    i18n.`$t`("order.esimCard"),
                    i18n.`$t`("order.numberCard")
                )
            }
            )
            // Labels for the second segmented control. Its change handler turns the chosen index
            // into params.type.
            val subItemList = computed(fun(): UTSArray<String> {
                return _uA(
                    i18n.`$t`("netPackage.tabs.standard"),
                    i18n.`$t`("netPackage.tabs.unlimited")
                )
            }
            )
            // true while a coupon is applied
            val popupShowQuan = ref(false)
            // Index into netPackage of the highlighted row. It starts at 0, is set by
            // handleClickItem and goes back to 0 when a tab empties the list. Render reads
            // netPackage[number] only inside branches guarded by length > 0.
            val number = ref<Number>(0)
            // The request starts from the item's code, its category id and fixed strings. The
            // handlers below change params.value's packageType and type fields in place rather
            // than replacing the object, so the same request is reused on every load.
            val params = ref(EsimRequest(esimInfo?.twoWordsCode, "0", esimInfo?.categoryId, "1"))
            // The loaded packages. Its length decides whether the list, the coupon row, the
            // package-type and roaming rows and the bottom bar are drawn, or the empty state.
            val netPackage = ref(UTSArray<EsimDatum>())
            // Null until the first package is loaded or a row is clicked. Both handleSubmit and the
            // coupon handler do nothing while it is null, and the detail rows fall back to their
            // default texts.
            val selected = ref(null as EsimDatum?)
            // Amount the count-to animates to. The coupon handler sets it to the selected
            // package's offerPrice, or to the coupon result clamped at 0. It is also handed to the
            // package and row functions.
            val money = ref<Number>(0)
            // Rendered as the number in the coupon row. It is only passed to the package and row
            // functions, never written here.
            val count = ref<Number>(0)
            // Codes rendered in the roaming row and in the popup. Each entry is given to
            // formatDateCountryImage for a flag and to getCountry for a name.
            val country = ref(UTSArray<String>())
            // Opened by a click on the roaming row. It is closed through the popup's
            // update:modelValue callback, which writes the new value back.
            val showCountryPopup = ref(false)
            // Passed as current to the second segmented control. Nothing in this setup writes it.
            val subCurrent = ref<Number>(0)
            // Wraps the suspend package-level loader in a UTSPromise. Callers here do not await
            // it, so a tab change returns before the new list arrives.
            val getEsimPackage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { uni.UNI30D9621.getEsimPackage(params, netPackage, selected, number, money, country, esimInfo, count) })
            }
            // Index 0 sets packageType "1" and any other index sets "2". For example, choosing the
            // second tab (index 1) requests packageType "2".
            val handleTabChange = fun(index: Number) {
                current.value = index
                if (numberEquals(index, 0)) {
                    params.value.packageType = "1"
                } else {
                    params.value.packageType = "2"
                }
                // Clearing first makes every length > 0 branch fall to its empty state until new
                // packages arrive, and the row goes back to the first, so netPackage[number] is
                // never read past the new list.
                netPackage.value = UTSArray()
                number.value = 0
                // The coupon is dropped along with the list, so a coupon applied to a package from
                // the old list is not carried over to the new one.
                couponInfo.value = null
                popupShowQuan.value = false
                getEsimPackage()
            }
            // Gives the clicked index and the selection, price, coupon, scroll and country refs to
            // the package-level function, which can update them all in place.
            val handleClickItem = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { uni.UNI30D9621.handleClickItem(selected, netPackage, index, number, popupShowQuan, couponInfo, money, scrollIntoView, country, esimInfo, count) })
            }
            // Stores the index as a base-10 string, e.g. index 1 gives type "1". It then runs the
            // same reset as handleTabChange before reloading, so the list, row index and coupon
            // start fresh for the new type.
            val handleSubChange = fun(index: Number) {
                params.value.type = index.toString(10)
                netPackage.value = UTSArray()
                number.value = 0
                couponInfo.value = null
                popupShowQuan.value = false
                getEsimPackage()
            }
            // Submit creates the order for the selected package and coupon, and opens its payment.
            val handleSubmit = fun(): UTSPromise<Unit> {
                // Only the selected package, the coupon and the parsed item are passed on. The
                // displayed money is not passed.
                return wrapUTSPromise(suspend { uni.UNI30D9621.handleSubmit(selected, couponInfo, esimInfo) })
            }
            // listener for the coupon picked on the coupon page
            var handler: ((item: CouponItemType?) -> Unit)? = null
            // The listener is created and registered here, and the same function reference is kept
            // in handler, because removing it in onUnload needs that exact reference.
            onLoad(fun(_options: OnLoadOptions) {
                handler = fun(item: CouponItemType?) {
                    if (selected.value == null) {
                        return
                    }
                    // The base price comes from selected, not from netPackage[number], so the
                    // coupon maths uses whichever package was last stored as selected.
                    val price = selected.value!!.offerPrice
                    // A null payload clears the coupon: the discount row hides and money goes back
                    // to the full offerPrice.
                    if (item == null) {
                        popupShowQuan.value = false
                        couponInfo.value = null
                        money.value = price
                    } else {
                        // A coupon shows the discount row. The result of computation is clamped at
                        // zero: a result of -5 sets money to 0, while a result of 12.5 sets it to
                        // 12.5.
                        popupShowQuan.value = true
                        couponInfo.value = item
                        money.value = if (computation(item, price) < 0) 0 else computation(
                            item,
                            price
                        )
                    }
                }
                // Subscribes on the global event bus by name, so any "selectCoupon" emit reaches
                // this page while it is loaded.
                uni__on("selectCoupon", handler!!)
            }
            )
            // Removes the same listener so a closed page no longer reacts to coupon picks. Nulling
            // handler afterwards makes a second unload call do nothing.
            onUnload(fun() {
                if (handler != null) {
                    uni__off("selectCoupon", handler)
                    handler = null
                }
            }
            )
            // Starts the first load during setup itself, with the initial params, without waiting
            // for onLoad.
            getEsimPackage()
            // The render function. It is re-run whenever a ref it reads through unref changes, and
            // it builds the whole tree again from current state.
            return fun(): Any? {
                // Components are resolved here by tag name and class at render time, which is why
                // the companion's components map stays empty.
                val _component_esim_Navbar_0 = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder_1 = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Segmented_2 = resolveEasyComponent("esim-Segmented", GenComponentsEsimSegmentedClass)
                val _component_esim_Empty_3 = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_l_icon_4 = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_count_to_5 = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                val _component_l_popup_6 = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                // The root is a scroll-view with flex 1, so the whole page content, including the
                // detail card, scrolls as one.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar_0, _uM("title" to _ctx.`$t`("netPackage.title")), null, 8 /* PROPS */, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder_1),
                    _cE("view", _uM("class" to "page netPage"), _uA(
                        if (unref(esimInfo)?.isSupportNumber == "1") {
                            // The first segmented control appears only when the item's
                            // isSupportNumber is the string "1"; its changes go to
                            // handleTabChange.
                            _cV(_component_esim_Segmented_2, _uM("key" to 0, "sliderColor" to "#ff9500", "color" to "#ff9500", "current" to unref(current), "options" to unref(options), "onChange" to handleTabChange), null, 8 /* PROPS */, _uA(
                                "current",
                                "options"
                            ))
                        } else {
                            // The v-if comment placeholder holds the spot of the missing control,
                            // so the positions of the sibling nodes stay the same in both
                            // branches.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "Subsection"), _uA(
                            _cV(_component_esim_Segmented_2, _uM("current" to unref(subCurrent), "type" to "card", "shape" to "round", "onChange" to handleSubChange, "color" to "#ff9500", "options" to unref(subItemList)), null, 8 /* PROPS */, _uA(
                                "current",
                                "options"
                            ))
                        )),
                        _cE("view", _uM("class" to "package-box"), _uA(
                            if (unref(netPackage).length > 0) {
                                // The fixed height of 200rpx with flex 1, inside package-box's
                                // 500rpx max height, bounds the list. The scroll-into-view binding
                                // scrolls it to the row whose id matches scrollIntoView.
                                _cE("scroll-view", _uM("key" to 0, "style" to _nS(_uM("height" to "200rpx", "flex" to "1")), "class" to "flex_column scroll-viewPage", "direction" to "vertical", "show-scrollbar" to false, "scroll-into-view" to unref(scrollIntoView), "scroll-with-animation" to true), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(netPackage), fun(i, index, __index, _cached): Any {
                                        // A row gets act_item and its texts get act_item_text only
                                        // when its index equals number, so exactly one row is
                                        // highlighted while the list is non-empty.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "package_item flex align-center justify-start",
                                            _uM("act_item" to numberEquals(index, unref(number)))
                                        )), "key" to index, "id" to ("item_" + index.toString(10)), "onClick" to fun(){
                                            // The click passes this row's index. The returned
                                            // promise is not awaited.
                                            handleClickItem(index)
                                        }), _uA(
                                            _cE("view", _uM("class" to "flex align-center"), _uA(
                                                _cE("image", _uM("class" to "radio", "src" to if (numberEquals(index, unref(number))) {
                                                    "/static/coupon/selected.png"
                                                } else {
                                                    "/static/coupon/Notselected.png"
                                                }
                                                ), null, 8 /* PROPS */, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "day_text",
                                                    _uM("act_item_text" to numberEquals(index, unref(number)))
                                                ))), _tD(if (unref(_locale) == "zh-CN") {
                                                    // The "zh-CN" locale shows name, and every other
                                                    // locale shows nameEn.
                                                    i.name
                                                } else {
                                                    i.nameEn
                                                }
                                                ), 3 /* TEXT, CLASS */)
                                            )),
                                            _cE("view", _uM("class" to ""), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "amount",
                                                    _uM("act_item_text" to numberEquals(index, unref(number)))
                                                ))), "$" + _tD((i.offerPrice / i.validityDays).toFixed(2)) + "/" + _tD(_ctx.`$t`("time.day")), 3 /* TEXT, CLASS */),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "day_text",
                                                    _uM("act_item_text" to numberEquals(index, unref(number)))
                                                ))), " $" + _tD(i.offerPrice), 3 /* TEXT, CLASS */)
                                            )),
                                            if (numberEquals(i.isRecommended, 1)) {
                                                // Shown only when isRecommended equals 1. The label
                                                // is a fixed literal, not an i18n key, so it reads
                                                // the same in every locale.
                                                _cE("text", _uM("key" to 0, "class" to "label"), "推荐")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            if (numberEquals(i.isStockLimited, 1)) {
                                                // Shown only when isStockLimited equals 1; like the
                                                // label above it, it is a fixed literal rather than
                                                // an i18n key.
                                                _cE("text", _uM("key" to 1, "class" to "label2"), "限量")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "id",
                                            "onClick"
                                        ))
                                    }), 128)
                                ), 12, _uA(
                                    "scroll-into-view"
                                ))
                            } else {
                                // Drawn in place of the list whenever netPackage is empty,
                                // including right after a tab change clears it.
                                _cV(_component_esim_Empty_3, _uM("key" to 1, "style" to _nS(_uM("margin-bottom" to "30rpx", "padding-top" to "0rpx"))), null, 8 /* PROPS */, _uA(
                                    "style"
                                ))
                            }
                        )),
                        if (unref(netPackage).length > 0) {
                            // The coupon row exists only when packages exist, which keeps the
                            // netPackage[number] read in its click handler inside a non-empty
                            // list.
                            _cE("view", _uM("key" to 1, "class" to "coupon-box", "onClick" to fun(){
                                // Builds the coupon page route from the highlighted row's price
                                // and the current coupon id, or 0 when none is applied. With
                                // offerPrice 12.5 and no coupon it becomes
                                // "/pages/coupon/choose?type=3&price=12.5&couponid=0".
                                unref(navigateTo)("/pages/coupon/choose?type=3&price=" + unref(netPackage)[unref(number)].offerPrice.toString(10) + "&couponid=" + (unref(couponInfo)?.id ?: 0).toString(10))
                            }), _uA(
                                _cE("view", _uM("class" to "coupon_item flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "coupon_text"), _tD(_ctx.`$t`("coupon.title")), 1 /* TEXT */),
                                    _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                        _cE("text", _uM("class" to "coupon_num"), _tD(_ctx.`$t`("coupon.available")), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "coupon_nums"), _tD(unref(count)), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "coupon_num"), _tD(_ctx.`$t`("coupon.count")) + "," + _tD(_ctx.`$t`("coupon.toUse")), 1 /* TEXT */),
                                        _cV(_component_l_icon_4, _uM("name" to "caret-right-small", "size" to "46rpx", "color" to "#999"))
                                    ))
                                ))
                            ), 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "card"), _uA(
                            if (unref(netPackage).length > 0) {
                                // The roaming row is drawn only with a non-empty list; tapping it
                                // opens the country popup.
                                _cE("view", _uM("key" to 0, "class" to "card_item flex align-center justify-between", "onClick" to fun(){
                                    showCountryPopup.value = true
                                }), _uA(
                                    _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                        _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                            _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon2.png", "mode" to ""), null, 0 /* HOISTED */),
                                            _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.roamingArea")), 1 /* TEXT */)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "flex"), _uA(
                                        _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                            if (unref(country).length > 0) {
                                                // With an empty country list nothing is drawn next
                                                // to the label, only the arrow icon.
                                                _cE("view", _uM("key" to 0, "class" to "icon_box flex align-center justify-center"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(country).slice(0, 3), fun(item, itemIndex, __index, _cached): Any {
                                                        // The item_icon_N classes move the 2nd and 3rd flags
                                                        // left by 12rpx and 24rpx and raise their zIndex, so
                                                        // the flags overlap in a stack.
                                                        return _cE("image", _uM("class" to _nC(_uA(
                                                            "item_icon",
                                                            "item_icon_" + itemIndex.toString(10)
                                                        )), "src" to unref(formatDateCountryImage)(item)), null, 10, _uA(
                                                            "src"
                                                        ))
                                                    }), 256),
                                                    if (unref(country).length > 3) {
                                                        // Appears only beyond three codes and prints the
                                                        // full count, not the remainder. With 5 codes it
                                                        // shows three flags and "+5".
                                                        _cE("text", _uM("key" to 0, "class" to "icon_more"), "+" + _tD(unref(country).length), 1 /* TEXT */)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cV(_component_l_icon_4, _uM("name" to "caret-right-small", "size" to "46rpx", "color" to "#999"))
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "card_item flex align-center justify-between"), _uA(
                                _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                    _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon9.png", "mode" to ""), null, 0 /* HOISTED */),
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.nativeData")), 1 /* TEXT */)
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex"), _uA(
                                    _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                        _cE("view", _uM("class" to "icon_box flex align-center justify-center"), _uA(
                                            _cE("image", _uM("class" to "item_icon2", "src" to unref(formatDateCountryImage)(unref(esimInfo)?.twoWordsCode)), null, 8 /* PROPS */, _uA(
                                                "src"
                                            ))
                                        ))
                                    ))
                                ))
                            )),
                            if (unref(netPackage).length > 0) {
                                // The package-type row exists only with a non-empty list.
                                _cE("view", _uM("key" to 1, "class" to "card_item flex"), _uA(
                                    _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon3.png", "mode" to ""), null, 0 /* HOISTED */),
                                    _cE("view", _uM("class" to ""), _uA(
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.packageType")), 1 /* TEXT */),
                                        if (unref(selected)?.packageType != null) {
                                            // A packageType equal to 1 reads as the esimCard
                                            // label; any other non-null value reads as numberCard.
                                            _cE("text", _uM("key" to 0, "class" to "text2"), _tD(if (numberEquals(unref(selected)?.packageType, 1)) {
                                                _ctx.`$t`("order.esimCard")
                                            } else {
                                                _ctx.`$t`("order.numberCard")
                                            }
                                            ), 1 /* TEXT */)
                                        } else {
                                            // Fallback text used while selected is null or has no
                                            // packageType.
                                            _cE("text", _uM("key" to 1, "class" to "text2"), _tD(_ctx.`$t`("netPackage.packageTypeValue")), 1 /* TEXT */)
                                        }
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "card_item flex"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon4.png", "mode" to ""), null, 0 /* HOISTED */),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.activationValidity")), 1 /* TEXT */),
                                    if (unref(selected)?.activationValidityPeriod == "" || unref(selected)?.activationValidityPeriod == null) {
                                        // Both an empty string and null fall back to the default
                                        // activation text.
                                        _cE("text", _uM("key" to 0, "class" to "text2"), _tD(_ctx.`$t`("netPackage.activationValidityValue")), 1 /* TEXT */)
                                    } else {
                                        // Otherwise the period string is shown exactly as the
                                        // package gives it.
                                        _cE("text", _uM("key" to 1, "class" to "text2"), _tD(unref(selected)?.activationValidityPeriod), 1 /* TEXT */)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "card_item flex"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon7.png", "mode" to ""), null, 0 /* HOISTED */),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.hotspotInfo")), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "text2"), _tD(if (unref(selected)?.hotSpotInstruction == null) {
                                        // Only null falls back here; unlike the activation row, an
                                        // empty instruction string is shown as empty text.
                                        _ctx.`$t`("netPackage.hotspotDefault")
                                    } else {
                                        unref(selected)?.hotSpotInstruction
                                    }
                                    ), 1 /* TEXT */)
                                ))
                            )),
                            _cE("view", _uM("class" to "card_item flex"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon8.png", "mode" to ""), null, 0 /* HOISTED */),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.speedLimitInfo")), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "text2"), _tD(if (unref(selected)?.speedLimitInstruction == null) {
                                        // Same rule as the hotspot row: only a null speed-limit
                                        // instruction uses the default text.
                                        _ctx.`$t`("netPackage.speedLimitDefault")
                                    } else {
                                        unref(selected)?.speedLimitInstruction
                                    }
                                    ), 1 /* TEXT */)
                                ))
                            )),
                            _cE("view", _uM("class" to "card_item flex"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon5.png", "mode" to ""), null, 0 /* HOISTED */),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.validityPolicy")), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "text2"), _tD(_ctx.`$t`("netPackage.validityPolicyValue")), 1 /* TEXT */)
                                ))
                            )),
                            _cE("view", _uM("class" to "card_item flex card_item_last"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/InternationalSIM/icon6.png", "mode" to ""), null, 0 /* HOISTED */),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("netPackage.balanceRecharge")), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "text2"), _tD(_ctx.`$t`("netPackage.balanceRechargeValue")), 1 /* TEXT */)
                                ))
                            ))
                        ))
                    )),
                    if (unref(netPackage).length > 0) {
                        // The fixed bottom bar is drawn only with a non-empty list. bottom_box's
                        // min height reserves room so the fixed bar does not cover the end of the
                        // content.
                        _cE("view", _uM("key" to 0, "class" to "bottom_box"), _uA(
                            _cE("view", _uM("class" to "bottom", "id" to "bottom_box"), _uA(
                                _cE("view", _uM("class" to "total flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "total_text"), _tD(_ctx.`$t`("netPackage.total")), 1 /* TEXT */),
                                    if (unref(netPackage).length > 0) {
                                        // Shows the highlighted row's price with two decimals,
                                        // e.g. 12.5 prints as "$12.50". This amount is the list
                                        // price; the payable amount below is money.
                                        _cE("text", _uM("key" to 0, "class" to "amount"), "$" + _tD(unref(netPackage)[unref(number)].offerPrice.toFixed(2)), 1 /* TEXT */)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                if (isTrue(unref(popupShowQuan))) {
                                    // popupShowQuan is true only while a coupon is applied, so the
                                    // discount row is hidden without a coupon.
                                    _cE("view", _uM("key" to 0, "class" to "total flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "total_text"), _tD(_ctx.`$t`("netPackage.discount")), 1 /* TEXT */),
                                        if (numberEquals(unref(couponInfo)?.discountType, 1)) {
                                            // A discountType of 1 prints its discountValue with
                                            // two decimals, e.g. 3 prints as " - $3.00". A null
                                            // value falls back to 0.
                                            _cE("text", _uM("key" to 0, "class" to "amount"), " - $" + _tD(unref(couponInfo)?.discountValue?.toFixed(2) ?: 0), 1 /* TEXT */)
                                        } else {
                                            // Any other discountType prints a fixed "0.00" here,
                                            // whatever the coupon's value.
                                            _cE("text", _uM("key" to 1, "class" to "amount"), "0.00")
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "btn", "style" to _nS(_uM("marginBottom" to if (numberEquals(unref(insets)?.bottom, 0)) {
                                        "15px"
                                    } else {
                                        // A bottom inset of 0 gives a margin of 15px; otherwise
                                        // the margin is the inset plus 10, e.g. 34 gives "44px".
                                        unref(insets)!!.bottom + 10 + "px"
                                    }
                                ))), _uA(
                                    _cE("view", _uM("class" to "btnleft flex align-center justify-start"), _uA(
                                        _cE("text", _uM("class" to "total_text"), _tD(_ctx.`$t`("netPackage.total")), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "total_text"), "$"),
                                        _cV(_component_l_count_to_5, _uM("to" to unref(money), "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(data: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any?> {
                                            // The integer text is keyed by its own value, so that
                                            // node is recreated whenever the integer part changes.
                                            val value = data.value
                                            return _uA<Any?>(
                                                _cE("view", _uM("class" to "almount flex align-center"), _uA(
                                                    _cE("text", _uM("class" to "amount", "key" to value.integer), _tD(value.integer), 1 /* TEXT */),
                                                    _cE("text", _uM("class" to "amountal"), "."),
                                                    _cE("text", _uM("class" to "amountal"), _tD(value.decimal), 1 /* TEXT */)
                                                ))
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                            "to"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "btnright flex align-center justify-center", "onClick" to handleSubmit), _uA(
                                        _cE("text", _uM("class" to "btnright_text"), _tD(_ctx.`$t`("netPackage.settlement")), 1 /* TEXT */)
                                    ))
                                ), 4 /* STYLE */)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_l_popup_6, _uM("modelValue" to unref(showCountryPopup), "onUpdate:modelValue" to fun(value: Boolean){
                        // Writes the popup's new visible state into the ref, so closing the popup
                        // also resets the ref and lets the roaming row open it again.
                        trySetRefValue(showCountryPopup, value)
                    }, "position" to "bottom", "closeable" to false, "radius" to "16px 16px 0 0"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA<Any?>(
                            _cE("view", _uM("class" to "country_box"), _uA(
                                _cE("scroll-view", _uM("direction" to "vertical", "class" to "scroll_view"), _uA(
                                    _cE("view", _uM("class" to "country_list flex align-center justify-between"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(country), fun(item, index, __index, _cached): Any {
                                            // Unlike the roaming row, the popup lists every
                                            // country, each with its flag and the text getCountry
                                            // returns for its code.
                                            return _cE("view", _uM("class" to "country_item flex align-center justify-start", "key" to index), _uA(
                                                _cE("image", _uM("class" to "item_img", "src" to unref(formatDateCountryImage)(item)), null, 8 /* PROPS */, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "item_name"), _tD(unref(getCountry)(item)), 1 /* TEXT */)
                                            ))
                                        }), 128)
                                    ))
                                ))
                            ))
                        )
                    }
                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                        "modelValue"
                    ))
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built lazily on first access by normalising the one style table, then kept for later
         * reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A custom getter, so every read builds a new map. Only the lazy styles above reads it,
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Nested maps hold rules that apply only under the given
                // ancestor chain, such as ".package-box ". act_item's properties carry a leading
                // "!" and are the only rules here that give a row a border. item_icon_1 and
                // item_icon_2 set the negative left offsets and rising zIndex used by the stacked
                // flags.
                return _uM("Subsection" to _pS(_uM("marginTop" to "20rpx")), "package-box" to _pS(_uM("marginTop" to "30rpx", "maxHeight" to "500rpx")), "package_item" to _uM(".package-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "overflow" to "hidden", "position" to "relative", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "height" to "126rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginBottom" to "20rpx")), "radio" to _uM(".package-box .package_item " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "20rpx")), "day_text" to _uM(".package-box .package_item " to _uM("fontSize" to "28rpx", "color" to "#000000", "width" to "330rpx")), "amount" to _uM(".package-box .package_item " to _uM("fontWeight" to 700, "fontSize" to "36rpx", "color" to "#000000"), ".bottom_box .bottom .total " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000"), ".bottom_box .bottom .btn .btnleft .almount " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)), "act_item_text" to _uM(".package-box .package_item " to _uM("color" to "#000000")), "label" to _uM(".package-box .package_item " to _uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF0404", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "label2" to _uM(".package-box .package_item " to _uM("position" to "absolute", "width" to "220rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#cccccc", "top" to "30rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "act_item" to _uM(".package-box " to _uM("!backgroundImage" to "none", "!backgroundColor" to "rgba(255,150,0,0.1)", "!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "#ff9500", "!borderRightColor" to "#ff9500", "!borderBottomColor" to "#ff9500", "!borderLeftColor" to "#ff9500")), "coupon-box" to _pS(_uM("marginTop" to "30rpx")), "coupon_item" to _uM(".coupon-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "coupon_text" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "30rpx", "color" to "#000000")), "coupon_num" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx")), "coupon_nums" to _uM(".coupon-box .coupon_item " to _uM("color" to "#000000")), "bottom_box" to _pS(_uM("minHeight" to "230rpx")), "bottom" to _uM(".bottom_box " to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")), "total" to _uM(".bottom_box .bottom " to _uM("marginTop" to "20rpx")), "total_text" to _uM(".bottom_box .bottom .total " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)", "marginRight" to "16rpx"), ".bottom_box .bottom .btn .btnleft " to _uM("color" to "rgba(0,0,0,0.5)", "fontSize" to "28rpx")), "btn" to _uM(".bottom_box .bottom " to _uM("marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0, "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row")), "btnleft" to _uM(".bottom_box .bottom .btn " to _uM("backgroundColor" to "#f6f6f6", "width" to "70%", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "almount" to _uM(".bottom_box .bottom .btn .btnleft " to _uM("marginBottom" to "10rpx", "marginLeft" to "10rpx")), "amountal" to _uM(".bottom_box .bottom .btn .btnleft .almount " to _uM("fontSize" to "26rpx", "color" to "#ff9500", "fontWeight" to 700)), "btnright" to _uM(".bottom_box .bottom .btn " to _uM("backgroundColor" to "#ff9500", "width" to "30%")), "btnright_text" to _uM(".bottom_box .bottom .btn .btnright " to _uM("color" to "#FFFFFF", "fontSize" to "30rpx", "fontWeight" to 700)), "card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginTop" to "30rpx")), "card_item" to _uM(".card " to _uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "icon" to _uM(".card .card_item " to _uM("width" to "50rpx", "height" to "50rpx", "marginRight" to "24rpx")), "text" to _uM(".card .card_item " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000")), "text2" to _uM(".card .card_item " to _uM("width" to "518rpx", "marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "rgba(0,0,0,0.4)")), "icon_box" to _uM(".card .card_item " to _uM("position" to "relative")), "item_icon" to _uM(".card .card_item .icon_box " to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "position" to "relative", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#999999", "borderRightColor" to "#999999", "borderBottomColor" to "#999999", "borderLeftColor" to "#999999")), "item_icon2" to _uM(".card .card_item .icon_box " to _uM("width" to "50rpx", "height" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "item_icon_0" to _uM(".card .card_item .icon_box " to _uM("zIndex" to 2)), "item_icon_1" to _uM(".card .card_item .icon_box " to _uM("left" to "-12rpx", "zIndex" to 3)), "item_icon_2" to _uM(".card .card_item .icon_box " to _uM("left" to "-24rpx", "zIndex" to 4)), "icon_more" to _uM(".card .card_item .icon_box " to _uM("fontWeight" to 700, "fontSize" to "20rpx", "color" to "#999999", "marginTop" to 0, "marginRight" to "15rpx", "marginBottom" to 0, "marginLeft" to "-15rpx")), "card_item_last" to _uM(".card " to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "scroll_view" to _pS(_uM("maxHeight" to "1000rpx")), "country_box" to _pS(_uM("overflow" to "hidden")), "country_list" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexWrap" to "wrap", "alignContent" to "flex-start")), "country_item" to _uM(".country_list " to _uM("width" to "47%", "marginBottom" to "24rpx", "paddingTop" to "15rpx", "paddingRight" to "24rpx", "paddingBottom" to "15rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")), "item_img" to _uM(".country_list .country_item " to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginRight" to "20rpx")), "item_name" to _uM(".country_list .country_item " to _uM("fontSize" to "26rpx", "color" to "#000000")), "item_text" to _uM(".country_list .country_item " to _uM("fontFamily" to "PingFang SC", "fontWeight" to 400, "fontSize" to "28rpx", "color" to "#000000")))
            }
        /**
         * Keeps the default of passing undeclared attributes through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares the single prop item as a required String; setup parses it as JSON.
         */
        var props = _nP(_uM("item" to _uM("type" to "String", "required" to true)))
        /**
         * Empty, so no declared prop is cast before use.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty, because render resolves its components directly by tag name and class.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

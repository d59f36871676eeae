/*
 * Shows a list of coupons as a stacked deck of cards that can open into a full list, and lets the
 * user pick one coupon and go back to the previous page. Incoming CouponList items are copied into
 * availableCoupons, rebuilt by formatCouponsForList into allCoupons with an offset, scale and
 * opacity per card, and getCouponStyle turns those values into inline styles during render.
 * toggleExpand measures a card, resizes the card-wrapper element and flips isExpanded, using
 * nextTick and a timer to order the height change, the list length and the card positions.
 * couponID moves the chosen coupon to the front and decides which card shows the selected icon;
 * tapping a card's radio emits selectCoupon through uni's global event bus and navigates back.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Component class whose typed properties read and write the reactive props and exposed members by
 * string key, so each key here must match the one declared in props and passed to __expose in
 * setup.
 */
open class GenPagesCouponComponentsReCommonCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Raw coupon records from the parent; the setup watcher copies them into its own state and
     * never renders this array directly.
     */
    open var CouponList: UTSArray<commentRecord>
        get() {
            return this.`$props`["CouponList"] as UTSArray<commentRecord>
        }
        set(value) {
            this.`$props`["CouponList"] = value
        }
    /**
     * The id of the coupon the parent treats as selected. The value "0" means no selection, and it
     * is also the declared default.
     */
    open var couponID: String
        get() {
            return this.`$props`["couponID"] as String
        }
        set(value) {
            this.`$props`["couponID"] = value
        }
    /**
     * Reads toggleExpand from the exposed map, so a parent holding a ref to this component can
     * open or close the deck.
     */
    open var toggleExpand: () -> Unit
        get() {
            return unref(this.`$exposed`["toggleExpand"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "toggleExpand", value)
        }
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are required but also have defaults: an empty array, and "0" for couponID,
         * which the couponID watcher skips.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("CouponList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any?>()), "couponID" to _uM("type" to "String", "required" to true, "default" to "0")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "CouponList",
            "couponID"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the component's reactive state and watchers, registers the mount hook, exposes
         * toggleExpand and returns the render function. The instance is captured once here so
         * later selector queries and nextTick calls are scoped to this component.
         */
        var setup = fun(__props: GenPagesCouponComponentsReCommonCard, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCouponComponentsReCommonCard
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()!!
            val scrollViewRef = ref<UniElement?>(null)
            val availableCoupons = ref<UTSArray<commentRecord>>(UTSArray())
            val allCoupons = ref<UTSArray<CouponedType>>(UTSArray())
            val isExpanded = ref<Boolean>(false)
            val isAnimating = ref<Boolean>(false)
            // isAnimating and touchedIndex are only read in getCouponStyle, where they pick which
            // card gets reduced opacity and whether transitions are switched off.
            val touchedIndex = ref<Number>(0)
            val selectedCouponId = ref<String?>(null)
            // Builds the collapsed layout: card i is shifted up 100px per index, shrunk by 5% per
            // index, and only the first three are visible. For five coupons, index 2 gets
            // translateY -200, scale 0.9, opacity 1, and index 3 gets opacity 0.
            val formatCouponsForList = fun(): UTSArray<CouponedType> {
                val list = availableCoupons.value.map(fun(item: commentRecord, index: Number): UTSJSONObject {
                    return _uO("id" to item.id, "createdTime" to item.createdTime, "couponType" to item.couponType, "discountType" to item.discountType, "discountValue" to item.discountValue, "minOrder" to item.minOrder, "expireTime" to item.expireTime, "buyPrice" to item.buyPrice, "sum" to item.sum, "translateY" to 0 - index * 100, "scale" to 1 - index * 0.05, "opacity" to if (index < 3) 1 else 0)
                })
                // Round-trips through JSON to turn the plain objects into typed CouponedType
                // instances. A field that CouponedType needs but that is absent here would make
                // the parse fail.
                return JSON.parse<UTSArray<CouponedType>>(JSON.stringify(list))!!
            }
            // Recomputes the same stacked positions as formatCouponsForList, but in place on the
            // current allCoupons order. This is why it can run after a reorder without rebuilding
            // the list.
            val collapseItems = fun() {
                allCoupons.value.forEach(fun(coupon: CouponedType, index: Number) {
                    coupon.translateY = 0 - index * 100
                    coupon.scale = 1 - index * 0.05
                    coupon.opacity = if (index < 3) 1 else 0
                })
            }
            // Spreads the cards into a normal list by clearing each card's offset, scale and
            // opacity. The query only makes the reset run after layout has been measured.
            val expandItems = fun() {
                val query = uni_createSelectorQuery().`in`(instance)
                query.select(".coupon_item").boundingClientRect(fun(ret) {
                    (ret as NodeInfo).height!!
                    allCoupons.value.forEach(fun(coupon: CouponedType, index: Number) {
                        coupon.translateY = 0
                        coupon.scale = 1
                        coupon.opacity = 1
                    })
                }).exec()
            }
            // Opens or closes the deck. The measured height of the first .coupon_item is needed to
            // size the wrapper, so the callback returns early and nothing changes when no card is
            // rendered yet.
            val toggleExpand = fun() {
                val query = uni_createSelectorQuery().`in`(instance)
                query.select(".coupon_item").boundingClientRect(fun(ret) {
                    val itemHeight = (ret as NodeInfo?)?.height ?: return
                    if (!isExpanded.value) {
                        // The wrapper is sized for every coupon, not just the visible three. For
                        // example, a 120px card with 5 coupons gives (120 + 20) * 5 = 700.
                        scrollViewRef.value?.style?.setProperty("height", (itemHeight + 20) * allCoupons.value.length)
                        // isExpanded is set before the cards move, so visibleCoupons renders all
                        // of them. nextTick waits for those extra cards to exist before
                        // expandItems slides them into place.
                        isExpanded.value = true
                        instance.proxy?.`$nextTick`(fun() {
                            expandItems()
                        })
                    } else {
                        // Closing runs in the reverse order: the cards slide back first, the
                        // wrapper shrinks to 200 on the next tick, and the list is cut to three
                        // only after 300ms. That delay matches the 300ms card transition in
                        // getCouponStyle, so the hidden cards fade out before they are removed.
                        collapseItems()
                        instance.proxy?.`$nextTick`(fun() {
                            scrollViewRef.value?.style?.setProperty("height", 200)
                            setTimeout(fun() {
                                isExpanded.value = false
                            }, 300)
                        })
                    }
                }).exec()
            }
            // Runs immediately and deeply, so allCoupons is filled during setup before the
            // couponID watcher below runs its own immediate pass. An empty array leaves the
            // current list untouched.
            watch(fun(): UTSArray<commentRecord> {
                return __props.CouponList
            }, fun(new: UTSArray<commentRecord>){
                if (new.length > 0) {
                    new.forEach(fun(item: commentRecord){
                        // Incoming items are pushed onto availableCoupons; the whole allCoupons
                        // list is then rebuilt from it, with positions starting again from index
                        // 0.
                        availableCoupons.value.push(item)
                    })
                    allCoupons.value = formatCouponsForList()
                }
            } as (UTSArray<commentRecord>) -> Unit, WatchOptions(deep = true, immediate = true))
            // Copies the prop into local selection state. For any value other than "0", it
            // reorders the cards so the matching coupon comes first.
            watch(fun(): String {
                return __props.couponID
            }, fun(new: String){
                selectedCouponId.value = new
                if (new != "0" as String) {
                    // Sorts a copy and then reassigns it, so the change reaches watchers of
                    // allCoupons as a new array rather than a silent in-place mutation.
                    val tempCoupon = allCoupons.value.slice()
                    // the selected coupon moves to the front
                    tempCoupon.sort(fun(a: CouponedType, b: CouponedType): Number {
                        if (a.id == new) {
                            return 0 - 1
                        }
                        if (b.id == new) {
                            return 1
                        }
                        return 0
                    })
                    allCoupons.value = tempCoupon
                    // After the reorder, the stacked positions are reapplied so the chosen coupon,
                    // now at index 0, sits on top at full size.
                    collapseItems()
                }
            }, WatchOptions(deep = true, immediate = true))
            // When closed, only the first three cards are rendered. Because slice starts at 0, a
            // render index still points at the same entry in allCoupons, which getCouponStyle
            // relies on.
            val visibleCoupons = computed<UTSArray<CouponedType>>(fun(): UTSArray<CouponedType> {
                return if (isExpanded.value) {
                    allCoupons.value
                } else {
                    allCoupons.value.slice(0, 3)
                }
            })
            // Builds the inline style for the card at index in allCoupons. z-index counts down
            // from the list length, so the front card covers the ones behind it. For example, with
            // 4 coupons, index 1 gives z-index 3 and index 0 gives z-index 4.
            val getCouponStyle: (Number) -> String = fun(index): String {
                var item = allCoupons.value[index]
                var opacity: Number = item.opacity
                // While isAnimating is true, the card at touchedIndex is drawn at opacity 0.9 and
                // every card's transition time drops to 0, so position changes apply at once.
                if (isAnimating.value && numberEquals(index, touchedIndex.value)) {
                    opacity = 0.9
                }
                return "transform: translateY(" + item.translateY.toString(10) + "px) scale(" + item.scale.toString(10) + ");\n\t\topacity: " + opacity.toString(10) + ";\n\t\tz-index: " + (allCoupons.value.length - index).toString(10) + ";\n\t\ttransition-property: transform, opacity;\n\t\ttransition-duration: " + (if (isAnimating.value) {
                    0
                } else {
                    300
                }) + "ms;\n\t\ttransition-timing-function: cubic-bezier(0.25, 0.46, 0.45, 0.94);"
            }
            val selectCoupon = fun(item: CouponedType) {
                // Tapping the already selected coupon clears it and emits null; any other coupon
                // is emitted as the new choice, as the CouponItemType the listeners take. A coupon
                // for sale has no userId, so its own id stands for couponId.
                if (item.id == selectedCouponId.value) {
                    selectedCouponId.value = null
                    uni__emit("selectCoupon", null)
                } else {
                    // The event goes through uni's global event bus, not through component emits,
                    // which is why the emits map is empty. A listener must subscribe to the
                    // selectCoupon event name.
                    uni__emit("selectCoupon", CouponItemType(buyPrice = item.buyPrice, couponId = item.id, couponType = item.couponType, createdTime = item.createdTime, discountType = item.discountType, discountValue = item.discountValue, expireTime = item.expireTime, id = item.id, minOrder = item.minOrder, status = 0, sum = item.sum, translateY = item.translateY, scale = item.scale, opacity = item.opacity))
                }
                // Both branches then leave the page, so a selection or a clear also closes this
                // screen.
                uni_navigateBack(null)
            }
            // The wrapper element is taken from the card-wrapper ref once the DOM exists. Because
            // isExpanded starts false, calling toggleExpand here opens the deck on first display.
            onMounted(fun() {
                scrollViewRef.value = instance.proxy!!.`$refs`["card-wrapper"] as UniElement
                toggleExpand()
            })
            __expose(_uM("toggleExpand" to toggleExpand))
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "coupon_list2", "ref" to "card-wrapper"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(visibleCoupons), fun(item, index, __index, _cached): Any {
                            // Each card is keyed by coupon id, so the coupon watcher's reorder
                            // moves existing card nodes instead of recreating them, letting the
                            // transform transitions animate.
                            return _cE("view", _uM("id" to "card_item_" + item.id, "key" to item.id, "class" to "coupon_item flex align-center justify-between", "style" to _nS(getCouponStyle(index as Number))), _uA(
                                _cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(
                                    _cE("image", _uM("class" to "img", "src" to "/static/coupon/coupon.png", "mode" to "")),
                                    _cE("view", _uM("class" to "img_text flex_column align_center"), _uA(
                                        _cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(
                                            _cE("text", _uM("class" to "text_amount"), _tD(if (numberEquals(item.discountType, 1)) {
                                                // With discountType 1 the value is shown as is;
                                                // otherwise it is multiplied by 10, so a
                                                // discountValue of 0.8 is displayed as 8.
                                                item.discountValue
                                            } else {
                                                item.discountValue * 10
                                            }), 1),
                                            _cE("text", _uM("class" to "text_symbol"), "$"),
                                            if (item.sum != null) {
                                                // The count line is rendered only when sum is
                                                // present; otherwise a placeholder comment node
                                                // keeps the child positions stable.
                                                _cE("text", _uM("key" to 0, "class" to "text_number"), "×" + _tD(item.sum), 1)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(item.minOrder, item.discountType, item.discountValue)), 1),
                                        _cE("text", _uM("class" to "type"), _tD(if (numberEquals(item.discountType, 1)) {
                                            // The label is picked by discountType: 1 uses the
                                            // first translation key and any other value uses the
                                            // second.
                                            _ctx.`$t`("coupon.满减券")
                                        } else {
                                            _ctx.`$t`("coupon.折扣券")
                                        }), 1)
                                    ))
                                )),
                                _cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to "")),
                                _cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(
                                    if (item.buyPrice > 0) {
                                        // The price block appears only for coupons with a buyPrice
                                        // above zero.
                                        _cE("view", _uM("key" to 0, "class" to "buyprice flex align-center"), _uA(
                                            _cE("text", _uM("class" to "right_symbol"), "$"),
                                            _cE("text", _uM("class" to "right_amount"), _tD(item.buyPrice), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "radio", "onClick" to fun(){
                                        // The tap handler sits on the radio view, so only that
                                        // area selects a coupon, not the whole card.
                                        selectCoupon(item)
                                    }), _uA(
                                        _cE("image", _uM("class" to "selected_icon", "src" to if (__props.couponID == item.id) {
                                            "/static/coupon/selected.png"
                                        } else {
                                            "/static/coupon/Notselected.png"
                                        }, "mode" to ""), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 12, _uA(
                                "id"
                            ))
                        }), 128)
                    ), 512)
                ))
            }
        }
        /**
         * Normalized once on first use from styles0 and then reused for every instance of the
         * component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("banner" to _pS(_uM("marginBottom" to "40rpx")), "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")), "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")), "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")), "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")), "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")), "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "box_title" to _pS(_uM("marginBottom" to "24rpx")), "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")), "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")), "coupon_card" to _pS(_uM("marginBottom" to "30rpx")), "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")), "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")), "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")), "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)), "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")), "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")), "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")), "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")), "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")), "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")), "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")), "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")), "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")), "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")), "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")), "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")), "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")), "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")), "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")), "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")), "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")), "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")), "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")), "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")), "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")), "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s")))
            }
    }
}

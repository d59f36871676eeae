/*
 * Shows a pile of coupon cards that can fan out into a full list, lets the user pick one, and then
 * closes the page. Setup copies the CouponList prop into a display list whose cards each carry
 * their own translateY, scale and opacity. The couponID prop moves the chosen card to the top of
 * the pile. After mount, show measures the first card and switches the wrapper between its stacked
 * and expanded heights. Per-card markup comes from renderCouponItem, and the styles table supplies
 * the static CSS, including the wrapper's height transition.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesCouponComponentsCouponCard : VueComponent {
    /**
     * Both delegates point at the same props map, so the CouponList and couponID accessors below
     * read and write props by name.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.couponListDelegate = `$props`;
        this.couponIDDelegate = `$props`;
    }
    open var CouponList: UTSArray<MyDatum>
        get() {
            return this.couponListDelegate["CouponList"] as UTSArray<MyDatum>;
        }
    set(value) {
        this.couponListDelegate["CouponList"] = value;
    }
open var couponID: String
        get() {
            return this.couponIDDelegate["couponID"] as String;
        }
    set(value) {
        this.couponIDDelegate["couponID"] = value;
    }
/**
 * Reads the function that setup exposes under this name, which is show, so a parent can toggle the
 * pile through the component proxy.
 */
open var toggleExpand: () -> Unit
        get() {
            return unref(this.`$exposed`["toggleExpand"]) as () -> Unit;
        }
    set(value) {
        setRefValue(this.`$exposed`, "toggleExpand", value);
    }
private val couponListDelegate: Map<String, Any?>;
    private val couponIDDelegate: Map<String, Any?>;
companion object {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_EXPRESSION")
    var setup = fun(__props: GenPagesCouponComponentsCouponCard, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCouponComponentsCouponCard;
            val _cache = __ins.renderCache;
            // Holds the wrapper element. It is set in onMounted, so height changes made before
            // mount do nothing because of the safe calls.
            var container = ref<UniElement?>(null);
            // Collects every MyDatum received from the prop. It is the source that
            // getInitialCouponList rebuilds the display list from.
            val allCouponList = ref(_uA<MyDatum>());
            // The list of cards that is actually rendered. Its order and per-card style fields
            // drive itemstyle.
            val CouponList = ref(_uA<CouponItemType>());
            val currentInstance = getCurrentInstance();
            val instance = currentInstance as ComponentInternalInstance;
            // False means stacked and true means expanded. It also decides whether items returns
            // three cards or all of them.
            val isExpanded = ref(false);
            // Together with AnimMainIndex, this only affects itemstyle. While it is true,
            // transitions are instant and the card at AnimMainIndex is drawn at 0.9 opacity. Both
            // start as false and 0.
            val isAnimating = ref(false);
            val AnimMainIndex = ref<Number>(0);
            // Mirrors the couponID prop. selectcoupon compares against it to decide whether a tap
            // deselects.
            val selectedId = ref<String?>(null);
            // Copies the received coupons into stacked cards: each one shifted up, shrunk, and only the first three visible.
            val getInitialCouponList = fun(): UTSArray<CouponItemType> {
                // Round-tripping through JSON turns the plain objects into CouponItemType
                // instances that are new copies, so later style changes never touch the MyDatum
                // entries in allCouponList.
                return JSON.parse<UTSArray<CouponItemType>>(JSON.stringify(allCouponList.value.map(fun(original: MyDatum, actualIndex: Number): UTSJSONObject {
                    // For example, index 0 gets translateY 0, scale 1 and opacity 1. Index 2 gets
                    // -200, 0.9 and 1. Index 3 gets -300, 0.85 and 0, so it stays hidden under the
                    // pile.
                    return _uO("id" to original.id, "userId" to original.userId, "couponId" to original.couponId, "status" to original.status, "createdTime" to original.createdTime, "couponType" to original.couponType, "discountType" to original.discountType, "discountValue" to original.discountValue, "minOrder" to original.minOrder, "expireTime" to original.expireTime, "buyPrice" to original.buyPrice, "sum" to original.sum, "translateY" to (0 - actualIndex * 100), "scale" to (1 - actualIndex * 0.05), "opacity" to if (actualIndex < 3) {
                        1;
                    } else {
                        0;
                    });
                })))!!;
            };
            // Puts the existing cards back to the stacked values by current position, using the
            // same formulas as getInitialCouponList, without rebuilding the list. Any reordering
            // done by the couponID watcher is therefore kept.
            val resetCouponStyles = fun() {
                CouponList.value.forEach(fun(coupon: CouponItemType, index: Number) {
                    coupon.translateY = 0 - index * 100;
                    coupon.scale = 1 - index * 0.05;
                    coupon.opacity = if (index < 3) {
                        1;
                    } else {
                        0;
                    };
                });
            }
            ;
            val move = fun() {
                // Queries the first card's box, then flattens every card to translateY 0, scale 1
                // and opacity 1, so the cards sit in normal flow one under another. The cast and
                // the non-null assertion throw if no card is found.
                uni_createSelectorQuery().`in`(instance).select(".coupon_item").boundingClientRect(fun(rect: Any?){
                    (rect as NodeInfo).height!!;
                    CouponList.value.forEach(fun(coupon: CouponItemType, index: Number) {
                        coupon.translateY = 0;
                        coupon.scale = 1;
                        coupon.opacity = 1;
                    });
                }).exec();
            }
            ;
            // Toggles between the stacked and the expanded layout, resizing the wrapper to fit.
            val show = fun() {
                // Receives the first card's box and picks its branch from the state before the
                // toggle.
                val handleHeight = fun(res: Any?) {
                    val hei = (res as? NodeInfo)?.height ?: return;
                    if (!isExpanded.value) {
                        // The expanded height is one card plus 20 per card. For example, height
                        // 120 with 4 cards gives 140 × 4 = 560.
                        container.value?.style?.setProperty("height", (hei + 20) * CouponList.value.length);
                        isExpanded.value = true;
                        // Waits for the render that isExpanded triggers, so that items has created
                        // every card before move changes their styles and the 300ms transition can
                        // run from the stacked positions.
                        instance.proxy?.`$nextTick`(fun() {
                            move();
                        }
                        );
                    } else {
                        // Collapsing first sends the cards back to their stacked transforms while
                        // all of them are still rendered.
                        resetCouponStyles();
                        instance.proxy?.`$nextTick`(fun() {
                            container.value?.style?.setProperty("height", 180);
                            // Waiting 300ms, the same length as the cards' transition, lets the
                            // extra cards animate back before items drops down to three.
                            setTimeout(fun() {
                                isExpanded.value = false;
                            }, 300);
                        }
                        );
                    }
                }
                ;
                // select matches only the first .coupon_item inside this instance, so every card
                // is assumed to be as tall as the first.
                uni_createSelectorQuery().`in`(instance).select(".coupon_item").boundingClientRect(handleHeight).exec();
            }
            ;
            // Registered before the couponID watcher, so on the immediate run the display list is
            // already filled when that watcher sorts it.
            watch(fun(): UTSArray<MyDatum> {
                return __props.CouponList;
            }
            , fun(newList: UTSArray<MyDatum>) {
                // An empty list is ignored. A non-empty one is appended to allCouponList, and the
                // whole display list is rebuilt in stacked form.
                if (newList.length > 0) {
                    for(item in newList){
                        allCouponList.value.push(item);
                    }
                    CouponList.value = getInitialCouponList();
                }
            }
            , WatchOptions(deep = true, immediate = true));
            // Tapping the card whose id equals selectedId clears it and sends null, which
            // deselects. Any other card is sent as the new choice. Both paths then close the
            // current page.
            val selectcoupon = fun(coupon: CouponItemType) {
                if (coupon.id == selectedId.value) {
                    selectedId.value = null;
                    // Sent through uni's global event channel rather than component emits, which
                    // is empty here, so the listener can be on another page.
                    uni_emit("selectCoupon", null);
                } else {
                    uni_emit("selectCoupon", coupon);
                }
                uni_navigateBack(null);
            }
            ;
            // The immediate run fires with the prop's default "0". That value only records the
            // selection and leaves the card order unchanged.
            watch(fun(): String {
                return __props.couponID;
            }
            , fun(newCouponId: String) {
                selectedId.value = newCouponId;
                if (newCouponId != "0") {
                    // Moves the selected coupon to the top of the stack.
                    val temp = CouponList.value.slice();
                    // Returns -1 when a is the selected card and 1 when b is, and treats all other
                    // pairs as equal. The card whose id matches is sorted to the front.
                    temp.sort(fun(a: CouponItemType, b: CouponItemType): Number {
                        if (a.id == newCouponId) return -1;
                        if (b.id == newCouponId) return 1;
                        return 0;
                    }
                    );
                    // Sorting a copy and then assigning it replaces the ref's value as a whole,
                    // which triggers the re-render.
                    CouponList.value = temp;
                    // After reordering, the styles are reapplied by new position, so the selected
                    // card receives translateY 0, scale 1 and full opacity.
                    resetCouponStyles();
                }
            }
            , WatchOptions(deep = true, immediate = true));
            // Stacked mode renders only the first three cards. Because slice starts at 0, the
            // render index still matches the card's position in CouponList, which itemstyle relies
            // on.
            val items = computed(fun(): UTSArray<CouponItemType> {
                if (isExpanded.value) {
                    return CouponList.value as UTSArray<CouponItemType>;
                } else {
                    return CouponList.value.slice(0, 3) as UTSArray<CouponItemType>;
                }
            }
            );
            // Builds the inline style from the card at that position in CouponList.
            val itemstyle = fun(index: Number): String {
                val coupon = CouponList.value[index];
                var displayOpacity: Number = coupon.opacity;
                if (isAnimating.value && numberEquals(index, AnimMainIndex.value)) {
                    displayOpacity = 0.9;
                }
                // The z-index is the list length minus the index, so earlier cards sit on top. For
                // example, with 4 cards index 0 gets 4 and index 3 gets 1. The duration is 300ms
                // unless isAnimating is true, in which case it is 0.
                return "transform: translateY(" + coupon.translateY.toString(10) + "px) scale(" + coupon.scale.toString(10) + ");\n\t\topacity: " + displayOpacity.toString(10) + ";\n\t\tz-index: " + (CouponList.value.length - index).toString(10) + ";\n\t\ttransition-property: transform, opacity;\n\t\ttransition-duration: " + (if (isAnimating.value) {
                    0;
                } else {
                    300;
                }).toString() + "ms;\n\t\ttransition-timing-function: cubic-bezier(0.25, 0.46, 0.45, 0.94);";
            }
            ;
            // The wrapper reference is only available after mount, which is why the first toggle
            // happens here.
            onMounted(fun() {
                // The key "card-wrapper" matches the ref set on the coupon_list view in the render
                // function below.
                container.value = instance.proxy!!.`$refs`["card-wrapper"] as UniElement;
                // Deferring show to a zero-delay timer lets the mounted cards exist before the
                // selector query runs. As a result the pile opens expanded on first display.
                setTimeout(fun() {
                    show();
                }, 0);
            }
            );
            // Publishes show under the name toggleExpand, which the toggleExpand accessor on the
            // class reads back.
            __expose(_uM("toggleExpand" to show));
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "coupon_list", "ref" to "card-wrapper"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(coupon: CouponItemType, index: Number, __cacheItem: Number, __cacheIndex: Any?): Any {
                            // Each card's markup comes from renderCouponItem. The setup closures
                            // are passed in because that method lives outside setup.
                            return renderCouponItem(itemstyle, _ctx, __props, selectcoupon, coupon, index, __cacheItem, __cacheIndex);
                        }), 128)
                    ), 512)
                ));
            }
            ;
    }
;
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            styles0
        ));
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    /**
     * Both props are marked required and also have defaults. The "0" default for couponID is the
     * value the couponID watcher treats as no selection.
     */
    var props = _nP(_uM("CouponList" to _uM("type" to "Array", "required" to true, "default" to _uA<Any>()), "couponID" to _uM("type" to "String", "required" to true, "default" to "0")))
    /**
     * Lists the props whose values must be cast to their declared types when read.
     */
    var propsNeedCastKeys: UTSArray<String> = _uA(
        "CouponList",
        "couponID"
    )
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * Builds one card: the coupon image with amount, count, description and type label, a divider
     * image, a tap target with a selection icon, and a corner label.
     */
    private fun renderCouponItem(itemstyle: (index: Number) -> String, _ctx: GenPagesCouponComponentsCouponCard, __props: GenPagesCouponComponentsCouponCard, selectcoupon: (coupon: CouponItemType) -> Unit, coupon: CouponItemType, index: Number, __cacheItem: Number, __cacheIndex: Any?): Any {
        // Keying on coupon.id lets the reorder done by the couponID watcher move existing card
        // nodes instead of rebuilding them. The style comes from itemstyle at the render index.
        return _cE("view", _uM("id" to ("card_item_" + coupon.id), "key" to coupon.id, "class" to "coupon_item flex align-center justify-between", "style" to _nS(itemstyle(index))), _uA(
            _cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(
                _cE("image", _uM("class" to "img", "src" to "/static/coupon/coupon.png", "mode" to ""), null),
                _cE("view", _uM("class" to "img_text flex_column align_center"), _uA(
                    _cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(
                        _cE("text", _uM("class" to "text_amount"), _tD(if (numberEquals(coupon.discountType, 1)) {
                            coupon.discountValue;
                        } else {
                            coupon.discountValue * 10;
                        }), 1),
                        _cE("text", _uM("class" to "text_symbol"), "$"),
                        if (coupon.sum != null) {
                            _cE("text", _uM("key" to 0, "class" to "text_number"), "×" + _tD(coupon.sum), 1);
                        } else {
                            _cC("v-if", true);
                        }
                    )),
                    _cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(coupon.minOrder, coupon.discountType, coupon.discountValue)), 1),
                    _cE("text", _uM("class" to "type"), _tD(if (numberEquals(coupon.discountType, 1)) {
                        _ctx.`$t`("coupon.满减券");
                    } else {
                        _ctx.`$t`("coupon.折扣券");
                    }), 1)
                ))
            )),
            _cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to ""), null),
            _cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(
                _cE("view", _uM("class" to "radio", "onClick" to fun(){
                    selectcoupon(coupon);
                }), _uA(
                    _cE("image", _uM("class" to "selected_icon", "src" to (if (__props.couponID == coupon.id) {
                        "/static/coupon/selected.png";
                    } else {
                        "/static/coupon/Notselected.png";
                    }), "mode" to "scaleToFill"), null, 8, _uA(
                        "src"
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _cE("text", _uM("class" to "label"), _tD(_ctx.`$t`("coupon.pendingUse")), 1)
        ), 12, _uA(
            "id"
        ));
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("banner" to _pS(_uM("marginBottom" to "40rpx")), "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")), "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")), "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")), "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")), "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")), "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "box_title" to _pS(_uM("marginBottom" to "24rpx")), "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")), "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")), "coupon_card" to _pS(_uM("marginBottom" to "30rpx")), "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")), "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")), "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")), "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)), "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")), "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")), "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")), "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")), "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")), "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")), "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")), "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")), "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")), "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")), "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")), "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")), "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")), "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")), "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")), "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")), "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")), "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")), "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")), "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")), "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")), "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s")));
        }
}
}

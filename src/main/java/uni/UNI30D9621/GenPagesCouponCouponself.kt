/*
 * A page that loads the user's coupons when it is mounted and shows them in a scroll view, either
 * as a list of coupon cards or as an empty-state component. The companion's setup creates three
 * reactive values (a loading flag, the coupon list and the request parameters) and registers the
 * mount hook that fills them. It then returns a render function that reads those values on every
 * render. The skeleton wrapper takes the loading flag, and the list-or-empty choice depends only
 * on the list length. Styling comes from a static class map that is normalized once, lazily.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour lives entirely in the companion object; instances carry no fields
 * of their own.
 */
open class GenPagesCouponCouponself : Page {
    /**
     * Passes the component instance and renderer name straight to Page without doing anything
     * else.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The refs created here are captured by the closures below,
        // so the fetch function, the mount hook and the render function all share the same state.
        var setup = fun(__props: GenPagesCouponCouponself): Any {
            // The non-null assertion throws if setup runs outside an active component instance, so
            // setup must only be called by the framework during component creation.
            val __ins = getCurrentInstance()!!
            // The proxy cast gives access to the translation helper `$t` used for every visible
            // label below.
            val _ctx = __ins.proxy as GenPagesCouponCouponself
            val _cache = __ins.renderCache
            // Drives the skeleton's loading prop. It starts false, so the very first render,
            // before the mount hook fires, sees loading false and an empty list, and shows the
            // empty-state component.
            val loading = ref<Boolean>(false)
            // Starts empty, and each fetch replaces the whole array rather than merging into it.
            val couponsList = ref<UTSArray<MyDatum>>(UTSArray())
            // Built once with four fixed numbers. Nothing in this file reassigns it, so every
            // fetch sends identical parameters.
            val params = ref<MyRequest>(MyRequest(1, 50, 1, 1))
            // Returns a promise wrapping a suspend block. The flag goes true, the API promise is
            // awaited, the list is assigned, and then the flag goes false again.
            val getrecommendedCoupons = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set before the await so the skeleton is already in its loading state for the
                    // whole duration of the request.
                    loading.value = true
                    try {
                        // The response replaces the list instead of being appended. If the awaited
                        // promise rejects, the previous list stays and loading is still cleared.
                        couponsList.value = await(CouponAPI.getMyCouponDataAPI(params.value))
                    } finally {
                        // Cleared after the list assignment, so by the time the skeleton stops
                        // loading, its slot reads the new list.
                        loading.value = false
                    }
                })
            }
            // The fetch is triggered only from this mount hook, so the list loads once per page
            // instance. The returned promise is not awaited here.
            onMounted(fun(){
                getrecommendedCoupons()
            }
            )
            // Render function. Because it reads `loading` and `couponsList` through unref,
            // changing either ref re-runs it.
            return fun(): Any? {
                // Each child component is resolved by tag name together with its generated class
                // every time the render function runs.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The root scroll view uses flex 1 so it fills the remaining page height, with the
                // navbar, placeholder and content stacked inside it.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("coupon.myCoupon")), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_l_icon, _uM("size" to "46rpx", "name" to "history", "onClick" to fun(){
                                // Tapping the icon navigates to the coupon history page path.
                                unref(navigateTo)("/pages/coupon/history")
                            }
                            ), null, 8, _uA(
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (unref(couponsList).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "other_coupon_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(couponsList), fun(item, __key, __index, _cached): Any {
                                            // The big amount shows discountValue unchanged when
                                            // discountType equals 1; otherwise it multiplies by
                                            // 10, so a discountValue of 0.85 displays as 8.5. The
                                            // quantity text is added only when item.sum is not
                                            // null. The description line comes from
                                            // getDiscountDescription using minOrder, discountType
                                            // and discountValue. The type label switches on the
                                            // same discountType check, and the expiry line
                                            // interpolates the formatted expireTime into the
                                            // translated string.
                                            return _cE("view", _uM("class" to "coupon_item flex align-center justify-between", "key" to item.id), _uA(_cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(_cE("image", _uM("class" to "img", "src" to "/static/coupon/coupon.png", "mode" to "")), _cE("view", _uM("class" to "img_text flex_column align_center"), _uA(_cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(_cE("text", _uM("class" to "text_amount"), _tD(if (numberEquals(item.discountType, 1)) item.discountValue else item.discountValue * 10), 1), _cE("text", _uM("class" to "text_symbol"), "$"), if (item.sum != null) {
                                                // Rendered as "×" followed by the sum, for example
                                                // "×3" when sum is 3.
                                                _cE("text", _uM("key" to 0, "class" to "text_number"), "×" + _tD(item.sum), 1)
                                            } else {
                                                // When sum is null, a comment placeholder takes the
                                                // place of the text node, so the sibling positions
                                                // stay the same in both cases.
                                                _cC("v-if", true)
                                            })), _cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(item.minOrder, item.discountType, item.discountValue)), 1), _cE("view", _uM("style" to _nS(_uM("height" to "70rpx")), "class" to "flex-cloum align-center justify-center"), _uA(_cE("text", _uM("class" to "type"), _tD(if (numberEquals(item.discountType, 1)) _ctx.`$t`("coupon.\u6ee1\u51cf\u5238") else _ctx.`$t`("coupon.\u6298\u6263\u5238")), 1), _cE("text", _uM("class" to "typeTime"), _tD(_ctx.`$t`("coupon.expireTime", _uO("time" to unref(formatDate)(item.expireTime)))), 1)), 4))))), _cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to "")), _cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(_cE("view", _uM("class" to "buyprice flex align-center"), _uA(_cE("text", _uM("class" to "right_symbol"), "$"), _cE("text", _uM("class" to "right_amount"), _tD(item.buyPrice), 1))), _cV(_component_l_button, _uM("color" to "#FF4722", "shape" to "round", "size" to "small", "style" to _nS(_uM("width" to "150rpx")), "onClick" to fun(){
                                                // The use button always switches to the home tab,
                                                // whichever coupon it sits on; the coupon's data is
                                                // not passed along.
                                                unref(switchTab)("/pages/index/index")
                                            }
                                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The button label is supplied through the default
                                                // slot as translated text.
                                                return _uA(
                                                    _tD(_ctx.`$t`("coupon.toUse"))
                                                )
                                            }
                                            ), "_" to 1), 8, _uA(
                                                "style",
                                                "onClick"
                                            )))), _cE("text", _uM("class" to "label"), _tD(_ctx.`$t`("coupon.pendingUse")), 1)))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    // Also shown when a fetch fails before any list was loaded,
                                    // because a rejection leaves the list empty.
                                    _cV(_component_esim_Empty, _uM("key" to 1))
                                }
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "loading"
                        ))
                    ))
                ), 4)
            }
        }
        // Built on first access by normalizing the single styles0 map; later reads reuse the same
        // result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // The getter builds a fresh map each time it is read, but styles reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each top-level key is a class name. Entries wrapped by _pS apply to the class
                // directly, while the other entries are keyed by ancestor selector strings such as
                // ".coupon_item .item_right ". The label class is absolutely positioned at the top
                // right with a 45 degree rotation, and coupon_item has overflow hidden, so the
                // ribbon is clipped to the card's corner. "@TRANSITION" repeats the transition
                // property and duration for the uni-icons, coupon_list and coupon_list2 classes.
                return _uM("banner" to _pS(_uM("marginBottom" to "40rpx")), "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")), "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")), "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")), "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")), "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")), "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "box_title" to _pS(_uM("marginBottom" to "24rpx")), "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")), "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")), "coupon_card" to _pS(_uM("marginBottom" to "30rpx")), "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")), "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")), "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")), "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)), "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")), "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")), "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")), "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")), "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")), "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")), "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")), "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")), "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")), "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")), "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")), "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")), "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")), "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")), "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")), "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")), "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")), "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")), "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")), "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")), "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")), "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s")))
            }
        // Attributes passed to the page fall through to its root element.
        var inheritAttrs = true
        // The page declares no injections, events or props. The maps below are empty, and props is
        // normalized from an empty map.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        // Empty because there are no props, so none need casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Empty because child components are resolved by name inside the render function instead
        // of being registered here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Shows the coupon history page: it fetches the coupon list once when the page mounts and draws
 * every entry as an expired coupon card. The companion's setup creates three reactive refs (a
 * loading flag, the coupon list and the request params) and a loader that fills the list and then
 * clears the flag. It registers that loader on mount and returns a render function that reads the
 * refs. While loading is true the skeleton component covers the content; afterwards a non-empty
 * list renders one card per coupon and an empty list renders the empty component. Styles are built
 * lazily from styles0.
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
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise

/**
 * Page class whose companion object supplies the setup function, the style table and the component
 * options for this page.
 */
open class GenPagesCouponHistory : Page {
    /**
     * Passes the component instance and the optional renderer name straight to Page and adds no
     * state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Everything here is shared by all instances of the page; per-instance state is created inside
     * setup, not stored in the companion.
     */
    companion object {
        /**
         * Builds per-instance state and returns the render function; the render function re-runs
         * on each render and reads the refs captured here, so the state lives as long as that
         * closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCouponHistory) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is current, so this lookup
            // only succeeds while setup is running.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this page type so the render function can call the translation
            // helper `$t` on it.
            val _ctx = __ins.proxy as GenPagesCouponHistory
            val _cache = __ins.renderCache
            // Starts as true so the skeleton is shown from the first render until the first fetch
            // settles.
            val loading = ref(true)
            // Starts empty, so if loading ends without data the render picks the empty-state
            // branch.
            val couponsList = ref(_uA<MyDatum>())
            // The same four fixed numbers are sent on every load; nothing in this file changes
            // them.
            val params = ref(MyRequest(1, 50, 2, 1))
            // Loads the coupon history and ends the skeleton loading state
            val getrecommendedCoupons = fun(): UTSPromise<Unit> {
                // If the awaited call throws, the list stays empty and loading still ends, so the
                // skeleton gives way to the empty state.
                return wrapUTSPromise(suspend {
                    // Any exception from the request is caught, which leaves couponsList holding
                    // its previous value.
                    try {
                        // The awaited result replaces the whole list rather than appending to it,
                        // so calling the loader again would not duplicate entries.
                        val res = await(CouponAPI.getMyCouponDataAPI(params.value))
                        couponsList.value = res
                    } catch (e: Throwable) {}
                    // Sits after the try/catch, so it runs on success and on failure alike;
                    // without it a failed request would leave the skeleton showing.
                    loading.value = false
                })
            }
            // The only place the loader is started, so the list is fetched once per mount and
            // never refreshed from this page.
            onMounted(fun() {
                // The returned promise is not awaited; the mount hook returns at once and the refs
                // update when the fetch settles.
                getrecommendedCoupons()
            })
            // The render function reads loading and couponsList through unref, so any change to
            // either ref triggers a new render.
            return fun(): Any? {
                // Each component is looked up by tag name, with the generated class given as the
                // fallback to use.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The root scroll-view takes flex 1 to fill the page; the trailing patch flag 4
                // marks its style as dynamic.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("coupon.historyCoupon")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The default slot of the skeleton returns exactly one node, picked by
                            // whether the list has items.
                            return _uA(
                                if (unref(couponsList).length > 0) {
                                    // Key 0 here and key 1 on the empty component let the renderer
                                    // tell the two branches apart and replace one with the other
                                    // instead of patching it.
                                    _cE("view", _uM("key" to 0, "class" to "other_coupon_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(couponsList), fun(item, __key, __index, _cached): Any {
                                            // Each card is keyed by item.id, and the enclosing
                                            // fragment carries flag 128 for a keyed list, so the
                                            // diff matches cards by id; ids should therefore be
                                            // unique within the list.
                                            return _cE("view", _uM("class" to "coupon_item flex align-center justify-between", "key" to item.id), _uA(
                                                _cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(
                                                    _cE("image", _uM("class" to "img", "src" to "/static/coupon/Invalid.png", "mode" to "")),
                                                    _cE("view", _uM("class" to "img_text flex_column align_center"), _uA(
                                                        _cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(
                                                            _cE("text", _uM("class" to "Invalidtext_amount"), _tD(if (numberEquals(item.discountType, 1)) {
                                                                // discountType 1 shows discountValue unchanged as
                                                                // the amount.
                                                                item.discountValue
                                                            } else {
                                                                // Any other discountType multiplies the value by 10,
                                                                // so a discountValue of 0.8 is shown as 8.
                                                                item.discountValue * 10
                                                            }), 1),
                                                            _cE("text", _uM("class" to "Invalidtext_symbol"), "$"),
                                                            if (item.sum != null) {
                                                                // The count text appears only when sum is non-null,
                                                                // for example "×3" when sum is 3.
                                                                _cE("text", _uM("key" to 0, "class" to "Invalidtext_number"), "×" + _tD(item.sum), 1)
                                                            } else {
                                                                // A comment node stands in for the missing count, so
                                                                // the number of children in this row is the same
                                                                // with or without a sum.
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(item.minOrder, item.discountType, item.discountValue)), 1),
                                                        _cE("view", _uM("style" to _nS(_uM("height" to "70rpx")), "class" to "flex-cloum align-center justify-center"), _uA(
                                                            _cE("text", _uM("class" to "type"), _tD(if (numberEquals(item.discountType, 1)) {
                                                                // The label follows the same discountType test as
                                                                // the amount, so type 1 gets one label and every
                                                                // other type gets the other.
                                                                _ctx.`$t`("coupon.满减券")
                                                            } else {
                                                                _ctx.`$t`("coupon.折扣券")
                                                            }), 1)
                                                        ), 4)
                                                    ))
                                                )),
                                                _cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to "")),
                                                _cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(
                                                    _cE("view", _uM("class" to "buyprice flex align-center"), _uA(
                                                        _cE("text", _uM("class" to "Invalidright_symbol"), "$"),
                                                        _cE("text", _uM("class" to "Invalidright_amount"), _tD(item.buyPrice), 1)
                                                    )),
                                                    _cE("text", _uM("class" to "Invalidbtn"), _tD(unref(formatDate)(item.expireTime)), 1)
                                                )),
                                                _cE("text", _uM("class" to "Invalidlabel"), _tD(_ctx.`$t`("coupon.expired")), 1)
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    // Rendered when the list is empty after loading, including
                                    // after a failed request.
                                    _cV(_component_esim_Empty, _uM("key" to 1))
                                }
                            )
                        }), "_" to 1), 8, _uA(
                            "loading"
                        ))
                    ))
                ), 4)
            }
        }

        /**
         * Computed on first access and cached for the rest of the process; _nCS normalizes the
         * single style map into the form the framework reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter rebuilds the whole map on each read; the lazy styles property above keeps one
         * result, so routine access should go through styles.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer keys are class names; for most entries the inner key is an ancestor
                // selector prefix, so for example Invalidtext_amount only takes effect inside
                // .coupon_item .coupon_img .img_text .text_title. Entries wrapped in _pS apply
                // without an ancestor. The Invalid classes used by the cards give the gray colors,
                // and @TRANSITION repeats the transition properties declared on uni-icons,
                // coupon_list and coupon_list2.
                return _uM("banner" to _pS(_uM("marginBottom" to "40rpx")), "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")), "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")), "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")), "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")), "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")), "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "box_title" to _pS(_uM("marginBottom" to "24rpx")), "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")), "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")), "coupon_card" to _pS(_uM("marginBottom" to "30rpx")), "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")), "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")), "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")), "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)), "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")), "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")), "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")), "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")), "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")), "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")), "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")), "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")), "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")), "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")), "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")), "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")), "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")), "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")), "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")), "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")), "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")), "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")), "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")), "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")), "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")), "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s")))
            }
        /**
         * Attributes passed to the page are inherited by its root element.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing, declares no emitted events and takes no props, so
         * propsNeedCastKeys has nothing to list.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No child components are registered here; the render function resolves the ones it uses
         * by name at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

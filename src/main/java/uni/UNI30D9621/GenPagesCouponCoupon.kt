/*
 * Renders the coupon page: a banner, a tappable row showing how many coupons the user holds, and a
 * list of purchasable coupons inside a skeleton component. Setup creates reactive refs, registers
 * two lifecycle hooks that fill them from CouponAPI, and returns a render function that reads
 * those refs, so each assignment to a ref re-renders the page. The held-coupon count is fetched
 * again every time the page is shown, while the purchasable list is fetched once when the
 * component mounts. Tapping the summary row or a coupon's buy button navigates to another page,
 * and the buy button passes the whole coupon record as JSON in the query string. Styles are built
 * from a nested selector map and cached in the companion.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component whose behaviour lives entirely in the companion's setup function and option
 * fields, so instances carry no state of their own.
 */
open class GenPagesCouponCoupon : Page {
    /**
     * Hands the component instance and renderer name straight to Page without keeping either.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Sets up the page state and hooks, then returns the render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCouponCoupon) -> Any? = fun(__props): Any? {
            // setup runs while the component is being created, so getCurrentInstance returns the
            // page being built, and the !! throws if it is ever called outside that context.
            val __ins = getCurrentInstance()!!
            // _ctx is what the render function uses for $t translation lookups, so every visible
            // string goes through the current locale.
            val _ctx = __ins.proxy as GenPagesCouponCoupon
            val _cache = __ins.renderCache
            // Request parameters for the purchasable list, passed unchanged to getCouponConfigAPI;
            // nothing in this page modifies them, so every request is identical.
            val params = ref(commentRequest(1, 2, 50))
            // Purchasable coupons shown in the list; the array only grows, by appending in
            // getrecommendedCoupons.
            val couponsList = ref(UTSArray<commentRecord>())
            // Starts true so the first render passes loading to esim-Skeleton before any records
            // exist, and becomes false only once the list request has completed.
            val loading = ref(true)
            val total = ref<Number>(0)
            // Number of coupons the user holds, shown in the summary row; it stays 0 until the
            // first successful fetch.
            val couponCount = ref<Number>(0)
            // Fetches the held-coupon count. Any error is caught and dropped, so the promise
            // always resolves and the row keeps its previous value, which is 0 on the first show.
            val getUserCouponData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // await suspends until the API settles; if it throws, the assignment is
                        // skipped and the catch below absorbs the error.
                        couponCount.value = await(CouponAPI.getUserCouponDataAPI())
                    } catch (e: Throwable) {}
                })
            }
            // Loads purchasable coupons. The records are unwrapped with toRaw and appended with
            // push rather than assigned, so each call adds to whatever the list already holds.
            val getrecommendedCoupons = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(CouponAPI.getCouponConfigAPI(params.value))
                        total.value = res.totalPage
                        // Spreading the array pushes all records in one call; for example, 3 records
                        // on an empty list give length 3, and the list branch replaces the empty state
                        // on the next render.
                        couponsList.value.push(*(toRaw(res.records) as Collection<commentRecord>).toTypedArray())
                    } catch (e: Throwable) {}
                    // Cleared only after the records are in place, so the list is already filled
                    // by the time loading becomes false. A failed request leaves the empty state.
                    loading.value = false
                })
            }
            // Runs on every show, including when the user navigates back to this page, so the
            // count is refetched each time rather than kept from the first load.
            onPageShow(fun() {
                getUserCouponData()
            })
            // Runs once per mount, so returning to the page does not reload the list, and push
            // does not add the same records a second time.
            onMounted(fun() {
                getrecommendedCoupons()
            })
            // Render function; it reads refs through unref, so the framework tracks couponCount,
            // loading and couponsList and runs this function again when any of them changes.
            return fun(): Any? {
                // Child components are looked up by tag name on each render and tied to their
                // component classes.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The root scroll-view fills the page with flex 1. The trailing 4 is the Vue style
                // patch flag, and elsewhere 1 marks dynamic text and 8 marks the props named in
                // the array that follows.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("coupon.title")), null, 8, _uA("title")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "couponPage page"), _uA(
                        _cE("view", _uM("class" to "banner flex align-center justify-between"), _uA(
                            _cE("view", _uM("class" to "banner_left"), _uA(
                                _cE("text", _uM("class" to "banner_title"), _tD(_ctx.`$t`("coupon.bannerTitle1")), 1),
                                _cE("text", _uM("class" to "banner_title"), _tD(_ctx.`$t`("coupon.bannerTitle2")), 1),
                                _cE("text", _uM("class" to "banner_desc"), _tD(_ctx.`$t`("coupon.bannerDesc")), 1)
                            )),
                            _cE("image", _uM("class" to "banner_img", "src" to "/static/coupon/couponbannar.png", "mode" to ""))
                        )),
                        _cE("view", _uM("class" to "my_coupon flex align_center", "onClick" to fun() {
                            // Opens the page listing the user's own coupons; unref lets navigateTo
                            // be either a plain function or a ref holding one.
                            unref(navigateTo)("/pages/coupon/couponself")
                        }), _uA(
                            _cE("text", _uM("class" to "my_coupon_title"), _tD(_ctx.`$t`("coupon.myCoupon")), 1),
                            _cE("view", _uM("class" to "flex", "style" to _nS(_uM("margin-left" to "auto", "margin-right" to "20rpx"))), _uA(
                                _cE("text", _uM("class" to "my_coupon_text"), _tD(_ctx.`$t`("coupon.available")), 1),
                                _cE("text", _uM("class" to "my_coupon_text", "style" to _nS(_uM("color" to "#FF4722"))), _tD(unref(couponCount)), 5),
                                _cE("text", _uM("class" to "my_coupon_text"), _tD(_ctx.`$t`("coupon.count")), 1)
                            ), 4),
                            _cV(_component_l_icon, _uM("name" to "chevron-right-double-s", "size" to "46rpx", "color" to "#999999"))
                        ), 8, _uA("onClick")),
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Slot content is chosen by list length, and keys 0 and 1 tell the two
                            // branches apart, so switching between them replaces the node instead
                            // of patching one into the other.
                            return _uA(
                                if (unref(couponsList).length > 0) {
                                    // The list container wraps a keyed fragment, which the 128
                                    // flag below marks for keyed diffing of its children.
                                    _cE("view", _uM("key" to 0, "class" to "other_coupon_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(couponsList), fun(item, index, __index, _cached): Any {
                                            // Each card is keyed by item.id, so list updates reuse
                                            // the card whose id matches, and ids must be unique
                                            // within the list for that matching to hold.
                                            return _cE("view", _uM("class" to "coupon_item flex align-center justify-between", "key" to item.id), _uA(
                                                _cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(
                                                    _cE("image", _uM("class" to "img", "src" to "/static/coupon/coupon.png", "mode" to "")),
                                                    _cE("view", _uM("class" to "img_text flex_column align_center"), _uA(
                                                        _cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(
                                                            _cE("text", _uM("class" to "text_amount"), _tD(if (numberEquals(item.discountType, 1)) {
                                                                // When discountType is 1, the amount is shown as
                                                                // stored.
                                                                item.discountValue
                                                            } else {
                                                                // Any other discountType shows discountValue
                                                                // multiplied by 10; for example, a stored 8 renders
                                                                // as 80.
                                                                item.discountValue * 10
                                                            }), 1),
                                                            _cE("text", _uM("class" to "text_symbol"), "\$"),
                                                            if (item.sum != null) {
                                                                _cE("text", _uM("key" to 0, "class" to "text_number"), "\u00d7" + _tD(item.sum), 1)
                                                            } else {
                                                                // Placeholder comment node for the absent count.
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(item.minOrder, item.discountType, item.discountValue)), 1),
                                                        _cE("text", _uM("class" to "type"), _tD(if (numberEquals(item.discountType, 1)) {
                                                            // The label key is chosen by the same discountType
                                                            // test as the amount above, so a card's amount
                                                            // format and its label always match.
                                                            _ctx.`$t`("coupon.\u6ee1\u51cf\u5238")
                                                        } else {
                                                            _ctx.`$t`("coupon.\u6298\u6263\u5238")
                                                        }), 1)
                                                    ))
                                                )),
                                                _cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to "")),
                                                _cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(
                                                    _cE("view", _uM("class" to "buyprice flex align-center"), _uA(
                                                        _cE("text", _uM("class" to "right_symbol"), "\$"),
                                                        _cE("text", _uM("class" to "right_amount"), _tD(item.buyPrice), 1)
                                                    )),
                                                    _cV(_component_l_button, _uM("style" to _nS(_uM("width" to "150rpx")), "shape" to "round", "size" to "small", "color" to "#FF4722", "onClick" to fun() {
                                                        // Sends the whole record to CouShop as JSON in the
                                                        // item query parameter, so the target page receives
                                                        // every field of this coupon, not just its id.
                                                        unref(navigateTo)("/pages/coupon/CouShop?item=" + JSON.stringify(item))
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Button label slot; the 1032 flag on the button
                                                        // combines dynamic slots with the dynamic style and
                                                        // onClick props listed after it.
                                                        return _uA(
                                                            _tD(_ctx.`$t`("coupon.buy"))
                                                        )
                                                    }), "_" to 2), 1032, _uA("style", "onClick"))
                                                ))
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    // Rendered in the slot whenever couponsList holds no records.
                                    _cV(_component_esim_Empty, _uM("key" to 1))
                                }
                            )
                        }), "_" to 1), 8, _uA("loading"))
                    ))
                ), 4)
            }
        }
        // Normalised with _nCS on first access and then cached; styles0 builds a fresh map on
        // every read, so going through styles avoids rebuilding it.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Each class maps either to a flat rule wrapped by _pS or to rules keyed by an ancestor
        // selector. For example, banner_title applies only under .banner .banner_left, and the
        // @TRANSITION entry lists the transition property and duration per class again.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "banner" to _pS(_uM("marginBottom" to "40rpx")),
                    "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")),
                    "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")),
                    "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")),
                    "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")),
                    "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")),
                    "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")),
                    "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "box_title" to _pS(_uM("marginBottom" to "24rpx")),
                    "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")),
                    "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")),
                    "coupon_card" to _pS(_uM("marginBottom" to "30rpx")),
                    "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")),
                    "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")),
                    "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")),
                    "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")),
                    "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")),
                    "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)),
                    "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")),
                    "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")),
                    "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")),
                    "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")),
                    "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
                    "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")),
                    "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
                    "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
                    "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")),
                    "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")),
                    "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")),
                    "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")),
                    "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")),
                    "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")),
                    "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")),
                    "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")),
                    "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")),
                    "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")),
                    "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")),
                    "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")),
                    "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")),
                    "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")),
                    "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")),
                    "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")),
                    "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")),
                    "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s"))
                )
            }
        // Attributes not declared as props fall through to the root element.
        var inheritAttrs = true
        // The page injects nothing, emits no events and declares no props, so there are no keys to
        // cast.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // No locally registered components; children are resolved by tag name inside the render
        // function instead.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

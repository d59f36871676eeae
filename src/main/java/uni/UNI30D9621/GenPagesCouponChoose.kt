/*
 * Defines a page that fetches two coupon lists, usable and recommended, for a given type and
 * price, and shows each in a collapsible section under a loading skeleton. On mount, setup starts
 * getCouponsList, which fills couponsList and recommonList and then clears loading. The render
 * function reads those refs to choose which sections appear. The header toggles flip the expanded
 * flags that rotate the caret icon, and they also call toggleExpand on the card instance captured
 * through a template ref. So toggling relies on the card having been rendered, which the render
 * function does only for a non-empty list.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseFloat
import io.dcloud.uts.wrapUTSPromise

/**
 * A page component whose setup function and style tables are kept as companion members. The
 * constructor only hands the component instance and renderer to Page.
 */
open class GenPagesCouponChoose : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * These three props are read through the $props delegate as strings. Setup turns type and
     * price into numbers with parseFloat before any request is made.
     */
    open var type: String by `$props`
    open var price: String by `$props`
    open var couponid: String by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Each prop is declared as a String that is both required and given a default: "1" for
         * type and "0" for price and couponid.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "required" to true, "default" to "1"), "price" to _uM("type" to "String", "required" to true, "default" to "0"), "couponid" to _uM("type" to "String", "required" to true, "default" to "0")))
        /**
         * Lists every declared prop for casting, so all three values pass through the framework's
         * cast step.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "price",
            "couponid"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates the reactive state and the handlers, registers
         * the mount hook, and returns the render function that reads the state.
         */
        var setup: (props: GenPagesCouponChoose) -> Any? = fun(props): Any? {
            // The proxy is cast to this page class so the render function can call the $t
            // translation helper on _ctx.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCouponChoose
            val _cache = __ins.renderCache
            getCurrentInstance()!!
            // Starts as true so the skeleton covers the content until getCouponsList finishes,
            // whether it succeeds or fails.
            val loading = ref(true)
            // Both lists start empty. While they stay empty, neither collapsible section is
            // rendered.
            val couponsList = ref<UTSArray<MyDatum>>(UTSArray<MyDatum>())
            val recommonList = ref<UTSArray<commentRecord>>(UTSArray<commentRecord>())
            // These flags only decide the caret rotation. The card components keep their own
            // expand state, which toggleExpand changes.
            val couponExpanded = ref(false)
            val recommonExpanded = ref(false)
            // Filled by the ref binding on the card vnodes. Each stays null while its list is
            // empty, because the card is not rendered then.
            val couponCardRef = ref<VueComponent?>(null)
            val recommonCardRef = ref<VueComponent?>(null)
            val selectedcouponid = ref(0)
            val ListRequist = ref(commentRequest(1, 2, 50, parseFloat(props.type)))
            // The length guard matches the render condition, so the non-null assertion only runs
            // when the card exists. The local flag and the card's toggleExpand are flipped
            // together to keep the caret and the card in step.
            val toggleCoupon = fun(){
                if (couponsList.value.length > 0) {
                    couponExpanded.value = !couponExpanded.value
                    couponCardRef.value!!.`$callMethod`("toggleExpand")
                }
            }
            // The recommended section works the same way: the guard on recommonList keeps the
            // assertion on recommonCardRef from running before that card has been rendered.
            val toggleRecommon = fun(){
                if (recommonList.value.length > 0) {
                    recommonExpanded.value = !recommonExpanded.value
                    recommonCardRef.value!!.`$callMethod`("toggleExpand")
                }
            }
            // Wraps a suspend block in a UTSPromise so it can be started from the mount callback
            // without awaiting it. The promise always resolves, because the catch block absorbs
            // every failure.
            val getCouponsList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The two requests run one after the other: the recommended list is not
                    // fetched until the usable list has resolved. If either promise rejects, the
                    // error is logged and loading is cleared so the skeleton does not stay on
                    // screen.
                    try {
                        // Both requests take the same two numbers parsed from the string props;
                        // for example, a price prop of "9.90" is sent as 9.9.
                        val res = await(canuseCouponList(parseFloat(props.type), parseFloat(props.price)))
                        val res2 = await(canuseRecommedList(parseFloat(props.type), parseFloat(props.price)))
                        // round-trip through JSON to get typed lists
                        couponsList.value = JSON.parse<UTSArray<MyDatum>>(JSON.stringify(res))!!
                        // Same JSON round trip as the line above. The non-null assertion throws if
                        // the parse yields null, which is handled like a failed request.
                        recommonList.value = JSON.parse<UTSArray<commentRecord>>(JSON.stringify(res2))!!
                        // The lists are assigned before loading turns false, so the skeleton's
                        // default slot first renders with the fetched data already in place.
                        loading.value = false
                    } catch (e: Throwable) {
                        console.error(e)
                        loading.value = false
                    }
                })
            }
            // The fetch starts after mount. Its returned promise is not awaited, so any updates
            // reach the view only through the reactive refs.
            onMounted(fun(){
                getCouponsList()
            })

            // Rebuilt on every reactive change. The output is a scroll-view holding the navbar, a
            // placeholder and the page body.
            return fun(): Any? {
                // The custom components are resolved on every render by tag name together with
                // their generated class.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The trailing 4 is the style patch flag for the inline flex style. The 8 flags
                // that follow mark vnodes whose listed props are dynamic, such as title and
                // loading.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("coupon.myCoupon")), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_l_icon, _uM("name" to "history", "size" to "46rpx", "onClick" to fun(){
                                // The history icon in the navbar's right slot opens the coupon
                                // history page.
                                unref(navigateTo)("/pages/coupon/history")
                            }), null, 8, _uA("onClick"))
                        )
                    }), "_" to 1), 8, _uA("title")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (unref(couponsList).length > 0) {
                                    _cE("view", _uM("key" to 0), _uA(
                                        _cE("view", _uM("class" to "box_title flex align_center", "onClick" to fun(){
                                            toggleCoupon()
                                        }), _uA(
                                            _cE("text", _uM("class" to "box_title_text"), _tD(_ctx.`$t`("coupon.myCoupon")), 1),
                                            _cE("view", _uM("class" to "uni-icons", "style" to _nS(_uM("transform" to if (unref(couponExpanded)) {
                                                "rotate(180deg)"
                                            } else {
                                                "rotate(0deg)"
                                            }))), _uA(
                                                _cV(_component_l_icon, _uM("name" to "caret-down-small", "size" to "46rpx", "color" to "#999"))
                                            ), 4)
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "coupon_card"), _uA(
                                            _cV(unref(GenPagesCouponComponentsCouponCardClass), _uM("ref_key" to "couponCardRef", "ref" to couponCardRef, "couponID" to props.couponid, "CouponList" to unref(couponsList)), null, 8, _uA("couponID", "CouponList"))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(recommonList).length > 0) {
                                    _cE("view", _uM("key" to 1), _uA(
                                        _cE("view", _uM("class" to "box_title flex align_center", "onClick" to fun(){
                                            toggleRecommon()
                                        }), _uA(
                                            _cE("text", _uM("class" to "box_title_text"), _tD(_ctx.`$t`("coupon.recommendCoupon")), 1),
                                            _cE("view", _uM("class" to "uni-icons", "style" to _nS(_uM("transform" to if (unref(recommonExpanded)) {
                                                "rotate(180deg)"
                                            } else {
                                                "rotate(0deg)"
                                            }))), _uA(
                                                _cV(_component_l_icon, _uM("name" to "caret-down-small", "size" to "46rpx", "color" to "#999"))
                                            ), 4)
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "coupon_card"), _uA(
                                            _cV(unref(GenPagesCouponComponentsReCommonCardClass), _uM("ref_key" to "recommonCardRef", "ref" to recommonCardRef, "couponID" to props.couponid, "CouponList" to unref(recommonList)), null, 8, _uA("couponID", "CouponList"))
                                        ))
                                    ))
                                } else {
                                    // The empty view depends only on the recommended list. It
                                    // shows whenever that list is empty, even when the usable list
                                    // has entries above it.
                                    _cV(_component_esim_Empty, _uM("key" to 2))
                                })
                        }), "_" to 1), 8, _uA("loading"))
                    ))
                ), 4)
            }
        }
        ;
        /**
         * Built lazily on first access, so styles0 is assembled and normalized by _nCS once per
         * class rather than on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds the map again. It is read once, through the lazy styles
         * value above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. An entry wrapped by _pS applies to the class on its own,
                // while a nested key such as ".coupon_item " limits the rule to elements inside
                // that ancestor chain. The @TRANSITION entry repeats the transition property and
                // duration for uni-icons, coupon_list and coupon_list2 in a separate table.
                return _uM("banner" to _pS(_uM("marginBottom" to "40rpx")), "banner_title" to _uM(".banner .banner_left " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "marginBottom" to "6rpx", "color" to "#000000")), "banner_desc" to _uM(".banner .banner_left " to _uM("fontSize" to "28rpx", "color" to "#999999")), "banner_img" to _uM(".banner " to _uM("width" to "200rpx", "height" to "160rpx")), "my_coupon" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "48rpx")), "my_coupon_title" to _uM(".my_coupon " to _uM("color" to "#FF4722", "fontWeight" to "bold", "fontSize" to "28rpx")), "my_coupon_text" to _uM(".my_coupon " to _uM("color" to "#999999", "marginTop" to 0, "marginRight" to "3rpx", "marginBottom" to 0, "marginLeft" to "3rpx", "fontWeight" to "bold", "fontSize" to "28rpx")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "box_title" to _pS(_uM("marginBottom" to "24rpx")), "box_title_text" to _uM(".box_title " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginRight" to "12rpx", "color" to "#000000")), "uni-icons" to _uM(".box_title " to _uM("transitionProperty" to "transform", "transitionDuration" to "0.3s")), "coupon_card" to _pS(_uM("marginBottom" to "30rpx")), "other_coupon_list" to _pS(_uM("position" to "relative", "width" to "100%")), "coupon_list" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_list2" to _pS(_uM("position" to "relative", "width" to "100%", "transitionProperty" to "height", "transitionDuration" to "0.5s")), "coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "overflow" to "hidden")), "coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")), "img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)), "img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")), "text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")), "text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")), "text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")), "text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")), "Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")), "desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")), "type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")), "typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")), "coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")), "coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")), "Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")), "segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")), "item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")), "buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")), "right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")), "right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")), "Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")), "Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")), "Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")), "radio" to _uM(".coupon_item .item_right " to _uM("marginRight" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")), "head_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "label" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FF4722", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "Invalidlabel" to _pS(_uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#F0F0F0", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "20rpx", "lineHeight" to "32rpx", "color" to "#BBBBBB", "textAlign" to "center")), "@TRANSITION" to _uM("uni-icons" to _uM("property" to "transform", "duration" to "0.3s"), "coupon_list" to _uM("property" to "height", "duration" to "0.5s"), "coupon_list2" to _uM("property" to "height", "duration" to "0.5s")))
            }
    }
}

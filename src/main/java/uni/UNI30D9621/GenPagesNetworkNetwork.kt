/*
 * Shows a list of eSIM countries that is fetched once and kept in reactive state, where tapping a
 * row opens a package page for that country. The setup function creates the reactive state and
 * registers two hooks. onLoad starts the fetch, and onPageShow hides the native tab bar. It then
 * returns a render function that reads the same refs. While the skeleton's loading flag is true it
 * shows the skeleton, and after that it shows either an empty view or a keyed list of rows. Styles
 * are normalized once on first access from the nested selector map in styles0.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesNetworkNetwork : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesNetworkNetwork) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesNetworkNetwork
            val _cache = __instance.renderCache
            // These request parameters are passed unchanged to the fetch, and nothing in this page
            // modifies them, so the request always carries the same PageSize values.
            val params = ref(PageSize(1, 100))
            val total = ref<Number>(0)
            // Starts as true so the skeleton covers the first render until the fetch settles.
            val loading = ref(true)
            val esimIpCountry = ref<UTSArray<ESIMDataItem>>(UTSArray())
            // Loads the country list and appends it to the shown items
            fun gen_getEsimIpCountry_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val data = await(IndexAPI.getEsimIpCountryAPI(params.value))
                        total.value = data.totalRow
                        // toRaw unwraps the reactive records before they are spread into push, so
                        // plain items are appended. Because push appends, any later call would add
                        // to the existing list rather than replace it. An empty records array
                        // leaves the list at length 0, which shows the empty view.
                        esimIpCountry.value.push(*toRaw(data.records).toTypedArray())
                    } catch (e: Throwable) {
                        console.error(e)
                    }
                    // Reached whether the request succeeds or fails, so the skeleton always ends
                    // and a failed load shows the empty view.
                    loading.value = false
                }
                )
            }
            // A function reference, so the onLoad callback and any other caller run the same
            // fetch.
            val getEsimIpCountry = ::gen_getEsimIpCountry_fn
            // The fetch runs on page load only, not on each show, so returning to the page keeps
            // the already loaded list.
            onLoad(fun(_: OnLoadOptions?) {
                getEsimIpCountry()
            })
            // This runs on every show because the page draws its own esim-tabbar at the bottom,
            // and the native bar would otherwise appear as well.
            onPageShow(fun() {
                uni_hideTabBar(null)
            })
            return fun(): Any? {
                // Each component is resolved by name inside the render function on every render,
                // since no components are registered in the options below.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_l_image = resolveEasyComponent("l-image", GenUniModulesLimeImageComponentsLImageLImageClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                val _component_esim_tabbar = resolveEasyComponent("esim-tabbar", GenComponentsEsimTabbarClass)
                // The root scroll-view fills the page with flex 1. Patch flag 4 marks its style as
                // the only dynamic part.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("logo" to "", "logoUrl" to "/static/header/headerLogo.png", "changeLang" to "", "rightIcon" to "")),
                    _cV(_component_esim_Placeholder),
                    _cE(
                        "view",
                        _uM("class" to "page tabbarPage"),
                        _uA<VNode>(
                            _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The skeleton's default slot holds the real content. The skeleton
                                // receives loading as a prop and decides whether to show the slot.
                                return _uA<Any>(
                                    if (numberEquals(unref(esimIpCountry).length, 0)) {
                                        _cV(_component_esim_Empty, _uM("key" to 0))
                                    } else {
                                        _cE("view", _uM("key" to 1, "class" to "simBox"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(esimIpCountry), fun(item, __key, __index, _cached): Any {
                                                // The click handler closes over the current item and
                                                // is recreated on each render, which is why onClick
                                                // is listed as a dynamic prop.
                                                return _cE("view", _uM("class" to "Simitem flex align-center justify-between", "key" to __key, "onClick" to fun(){
                                                    // The whole record is serialized into the item query
                                                    // parameter, so the target page receives it as JSON
                                                    // text.
                                                    unref(navigateTo)("/pages/network/netPackage?item=" + JSON.stringify(item))
                                                }), _uA(
                                                    _cE(
                                                        "view",
                                                        _uM("class" to "flex align-center"),
                                                        _uA(
                                                            _cV(_component_l_image, _uM("lazy-load" to "", "mode" to "scaleToFill", "width" to "54rpx", "height" to "54rpx", "src" to unref(formatDateCountryImage__1)(item.twoWordsCode)), null, 8 /* PROPS */, _uA(
                                                                "src"
                                                            )),
                                                            _cE("text", _uM("class" to "textColorContent countryName"), _tD(unref(getCountry)(item.twoWordsCode)), 1 /* TEXT */)
                                                        )
                                                    ),
                                                    _cV(_component_l_icon, _uM("name" to "chevron-right-double-s"))
                                                ), 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            }), 128 /* KEYED_FRAGMENT */)
                                        ))
                                    }
                                )
                            }), "_" to 1), 8 /* PROPS */, _uA(
                                "loading"
                            ))
                        )
                    ),
                    _cV(_component_esim_tabbar, _uM("url" to "/pages/network/network"))
                ), 4 /* STYLE */)
            }
        }
        /**
         * Built lazily on first access and then reused, so styles0 is evaluated only once through
         * this property.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each key is a class name that maps to an ancestor selector and then to declarations. For
         * example, Simitem under ".simBox " applies only to rows inside the simBox container,
         * while _pS entries such as simBox apply without an ancestor.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("simBox" to _pS(_uM("marginTop" to "20rpx")), "Simitem" to _uM(".simBox " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginTop" to "15rpx", "marginRight" to "10rpx", "marginBottom" to "15rpx", "marginLeft" to "10rpx")), "CountryImage" to _uM(".simBox .Simitem " to _uM("width" to "54rpx", "height" to "54rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "boxShadow" to "0px 0px 2px 0px black")), "countryName" to _uM(".simBox .Simitem " to _uM("fontSize" to "28rpx", "marginLeft" to "20rpx")), "esimBannar" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "256rpx", "marginTop" to "20rpx")), "esimBgc" to _uM(".esimBannar " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "height" to "256rpx", "width" to "100%")), "texttitle" to _uM(".esimBannar " to _uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "titltH1" to _uM(".esimBannar .texttitle " to _uM("fontSize" to "44rpx", "color" to "#ffffff", "marginBottom" to "20rpx")), "titltH2" to _uM(".esimBannar .texttitle " to _uM("fontSize" to "26rpx", "color" to "rgba(255,255,255,0.6)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the __props argument passed to setup carries no values.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

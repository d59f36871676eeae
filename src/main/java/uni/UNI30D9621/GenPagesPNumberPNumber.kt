/*
 * Shows the phone numbers on sale for one country, picked by the required countryCode prop, and
 * lets the user choose one to buy. Setup starts a single fetch through IndexAPI.getPhoneNumberAPI,
 * which fills two shared refs: numberList and loading. It then returns a render closure, which the
 * framework runs again whenever those refs change. The page shows a navbar, a spacer sized by the
 * safe-area top inset, and a header with the country name and image. Below that, a skeleton wraps
 * either the number list or an empty state, and each row's button opens the package page for that
 * number.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.substring

/**
 * A page component whose render output and behaviour depend only on the countryCode prop and the
 * refs created in setup.
 */
open class GenPagesPNumberPNumber : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Delegates to the $props map, so it reads whatever the parent passed; the props declaration
     * below marks it as a required String.
     */
    var countryCode: String by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesPNumberPNumber) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPNumberPNumber
            val _cache = __ins.renderCache
            val t = getI18n().`global`.t
            val loading = ref(true)
            val numberList: Ref<UTSArray<PhoneDatum>> = ref(_uA<PhoneDatum>())
            // Read once during setup and not reactive, so the spacer height does not follow later
            // inset changes.
            val safeAreaInsets = uni_getSystemInfoSync().safeAreaInsets
            // Loads the numbers for the country, then ends the skeleton loading state
            val getPhoneNumber = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Replaces the whole array rather than pushing into it, so the render
                        // closure sees the new list as soon as the ref is set.
                        val res = await(IndexAPI.getPhoneNumberAPI(__props.countryCode))
                        numberList.value = res
                    } catch (e: Throwable) {
                        // On failure the list stays empty, so the empty state shows.
                    }
                    // Sits outside the try/catch, so loading ends after both a successful and a
                    // failed request; without it the skeleton would stay in its loading state
                    // after an error.
                    loading.value = false
                })
            }
            // Not awaited, so setup returns at once while the request is still pending; the first
            // render runs with loading true and an empty list.
            getPhoneNumber()
            return fun(): Any {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The navbar title and header text both come from getCountry(countryCode). The
                // spacer height is the safe-area top plus 42.5px, so a top inset of 24 gives
                // "66.5px". The `!!` throws if safeAreaInsets is null.
                return _cE(Fragment, null, _uA(
                    _cV(_component_esim_Navbar, _uM("color" to "#FFD432", "fontColor" to "#ffffff", "title" to _ctx.`$t`("pNumber.title", _uO("country" to unref(getCountry)(__props.countryCode)))), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder, _uM("style" to _nS(_uM("height" to (unref(safeAreaInsets)!!.top + 42.5) + "px"))), null, 8, _uA(
                        "style"
                    )),
                    _cE("view", _uM("class" to "page_title flex-column justify-between"), _uA(
                        _cE("view", _uM("class" to "countryInfo flex align-start just_between"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("text", _uM("class" to "title_text"), _tD(unref(getCountry)(__props.countryCode)), 1),
                                _cE("text", _uM("class" to "title_desc"), _tD(_ctx.`$t`("packAge.phoneActivation")), 1)
                            ), 4),
                            _cE("image", _uM("src" to unref(formatDateCountryImage)(__props.countryCode), "class" to "title_img", "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "number_Page"), _uA(
                        _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE("view", _uM("class" to "page listPage"), _uA(
                                _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Picks the branch by list length; the keys 0 and 1 let the
                                    // renderer tell the list apart from the empty state when the
                                    // result switches between them.
                                    return if (unref(numberList).length > 0) {
                                        _uA(
                                            _cE("view", _uM("key" to 0, "class" to "number_list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(numberList), fun(item, __key, __index, _cached): Any {
                                                    // The displayed number drops the first
                                                    // phoneCode.length characters of phoneNumber. For
                                                    // example, phoneCode "44" and phoneNumber
                                                    // "447700900123" render as " +44 7700900123", with
                                                    // the price and its translated unit shown below.
                                                    return _cE("view", _uM("class" to "number_item flex align-center justify-between", "key" to __key), _uA(
                                                        _cE("view", _uM("class" to ""), _uA(
                                                            _cE("text", _uM("class" to "item_number"), " +" + _tD(item.phoneCode) + " " + _tD(item.phoneNumber.substring(item.phoneCode.length)), 1),
                                                            _cE("view", _uM("class" to "flex"), _uA(
                                                                _cE("text", _uM("class" to "price"), " $" + _tD(item.buyPrice) + _tD(_ctx.`$t`("pNumber.priceUnit")), 1)
                                                            ))
                                                        )),
                                                        _cV(_component_l_button, _uM("style" to _nS(_uM("width" to "150rpx")), "color" to "#ff9500", "size" to "small", "shape" to "round", "onClick" to fun(){
                                                            // Builds the query by plain concatenation, so
                                                            // countryCode "GB", phone "447700900123" and code
                                                            // "44" give
                                                            // "/pages/PNumber/packAge?countryCode=GB&phone=447700900123&code=44".
                                                            // Each value is inserted exactly as received.
                                                            unref(navigateTo)("/pages/PNumber/packAge?countryCode=" + item.countryCode + "&phone=" + item.phoneNumber + "&code=" + item.phoneCode)
                                                        }
                                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The button label is the translated pNumber.buy
                                                            // text, passed in through the default slot.
                                                            return _uA(
                                                                _tD(_ctx.`$t`("pNumber.buy"))
                                                            )
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "style",
                                                            "onClick"
                                                        ))
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        )
                                    } else {
                                        // Reached whenever the list is empty, which covers both a
                                        // request that returned no numbers and one that failed,
                                        // since a failure leaves the initial empty array in place.
                                        _uA(
                                            _cV(_component_esim_Empty, _uM("key" to 1))
                                        )
                                    }
                                }
                                ), "_" to 1), 8, _uA(
                                    "loading"
                                ))
                            ))
                        ), 4)
                    ))
                ), 64)
            }
        }
        /**
         * Built on first access from styles0 and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. Nested keys such as ".number_list " name an
         * ancestor, so that rule applies only inside that ancestor. number_Page and page_title
         * carry no ancestor key. The "decorate" class is defined here but not used by this page's
         * render closure.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("number_Page" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to "-15rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "30rpx")), "number_item" to _uM(".number_list " to _uM("paddingTop" to "40rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginBottom" to "20rpx", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")), "item_number" to _uM(".number_list .number_item " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "marginBottom" to "20rpx", "color" to "#000000")), "price" to _uM(".number_list .number_item " to _uM("fontWeight" to 700, "fontSize" to "28rpx", "color" to "#ff9500", "marginRight" to "8rpx")), "page_title" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #FFD432, #FBE9A5)", "height" to "150rpx")), "countryInfo" to _uM(".page_title " to _uM("paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "title_text" to _uM(".page_title " to _uM("fontFamily" to "PingFang SC", "fontWeight" to "bold", "fontSize" to "40rpx", "lineHeight" to "56rpx", "color" to "#333333")), "title_desc" to _uM(".page_title " to _uM("fontFamily" to "PingFang SC", "fontWeight" to 400, "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#333333")), "title_img" to _uM(".page_title " to _uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "72rpx", "borderTopRightRadius" to "72rpx", "borderBottomRightRadius" to "72rpx", "borderBottomLeftRadius" to "72rpx")), "decorate" to _uM(".page_title " to _uM("backgroundImage" to "none", "backgroundColor" to "#F6F6F6", "height" to "30rpx", "borderTopRightRadius" to "40rpx", "borderTopLeftRadius" to "40rpx")))
            }
        var inheritAttrs = true
        /**
         * Empty, so the page declares no injected values.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty, so the page declares no events of its own.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * countryCode feeds the fetch, the title, the header image and the navigation query, so
         * every part of the page depends on it being supplied.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("countryCode" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

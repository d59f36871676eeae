/*
 * Loads the FAQ entries once when the page is set up, then renders them inside a scroll view under
 * a navbar and a placeholder. The setup function creates three reactive values: the open panel
 * keys, a loading flag and the entry list. It starts the fetch without waiting for it and returns
 * the render function straight away. Because the render function reads those refs, it runs again
 * when the fetch finishes and clears the loading flag. With entries, each one becomes a
 * collapsible question and answer pair; with none, an empty state is shown. The styles are built
 * lazily from a nested class map.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component whose behaviour and styling live entirely in its companion object, which the
 * framework reads as the component options.
 */
open class GenPagesMyFAQ(
    __ins: ComponentInternalInstance,
    __renderer: String?
) : Page(__ins, __renderer) {
    companion object {
        /**
         * Runs once per page instance; it wires state and the fetch together and returns the
         * render closure the framework calls on every update.
         */
        var setup: (__props: GenPagesMyFAQ) -> Any? = fun(__props: GenPagesMyFAQ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyFAQ
            val _cache = __ins.renderCache
            // The locale is copied into a plain String here, so the later unref(locale) calls just
            // return this copy; a locale change after setup does not switch the language until the
            // page is created again.
            val locale = getCurrentInstance()!!.proxy!!.`$locale`.value as String
            // Panels use their list index as their value, so the initial [0] opens the first
            // entry; with an empty list it matches nothing.
            var activeKeys = ref(_uA(
                0
            ))
            // Starts true so the skeleton covers the content until getFAQlist finishes, whether
            // the fetch succeeds or fails.
            var loading = ref(true)
            var dataList = ref<UTSArray<FAQListDatum>>(UTSArray())
            // Load the FAQ entries, then hide the skeleton
            val getFAQlist = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        dataList.value = await(GlobalAPI.getfAQListAPI())
                    } catch (e: Throwable) {
                        console.error(e)
                    }
                    // If the awaited call throws, the list stays empty and the empty state shows.
                    loading.value = false
                })
            }
            // The returned promise is not awaited, so setup does not wait for the network, and the
            // first render always happens with loading true and an empty list.
            getFAQlist()
            return fun(): Any? {
                // Child components are looked up by tag name together with their generated class
                // on each render, which is why the components option map below stays empty.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_collapse_panel = resolveEasyComponent("l-collapse-panel", GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanelClass)
                val _component_l_collapse = resolveEasyComponent("l-collapse", GenUniModulesLimeCollapseComponentsLCollapseLCollapseClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to "FAQ")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page FAQpage"), _uA(
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (unref(dataList).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "faqItem"), _uA(
                                        _cV(_component_l_collapse, _uM("modelValue" to unref(activeKeys), "onUpdate:modelValue" to fun(`$event`: UTSArray<Any>){
                                            trySetRefValue(activeKeys, `$event`)
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                                    // Index serves as both key and value, so the open
                                                    // state follows the position and not the item; if
                                                    // the order of entries changes between fetches, a
                                                    // different question would be open.
                                                    return _cV(_component_l_collapse_panel, _uM("key" to index, "value" to index), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "FAQpage_title flex align-start"), _uA(
                                                                _cE("view", _uM("class" to "FAQpage_title_BOX flex align-center justify-center"), _uA(
                                                                    _cE("text", _uM("class" to "FAQpage_title_BOX_TEXT"), "Q")
                                                                )),
                                                                _cE("text", _uM("class" to "title"), _tD(if (unref(locale) == "zh-CN") {
                                                                    item.question
                                                                } else {
                                                                    item.questionEn
                                                                }), 1)
                                                            ))
                                                        )
                                                    }
                                                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "collapse_contant flex align-start"), _uA(
                                                                _cE("view", _uM("class" to "FAQpage_title_BOX flex align-center justify-center"), _uA(
                                                                    _cE("text", _uM("class" to "FAQpage_title_BOX_TEXT"), "A")
                                                                )),
                                                                _cE("text", _uM("class" to "collapse_text"), _tD(if (unref(locale) == "zh-CN") {
                                                                    item.answer
                                                                } else {
                                                                    item.answerEn
                                                                }), 1)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "value"
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "modelValue"
                                        ))
                                    ))
                                } else {
                                    // The distinct key 1, versus key 0 on the list branch, makes
                                    // the renderer replace one branch with the other instead of
                                    // patching between them.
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
        /**
         * Computed on first access only, so the styles0 map below is built once and then reused
         * for every instance of this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each read builds a new map. Entries nested under a selector string apply only inside
         * that ancestor: FAQpage_title_BOX, for instance, is a 40rpx orange circle under
         * .FAQpage_title but a translucent circle under .collapse_contant.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("FAQpage" to _pS(_uM("marginTop" to "20rpx")), "faqItem" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "FAQpage_title_BOX" to _uM(".FAQpage_title " to _uM("backgroundImage" to "none", "backgroundColor" to "#FF9500", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "width" to "40rpx", "height" to "40rpx"), ".collapse_contant " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(130,141,249,0.15)", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "width" to "40rpx", "height" to "40rpx")), "FAQpage_title_BOX_TEXT" to _uM(".FAQpage_title .FAQpage_title_BOX " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF"), ".collapse_contant .FAQpage_title_BOX " to _uM("fontSize" to "24rpx")), "title" to _uM(".FAQpage_title " to _uM("width" to "80%", "whiteSpace" to "normal", "fontSize" to "30rpx", "marginLeft" to "20rpx", "color" to "#000000")), "collapse_contant" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "collapse_text" to _uM(".collapse_contant " to _uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "26rpx", "marginLeft" to "20rpx", "width" to "450rpx", "lineHeight" to 1.8)))
            }
        /**
         * The page declares no injections, emitted events or props, so these component options
         * stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Shows one notice in detail: it works out a notice id, fetches that notice through IndexAPI into
 * a reactive ref, and renders its title, formatted time and content. The title and content are
 * shown in Chinese or English depending on the current locale. onLoad stores the id from the page
 * options and fetches at once. onPageShow falls back to the id prop and fetches again, so each
 * time the page is shown it requests the notice whenever an id is known.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

open class GenPagesIndexNoticeDeatail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Read through the component props, which declare id as a required String with default "".
     */
    open var id: String by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (deatail: GenPagesIndexNoticeDeatail) -> Any = { `$props`: GenPagesIndexNoticeDeatail ->
            val __ins = getCurrentInstance()!!
            val `$data` = __ins.proxy as GenPagesIndexNoticeDeatail
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()!!
            val language = computed(fun(): String {
                // Reading the proxy's $locale inside computed makes language re-evaluate when the
                // locale changes, which re-renders the texts.
                val proxy = instance.proxy!!
                return proxy.`$locale`.value
            }
            )
            val message = ref(NoticeItem("", "", "", false, "2026-05-30T12:45:11", "", "", "", 0, 0))
            val noticeId = ref("")
            // Prefers the id taken from the page options, then the id prop.
            val resolveNoticeId = fun(): String {
                val currentId = noticeId.value
                if (currentId != "") {
                    return currentId
                }
                val propId = `$props`.id
                if (propId != null && propId != "") {
                    return propId
                }
                // An empty result means neither source holds an id, and getNoticeDetail then skips
                // the request.
                return ""
            }
            val getNoticeDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val id = resolveNoticeId()
                    // With no id the promise completes without a request, and message keeps its
                    // current value, such as the initial empty item.
                    if (id == "") {
                        return@w
                    }
                    // A failed request is only logged, so message keeps its previous content and
                    // the returned promise still completes.
                    try {
                        val detail = await(IndexAPI.getNoticeDetail(id))
                        message.value = detail
                    } catch (e: Throwable) {
                        console.log(e)
                    }
                }
                )
            }
            onLoad(fun(options: OnLoadOptions) {
                // The option may be missing, so both null and empty are rejected before anything
                // is stored or fetched.
                val optionId = options["id"]
                if (optionId != null && optionId != "") {
                    // Prepending "" turns the option value into a String, so an id of 42 is stored
                    // as "42".
                    noticeId.value = "" + optionId
                    getNoticeDetail()
                }
            }
            )
            onPageShow(fun() {
                // The prop is used only when onLoad stored no id, so an id from the page options
                // takes priority.
                if (noticeId.value == "" && `$props`.id != "") {
                    noticeId.value = `$props`.id
                }
                getNoticeDetail()
            }
            )
            fun(): Any? {
                // These components are looked up by tag name and used as vnodes in the tree below.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                // The flex 1 style lets the scroll view fill the page's remaining height.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to `$data`.`$t`("notice.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("view", _uM("class" to "message_box flex_column"), _uA(
                            _cE("text", _uM("class" to "message_title"), _tD(if (unref(language) == "zh-CN") {
                                // Only the exact locale "zh-CN" shows title; any other value, such
                                // as "en" or "zh-TW", shows titleEn.
                                unref(message).title
                            } else {
                                unref(message).titleEn
                            }
                            ), 1),
                            _cE("text", _uM("class" to "message_time"), _tD(unref(formatDateTime)(unref(message).createdAt)), 1)
                        )),
                        _cV(_component_l_divider),
                        _cE("text", _uM("class" to "message"), _tD(if (unref(language) == "zh-CN") {
                            // Content follows the same rule as the title: only "zh-CN" selects
                            // content, and every other locale selects contentEn.
                            unref(message).content
                        } else {
                            unref(message).contentEn
                        }
                        ), 1)
                    ))
                ), 4)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The message_title and message_time rules are keyed under ".message_box ", so
                // they apply only inside that container.
                return _uM("message_box" to _pS(_uM("marginBottom" to "10rpx")), "message_title" to _uM(".message_box " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "marginBottom" to "20rpx")), "message_time" to _uM(".message_box " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")), "message" to _pS(_uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.8)", "lineHeight" to 1.5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The id prop is marked required but has a default of "", so it can arrive empty, and the
         * code above checks for that.
         */
        var props = _nP(_uM("id" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "id"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

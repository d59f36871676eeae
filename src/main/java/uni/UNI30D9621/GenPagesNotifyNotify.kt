/*
 * Shows the current user's notification list and reloads it from the server each time the page is
 * shown. The setup function builds the reactive state (the message list, a loading flag and the
 * current locale) and returns a render function that reads that state, so any change to it redraws
 * the page. A skeleton covers the content until the first fetch settles, successful or not.
 * Tapping an item marks it read on the server and then opens the detail page with the item
 * attached.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The constructor only hands the component instance and renderer on to Page; all state lives in
 * the closures that setup creates.
 */
open class GenPagesNotifyNotify : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesNotifyNotify): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesNotifyNotify
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()!!
            val messageList: Ref<UTSArray<messageItem>> = ref(UTSArray<messageItem>())
            // Reads the reactive locale from the component proxy, so the text fields re-render
            // when the language changes. Only an exact "zh-CN" selects the Chinese fields; any
            // other value, for example "en", selects the English ones.
            val locale = computed(fun(): Any? {
                return instance.proxy!!.`$locale`.value
            }
            )
            // Starts true so the skeleton shows on first render. A finished fetch, whether it
            // succeeds or fails, sets it false, and nothing here sets it back to true.
            val loading = ref(true)
            // Replaces the whole list with the API result for the current user's id. On failure
            // the error is logged and the previous list stays as it was. The finally block clears
            // the loading flag in both cases.
            fun gen_getUserMessages_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val res = await(IndexAPI.getUserMessagesAPI(userState.value.id))
                        messageList.value = res
                    }
                     catch (e: Throwable) {
                        console.log("错误", e)
                    }
                     finally {
                        loading.value = false
                    }
                })
            }
            val getUserMessages = ::gen_getUserMessages_fn
            // Navigation happens only after the read request resolves. If that request throws, the
            // error is logged and the page stays put. The local item is not changed, so its icon
            // changes only once a later fetch returns a new readStatus.
            val handleGoDeatail = fun(item: messageItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        await(IndexAPI.getReadMessageAPI(item.id))
                        // The whole item travels as URL-encoded JSON in the query string, so the
                        // detail page gets it without another fetch.
                        navigateTo("/pages/notify/detail?item=" + encodeURIComponent(JSON.stringify(item)))
                    }
                     catch (e: Throwable) {
                        console.log("错误", e)
                    }
                })
            }
            // Reload the message list every time the page is shown
            onPageShow(fun() {
                getUserMessages()
            }
            )
            // Components are resolved on every call of the render function; the tree is built from
            // the scroll view down to each item.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The root scroll view fills its parent through flex 1 and has bouncing turned
                // off.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("notify.title")), null, 8, _uA("title")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The list branch (key 0) and the empty-state branch (key 1) are
                                // mutually exclusive. With an empty array the Empty component
                                // shows once the skeleton stops loading, so a failed first fetch
                                // also ends on the empty state.
                                return _uA(if (unref(messageList).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "notify_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(messageList), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "notify_item", "key" to __key, "onClick" to fun() {
                                                handleGoDeatail(item)
                                            }), _uA(
                                                _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                                    _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                                        if (numberEquals(item.readStatus, 1)) {
                                                            _cE("image", _uM("key" to 0, "src" to "/static/index/notice.png", "class" to "icon", "mode" to "scaleToFill"))
                                                        } else {
                                                            _cE("image", _uM("key" to 1, "src" to "/static/index/notice_s.png", "class" to "icon", "mode" to ""))
                                                        },
                                                        _cE("text", _uM("class" to "title"), _tD(if (unref(locale) == "zh-CN") {
                                                            item.title
                                                        } else {
                                                            item.titleEn
                                                        }), 1)
                                                    )),
                                                    _cV(_component_l_icon, _uM("size" to "40rpx", "name" to "caret-right-small", "color" to "#999999"))
                                                )),
                                                _cE("text", _uM("class" to "text"), _tD(if (unref(locale) == "zh-CN") {
                                                    item.content
                                                } else {
                                                    item.contentEn
                                                }), 1)
                                            ), 8, _uA("onClick"))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    _cV(_component_esim_Empty, _uM("key" to 1))
                                }
                                )
                            }
                            ),
                            "_" to 1
                        ), 8, _uA("loading"))
                    ))
                ), 4)
            }
        }

        /**
         * Built lazily from styles0 on first access, so the normalization runs once per class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
                _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or child-component registrations; the
         * components it uses are resolved by name inside the render function.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each access builds a fresh map. The icon, title and text rules are nested under
         * ".notify_item ", so they apply only inside list rows. Titles are cut to one line with an
         * ellipsis beyond 500rpx, and the content text is also kept to a single line.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("notify_item" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "20rpx", "paddingBottom" to "28rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to "10rpx", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)")), "icon" to _uM(".notify_item " to _uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "16rpx")), "title" to _uM(".notify_item " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "maxWidth" to "500rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "text" to _uM(".notify_item " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to "10rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
    }
}

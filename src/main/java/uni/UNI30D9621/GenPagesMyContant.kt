/*
 * Builds a contact page whose rows open Telegram, open an Intercom messenger, or copy a support
 * email address. Setup runs once per page instance: it creates two reactive link refs, starts two
 * backend lookups that fill them, registers an onLoad hook that prepares Intercom, and returns a
 * render function. The Telegram row reads linkUrl when tapped, so it uses whatever the lookup has
 * stored by then. Companion fields supply the page's scoped styles and empty component options.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsOpenSchema.canOpenURL
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesMyContant : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once when the page instance is set up, and everything declared here is captured by
        // the returned render closure. Rendering again after a ref changes reuses these closures
        // and does not repeat the fetches.
        var setup: (__props: GenPagesMyContant) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyContant
            val _cache = __ins.renderCache
            val t = i18n.global.t
            // Stays at its initial value until getTGLink resolves. Any tap before that point
            // builds the Telegram URL from this initial value.
            val linkUrl = ref("")
            val whatUrl = ref("")
            // Posts ThirdPartyLink(2), awaits the response and keeps only its address field. If
            // the request fails, the returned promise rejects and linkUrl keeps its previous
            // value.
            val getTGLink = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(GlobalAPI.postContantAPI(ThirdPartyLink(2)))
                    linkUrl.value = res.address
                })
            }
            // Same request flow as getTGLink, but with argument 1 and the result stored in
            // whatUrl.
            val getWhatsAppUrl = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(GlobalAPI.postContantAPI(ThirdPartyLink(1)))
                    whatUrl.value = res.address
                })
            }
            // Opens the Telegram app when it is installed, otherwise the web link
            val openTGApp = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Checks whether the tg scheme can be handled on this device. This decides
                    // between the app deep link and the https fallback, and both are built from
                    // the same linkUrl value.
                    if (canOpenURL("tg://")) {
                        openSchema("tg://resolve?domain=" + linkUrl.value)
                    } else {
                        openSchema("https://t.me/" + linkUrl.value)
                    }
                })
            }
            // Passes the stored user only when id is positive and passes null otherwise. For
            // example, id 0 gives null and id 42 gives the user object. The empty catch absorbs a
            // rejection so that page load goes on.
            val intercomAction = fun() {
                val currentUser = userState.value
                val customer: UserInfo? = if (currentUser.id > 0) {
                    currentUser
                } else {
                    null
                }
                prepareIntercom(customer).catch(fun() {})
            }
            // Repeats the user selection at tap time rather than reusing the onLoad result. The
            // messenger therefore reflects a login or logout that happened after the page loaded.
            val gotoNavgator = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val currentUser = userState.value
                    val customer: UserInfo? = if (currentUser.id > 0) {
                        currentUser
                    } else {
                        null
                    }
                    openIntercomMessenger(customer)
                })
            }
            // Setup only registers this hook. The Intercom preparation runs later, when the page's
            // load event fires.
            onLoad(fun(_options: OnLoadOptions) {
                intercomAction()
            })
            // Both lookups start without being awaited, so they run concurrently and setup returns
            // the render function at once. Their results reach the view only through the refs.
            getTGLink()
            getWhatsAppUrl()
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                // The root scroll-view takes flex 1 to fill the page. The trailing flags follow
                // Vue patch-flag conventions, where 8 plus a key list marks the listed props for
                // diffing and 1 marks dynamic text.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("contact.contactUs")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page contanct"), _uA(
                        _cE("view", _uM("class" to "card_list"), _uA(
                            _cE("view", _uM("class" to "card_item flex justify-between align-center", "onClick" to fun(){
                                // Starts openTGApp without awaiting it, so a failure in openSchema
                                // does not reach this handler.
                                openTGApp()
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "flex align-center"), _uA(
                                    _cE("image", _uM("src" to "/static/header/TGLogo.png", "class" to "CountryImage")),
                                    _cE("text", _uM("class" to "item_text"), _tD(_ctx.`$t`("contact.telegram")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "20px", "name" to "caret-right-small", "color" to "rgba(0, 0, 0, 0.3)"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider),
                            _cE("view", _uM("class" to "card_item flex justify-between align-center", "onClick" to gotoNavgator), _uA(
                                _cE("view", _uM("class" to "flex align-center"), _uA(
                                    _cE("image", _uM("src" to "/static/header/hezuo.png", "class" to "CountryImage")),
                                    _cE("text", _uM("class" to "item_text"), "在线客服")
                                )),
                                _cV(_component_l_icon, _uM("size" to "20px", "name" to "caret-right-small", "color" to "rgba(0, 0, 0, 0.3)"))
                            )),
                            _cV(_component_l_divider),
                            _cE("view", _uM("class" to "card_item flex justify-between align-center"), _uA(
                                _cE("view", _uM("class" to "flex align-center"), _uA(
                                    _cE("image", _uM("src" to "/static/header/AI.png", "class" to "CountryImage")),
                                    _cE("text", _uM("class" to "item_text"), _tD(_ctx.`$t`("contact.email")), 1)
                                )),
                                _cE("view", _uM("class" to "flex align_center", "onClick" to fun(){
                                    // unref unwraps setClipboardData if it is a ref, then calls it
                                    // with the same address that the row displays.
                                    unref(setClipboardData)("support@help.example")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "item_text"), "support@help.example"),
                                    _cV(_component_l_icon, _uM("name" to "copy", "size" to "20px", "color" to "#ff9500"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ), 4)
            }
        }
        // Normalizes styles0 into the runtime style form on first access and caches the result for
        // later accesses.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so it builds a new map on every read. Keys are class names, and nested keys
        // such as ".card_list .card_item " limit a rule to elements inside that ancestor chain.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("card_list" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "item_text" to _uM(".card_list .card_item " to _uM("fontSize" to "28rpx", "color" to "#000000")), "copy" to _uM(".card_list .card_item " to _uM("width" to "24rpx", "height" to "24rpx", "marginTop" to "5rpx", "marginLeft" to "12rpx")), "CountryImage" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "20rpx")))
            }
        // With inheritAttrs true, attributes that are not declared as props are passed through to
        // the page's root element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, so there are no keys to cast, and the inject, emits and
        // local component maps are empty as well.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Renders an account settings page with rows to change the password, delete the account, open the
 * terms and show the app version, plus a bottom popup that confirms the deletion. The companion's
 * setup runs once per page instance: it creates the reactive flag logoutShow and the deletion
 * handler, then returns a render function that rebuilds the element tree each time it is called.
 * Tapping the delete row sets the flag, which opens the popup through its modelValue binding. The
 * popup's own close writes the flag back through onUpdate:modelValue, and the confirm button runs
 * handleLogout, which clears the flag whether the request succeeds or fails.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout

/**
 * Page class whose constructor only forwards the instance and renderer to Page; all behaviour sits
 * in the companion's setup and style maps.
 */
open class GenPagesMyAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        var setup: (__props: GenPagesMyAccount) -> Any? = fun(__props: GenPagesMyAccount): Any? {
            // Must run while setup is executing, since the non-null assertion throws if there is
            // no current instance.
            val __ins = getCurrentInstance()!!
            // The proxy is this page itself; the render function uses it for the $t translation
            // calls.
            val _ctx = __ins.proxy as GenPagesMyAccount
            val __cache = __ins.renderCache
            val t = i18n.global.t
            // Starts false, so the popup is closed on first render; the delete row, the popup
            // binding and handleLogout all read or write this one flag.
            val logoutShow = ref<Boolean>(false)
            // Logs out and deletes the account, then returns to the login page
            val handleLogout = fun(): UTSPromise<Unit> {
                // Wraps the suspend block in a promise so it can be handed straight to the confirm
                // button's onClick.
                return wrapUTSPromise(suspend w@{
                    try {
                        // If this awaited request throws, control jumps to the catch: user info is
                        // not cleared and the page stays open.
                        await(AuthAPI.postLogoutAPI(_uO()))
                        showToast(i18n.`$t`("setting.deleteAccountSuccess"), "bottom")
                        // Clearing and navigating wait 1000 ms so the success toast stays visible
                        // first; by the time the callback fires, the finally block has already
                        // closed the popup.
                        setTimeout(fun(){
                            clearUserInfo()
                            navigateTo("/pages/login/login")
                        }
                        , 1000)
                    }
                    catch (e: Throwable) {
                        // Covers any Throwable from the request or the toast, and shows the
                        // failure message in place of the success one.
                        showToast(i18n.`$t`("setting.deleteAccountFailed"), "bottom")
                    }
                    finally {
                        // Runs after both success and failure, so the popup closes in either case
                        // and the user can tap delete again.
                        logoutShow.value = false
                    }
                }
                )
            }
            // Render function; it re-resolves the child components and re-reads logoutShow and the
            // translations on each call.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("account.accountSettings")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "userInfo page"), _uA(
                        _cE("view", _uM("class" to "function"), _uA(
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // unref returns navigateTo unchanged when it is not a ref, so this
                                // calls it directly with the change-password path.
                                unref(navigateTo)("/pages/login/changePas")
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("text", _uM("class" to "functionTextitem"), _tD(_ctx.`$t`("account.changePassword")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Only opens the popup; nothing is sent until the confirm button
                                // inside it is pressed.
                                logoutShow.value = true
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("text", _uM("class" to "functionTextitem"), _tD(_ctx.`$t`("setting.deleteAccount")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Opens the terms page; this row and the two above it share the
                                // same layout of label, chevron icon and divider.
                                unref(navigateTo)("/pages/my/cluse")
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("text", _uM("class" to "functionTextitem"), _tD(_ctx.`$t`("account.termsDisplay")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center"), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("text", _uM("class" to "functionTextitem"), _tD(_ctx.`$t`("account.version")), 1)
                                )),
                                _cE("text", _uM("class" to "functionTextitem"), _tD(getSystemInfoSync().appVersion), 1)
                            ))
                        ))
                    )),
                    _cV(_component_l_popup, _uM("modelValue" to unref(logoutShow), "onUpdate:modelValue" to fun(`value`: Boolean){
                        // Writes the popup's emitted value, for example false when its close
                        // control is used, back into logoutShow so the flag keeps matching what is
                        // on screen.
                        trySetRefValue(logoutShow, `value`)
                    }
                    , "radius" to "26rpx 26rpx 0 0", "position" to "bottom", "closeable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Default slot of the popup: a centred title, the warning text and the
                        // confirm button wired to handleLogout.
                        return _uA(
                            _cE("view", _uM("class" to "popup-center"), _uA(
                                _cE("view", _uM("class" to "popuptitle"), _uA(
                                    _cE("text", _uM("class" to "titletext"), _tD(_ctx.`$t`("setting.deleteAccountTitle")), 1)
                                )),
                                _cE("text", _uM("class" to "popup_text"), _tD(_ctx.`$t`("setting.deleteAccountConfirm")), 1),
                                _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "type" to "primary", "onClick" to handleLogout), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Label slot of the confirm button, holding only the
                                    // translated text.
                                    return _uA(
                                        _tD(_ctx.`$t`("setting.confirmDelete"))
                                    )
                                }
                                ), "_" to 1))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ), 4)
            }
            ;
        }
        ;
        // Built lazily on first access and then reused; _nCS merges the listed style maps, here
        // only styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        // Getter that builds a new map on every read; the lazy styles above reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Entries wrapped in _pS apply wherever the class appears,
                // while the others map a parent-selector prefix to properties. For example,
                // titletext gets 34rpx centred text only inside .popup-center .popuptitle, which
                // is where the popup title's text element sits.
                return _uM("function" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "10rpx")), "functionIcon" to _uM(".function .functionItem .functionText " to _uM("backgroundImage" to "none", "backgroundColor" to "#000000", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "20rpx")), "functionTextitem" to _uM(".function .functionItem .functionText " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.6)")), "popup-center" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "132rpx", "paddingLeft" to "32rpx")), "popuptitle" to _uM(".popup-center " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "titletext" to _uM(".popup-center .popuptitle " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "34rpx", "color" to "#000000")), "closeIcon" to _uM(".popup-center .popuptitle " to _uM("width" to "40rpx")), "popup_text" to _uM(".popup-center " to _uM("fontSize" to "30rpx", "color" to "rgba(0,0,0,0.6)", "textAlign" to "center", "marginTop" to "30rpx", "marginBottom" to "60rpx")))
            }
        // Attributes passed to the page that are not declared props fall through to its root
        // scroll-view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared, so the list of keys needing casts below stays empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Left empty because the render function resolves each child component by name and class
        // through resolveEasyComponent.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

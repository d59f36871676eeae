/*
 * Renders the account settings page: an avatar showing the first letter of the signed-in passport,
 * the email and user id rows, a copy icon for the id and a sign-out button. The companion's setup
 * runs once per page instance and returns a render closure, which rebuilds the element tree on
 * each update from the shared userState and the translated strings. Signing out shows a toast
 * first, then one second later clears the stored user info and opens the login page. Styles are
 * built per class name in styles0 and normalized once into styles.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.charAt
import io.dcloud.uts.toLocaleUpperCase
import io.dcloud.uts.setTimeout

/**
 * Holds no members of its own; all page behaviour comes from the companion setup and the style and
 * option fields.
 */
open class GenPagesMySetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Locals created here, such as the signOut handler, live as long as the instance, while
         * the returned closure is called again on every re-render.
         */
        var setup: (__props: GenPagesMySetting) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesMySetting
      val _cache = __ins.renderCache
      val isPopup = ref(false)
      // The user info is cleared and the login page opened only when the 1000 ms timer fires, so
      // userState keeps its values while the toast is showing.
      val signOut = fun() {
        showToast(i18n.`$t`("setting.signOutSuccess"), "bottom")
        setTimeout(fun(){
          clearUserInfo()
          navigateTo("/pages/login/login")// 跳转到登录页
        }
        , 1000)
      }
      return fun(): Any? {
        // Each child component is resolved by its tag name and class every time the render closure
        // runs.
        val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
        val _component_l_avatar = resolveEasyComponent("l-avatar", GenUniModulesLimeAvatarComponentsLAvatarLAvatarClass)
        val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        // The final 4 is Vue's style patch flag for this scroll view, which fills the remaining
        // space and has bounce turned off; the navbar's 8 marks only its title prop as dynamic.
        return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
          _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("setting.accountManagement")), null, 8, _uA("title")),
          _cE("view", _uM("class" to "page settingPage"), _uA(
            _cE("view", _uM("class" to "flex-column align-center justify-between"), _uA(
              _cV(_component_l_avatar, _uM("color" to "#ff9500", "size" to "160rpx", "fontSize" to "40px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _tD(unref(userState).passport.charAt(0).toLocaleUpperCase())
                )
              }), "_" to 1)),
              _cE("view", _uM("class" to "info_box"), _uA(
                _cE("view", _uM("class" to "info flex align-center justify-start"), _uA(
                  _cE("text", _uM("class" to "info_title"), _tD(_ctx.`$t`("setting.email")), 1),
                  _cE("text", _uM("class" to "info_text"), _tD(unref(userState).passport), 1)
                )),
                _cV(_component_l_divider),
                _cE("view", _uM("class" to "info flex align-center justify-between"), _uA(
                  _cE("view", _uM("class" to "flex align-center"), _uA(
                    _cE("text", _uM("class" to "info_title"), _tD(_ctx.`$t`("setting.userId")), 1),
                    _cE("text", _uM("class" to "info_text"), _tD(unref(userState).id), 1)
                  )),
                  _cV(_component_l_icon, _uM("name" to "copy", "size" to "24px", "color" to "#ff9500", "onClick" to fun(){
                    // Reads the id when the icon is clicked, not when the page renders, so the
                    // latest value is copied.
                    unref(setClipboardData)(unref(userState).id)
                  }), null, 8, _uA("onClick"))
                ))
              ))
            )),
            _cE("view", _uM("class" to "bottom_box"), _uA(
              _cE("view", _uM("class" to "bottom"), _uA(
                _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "type" to "success", "onClick" to signOut), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  // The button label goes through `$t` on every render, so it follows the current
                  // locale.
                  return _uA(
                    _tD(_ctx.`$t`("setting.signOut"))
                  )
                }), "_" to 1))
              ))
            ))
          ))
        ), 4)
      }
    }
    
        /**
         * Built lazily the first time it is read, by merging the styles0 sheet through _nCS; it is
         * not rebuilt afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Each class name maps to its rules: _pS wraps rules with no ancestor selector, and nested
         * keys limit a rule to a context, so info_title applies only inside ".info_box .info". The
         * getter builds a new map on every read.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "settingPage" to _pS(_uM("marginTop" to "200rpx")),
                    "email_text" to _pS(_uM("fontWeight" to 700, "fontSize" to "40rpx", "textAlign" to "center", "marginTop" to "32rpx")),
                    "info_box" to _pS(_uM("width" to "95%", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "32rpx")),
                    "info_title" to _uM(".info_box .info " to _uM("fontSize" to "26rpx", "color" to "#000000", "width" to "100rpx")),
                    "info_text" to _uM(".info_box .info " to _uM("fontSize" to "34rpx", "color" to "rgba(0,0,0,0.5)", "marginLeft" to "30rpx")),
                    "copy_icon" to _uM(".info_box .info " to _uM("width" to "32rpx", "height" to "32rpx")),
                    "signOut_text" to _pS(_uM("marginTop" to "28rpx")),
                    "bottom_box" to _pS(_uM("minHeight" to "300rpx")),
                    "bottom" to _uM(".bottom_box " to _uM("position" to "fixed", "bottom" to "100rpx", "left" to "60rpx", "right" to "60rpx")),
                    "popup-center" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "132rpx", "paddingLeft" to "32rpx")),
                    "popuptitle" to _uM(".popup-center " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "titletext" to _uM(".popup-center .popuptitle " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "34rpx", "color" to "#000000")),
                    "closeIcon" to _uM(".popup-center .popuptitle " to _uM("width" to "40rpx")),
                    "popup_text" to _uM(".popup-center " to _uM("fontSize" to "30rpx", "color" to "rgba(0,0,0,0.6)", "textAlign" to "center", "marginTop" to "30rpx", "marginBottom" to "60rpx"))
                )
            }
        /**
         * With inheritAttrs true, attributes the page does not declare fall through to its root
         * element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Stays empty because child components are looked up with resolveEasyComponent inside the
         * render closure instead of being registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

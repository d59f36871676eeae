// Replaces the `l-avatar` component of the lime UI plugin, which can't be had: a round avatar
// showing its image, or else its default slot (the caller's letter) on its colour; with the
// `l-avatar-group` class, which AvatarGroupProvide.kt names as a type.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeAvatarComponentsLAvatarLAvatar : VueComponent, AvatarProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var alt: String by `$props`
    override var src: String by `$props`
    override var shape: String by `$props`
    override var size: String by `$props`
    override var color: String by `$props`
    override var fontSize: String by `$props`
    override var textColor: String by `$props`
    override var icon: String by `$props`
    companion object {
        var setup: (GenUniModulesLimeAvatarComponentsLAvatarLAvatar) -> Any? = fun(__props: GenUniModulesLimeAvatarComponentsLAvatarLAvatar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeAvatarComponentsLAvatarLAvatar
            val bem = createBem("avatar")
            return fun(): Any? {
                // An icon is shown as its name in plain text, and a non-empty icon takes the place
                // of alt; the lime avatar draws the icon instead.
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.shape)), "style" to _nS(stringifyStyle(_uM("background" to __props.color, "width" to __props.size, "height" to __props.size)))), _uA(
                    if (__props.src != "") {
                        _cE("image", _uM("key" to 0, "class" to bem.e("image"), "src" to __props.src, "mode" to "aspectFill"))
                    } else {
                        _cE("text", _uM("key" to 1, "class" to bem.e("text"), "style" to _nS(stringifyStyle(_uM("color" to __props.textColor, "font-size" to __props.fontSize)))), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(if (__props.icon != "") __props.icon else __props.alt)) }))
                    }
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-avatar" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden", "backgroundColor" to "#e0ebff")), "l-avatar--circle" to _pS(_uM("borderRadius" to "999px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("alt" to _uM("type" to "String", "default" to ""), "src" to _uM("type" to "String", "default" to ""), "shape" to _uM("type" to "String", "default" to "circle"), "size" to _uM("type" to "String", "default" to "64px"), "color" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to ""), "textColor" to _uM("type" to "String", "default" to "#ffffff"), "icon" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("alt", "src", "shape", "size", "color", "fontSize", "textColor", "icon")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/** The `l-avatar-group` component: only its class is needed (AvatarGroupProvide.props); nothing renders it. */
open class GenUniModulesLimeAvatarComponentsLAvatarGroupLAvatarGroup : VueComponent, AvatarGroupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var shape: String by `$props`
    override var size: String by `$props`
    override var max: Number by `$props`
    override var collapseTextColor: String by `$props`
    override var collapseColor: String by `$props`
    override var collapseFontSize: String by `$props`
    override var collapseText: String by `$props`
    override var cascading: String by `$props`
}

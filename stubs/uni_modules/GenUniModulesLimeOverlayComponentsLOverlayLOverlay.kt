// Replaces the `l-overlay` component of the lime UI plugin, which can't be had: while visible, a
// mask over the page holding its default slot; a tap on it emits click.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeOverlayComponentsLOverlayLOverlay : VueComponent, OverlayProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var visible: Boolean by `$props`
    override var duration: Number by `$props`
    override var preventScrollThrough: Boolean by `$props`
    override var zIndex: Number by `$props`
    override var lClass: String by `$props`
    override var lStyle: Any by `$props`
    override var bgColor: String by `$props`
    override var ariaRole: String by `$props`
    override var ariaLabel: String by `$props`
    companion object {
        var setup: (GenUniModulesLimeOverlayComponentsLOverlayLOverlay) -> Any? = fun(__props: GenUniModulesLimeOverlayComponentsLOverlayLOverlay): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeOverlayComponentsLOverlayLOverlay
            return fun(): Any? {
                if (!__props.visible) {
                    return _cC("v-if", true)
                }
                // The mask appears and disappears at once, because duration is accepted here but
                // never used; the lime overlay instead fades in and out over that duration.
                return _cE("view", _uM("class" to classNames("l-overlay", __props.lClass), "style" to _nS(stringifyStyle(_uM("z-index" to __props.zIndex, "background" to if (__props.bgColor == "") null else __props.bgColor), __props.lStyle)), "onClick" to fun() {
                    __ins.emit("click")
                }), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "duration" to _uM("type" to "Number", "default" to 300), "preventScrollThrough" to _uM("type" to "Boolean", "default" to true), "zIndex" to _uM("type" to "Number", "default" to 998), "lClass" to _uM("type" to "String", "default" to ""), "lStyle" to _uM("type" to _uA("String", "UTSJSONObject"), "default" to ""), "bgColor" to _uM("type" to "String", "default" to ""), "ariaRole" to _uM("type" to "String", "default" to "button"), "ariaLabel" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("visible", "duration", "preventScrollThrough", "zIndex", "lClass", "lStyle", "bgColor", "ariaRole", "ariaLabel")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

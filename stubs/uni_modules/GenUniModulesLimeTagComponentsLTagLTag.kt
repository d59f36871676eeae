// Replaces the `l-tag` component of the lime UI plugin, which can't be had: a small label showing
// its default slot (or content).
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeTagComponentsLTagLTag : VueComponent, TagProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var type: String? by `$props`
    override var shape: String? by `$props`
    override var size: String? by `$props`
    override var color: String? by `$props`
    override var textColor: String? by `$props`
    override var radius: String? by `$props`
    override var fontSize: String? by `$props`
    override var padding: String? by `$props`
    override var variant: String? by `$props`
    override var content: String by `$props`
    override var prefix: String? by `$props`
    override var closable: Boolean? by `$props`
    override var disabled: Boolean? by `$props`
    override var icon: String? by `$props`
    override var maxWidth: String? by `$props`
    companion object {
        var setup: (GenUniModulesLimeTagComponentsLTagLTag) -> Any? = fun(__props: GenUniModulesLimeTagComponentsLTagLTag): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeTagComponentsLTagLTag
            val bem = createBem("tag")
            // color is the background of a solid tag, or the border and text of an outline one.
            val style = computed(fun(): String {
                val outline = __props.variant == "outline"
                return stringifyStyle(_uM("background" to if (outline) null else __props.color, "border-color" to __props.color, "color" to (__props.textColor ?: if (outline) __props.color else null), "border-radius" to __props.radius, "font-size" to __props.fontSize, "padding" to __props.padding, "max-width" to __props.maxWidth))
            })
            return fun(): Any? {
                // In this stub, closable, icon and prefix are accepted but nothing draws them, and
                // no close event is declared. Lime's l-tag, by contrast, shows a close icon on a
                // closable tag and emits close when it is tapped.
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.type), bem.m(__props.size), bem.m(__props.shape), bem.m(__props.variant)), "style" to _nS(style.value)), _uA(
                    _cE("text", _uM("class" to bem.e("text")), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(__props.content)) }))
                ), 6)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-tag" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "8px", "paddingRight" to "8px", "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#e7e7e7", "borderRadius" to "3px", "fontSize" to "12px")), "l-tag--small" to _pS(_uM("height" to "20px", "fontSize" to "10px")), "l-tag--outline" to _pS(_uM("backgroundColor" to "#00000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "default"), "shape" to _uM("type" to "String", "default" to "square"), "size" to _uM("type" to "String", "default" to "medium"), "color" to _uM("type" to "String"), "textColor" to _uM("type" to "String"), "radius" to _uM("type" to "String"), "fontSize" to _uM("type" to "String"), "padding" to _uM("type" to "String"), "variant" to _uM("type" to "String", "default" to "solid"), "content" to _uM("type" to "String", "default" to ""), "prefix" to _uM("type" to "String"), "closable" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "icon" to _uM("type" to "String"), "maxWidth" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA("type", "shape", "size", "variant", "content", "closable", "disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

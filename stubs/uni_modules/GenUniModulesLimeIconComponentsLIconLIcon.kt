// Replaces the `l-icon` component of the lime UI plugin, which can't be had: it shows the icon's
// name (or its image, for a path or url) and passes a tap on to the caller's onClick.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeIconComponentsLIconLIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var name: String by `$props`
    open var size: String? by `$props`
    open var color: String? by `$props`
    companion object {
        var setup: (GenUniModulesLimeIconComponentsLIconLIcon) -> Any? = fun(__props: GenUniModulesLimeIconComponentsLIconLIcon): Any? {
            val __ins = getCurrentInstance()!!
            val bem = createBem("icon")
            // "prefix:name" names an icon of another set; a path or url is shown as an image.
            val parsed = computed(fun(): ParsedIconName {
                val name = __props.name
                val i = name.indexOf(":")
                val isImage = name.indexOf("/") >= 0
                return ParsedIconName(if (i > 0) name.substring(0, i) else "l", if (i > 0) name.substring(i + 1) else name, i > 0, isImage, false, isImage && name.endsWith(".svg"))
            })
            // A size without a unit is in px, as "22" in the callers.
            val style = computed(fun(): String {
                val size = __props.size
                return stringifyStyle(_uM("font-size" to if (size != null && size.toDoubleOrNull() != null) size + "px" else size, "width" to if (parsed.value.isImage) size else null, "color" to __props.color))
            })
            return fun(): Any? {
                val onClick = fun() { __ins.emit("click") }
                return if (parsed.value.isImage) {
                    _cE("image", _uM("class" to classNames(bem.b(), bem.m("image")), "style" to _nS(style.value), "src" to __props.name, "onClick" to onClick))
                } else {
                    _cE("text", _uM("class" to bem.b(), "style" to _nS(style.value), "onClick" to onClick), _tD(parsed.value.iconName))
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-icon" to _pS(_uM("fontSize" to "16px", "color" to "#000000e6")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "String"), "color" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA("name")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

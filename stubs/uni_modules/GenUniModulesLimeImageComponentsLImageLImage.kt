// Replaces the `l-image` component of the lime UI plugin, which can't be had: an image of the
// given size and shape; a tap on it emits click.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeImageComponentsLImageLImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var src: String by `$props`
    open var width: String? by `$props`
    open var height: String? by `$props`
    open var mode: String by `$props`
    open var shape: String by `$props`
    open var lazyLoad: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimeImageComponentsLImageLImage) -> Any? = fun(__props: GenUniModulesLimeImageComponentsLImageLImage): Any? {
            val __ins = getCurrentInstance()!!
            val bem = createBem("image")
            return fun(): Any? {
                return _cE("image", _uM("class" to classNames(bem.b(), bem.m(__props.shape)), "style" to _nS(stringifyStyle(_uM("width" to __props.width, "height" to __props.height))), "src" to __props.src, "mode" to __props.mode, "lazy-load" to __props.lazyLoad, "onClick" to fun() {
                    __ins.emit("click")
                }))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-image--round" to _pS(_uM("borderRadius" to "8px")), "l-image--circle" to _pS(_uM("borderRadius" to "999px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "width" to _uM("type" to "String"), "height" to _uM("type" to "String"), "mode" to _uM("type" to "String", "default" to "scaleToFill"), "shape" to _uM("type" to "String", "default" to "square"), "lazyLoad" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("src", "mode", "shape", "lazyLoad")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

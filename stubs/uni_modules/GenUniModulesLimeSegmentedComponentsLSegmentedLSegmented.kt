// Replaces the `l-segmented` component of the lime UI plugin, which can't be had: a row of
// options with the one at `value` marked active; a tap on an option emits click with its index.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeSegmentedComponentsLSegmentedLSegmented : VueComponent, SegmentedProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var options: UTSArray<String> by `$props`
    override var activeColor: String? by `$props`
    override var color: String? by `$props`
    override var fontSize: String? by `$props`
    override var value: Number? by `$props`
    override var size: String? by `$props`
    override var shape: String? by `$props`
    override var type: String? by `$props`
    override var disabled: Boolean? by `$props`
    override var padding: String? by `$props`
    override var sliderColor: String? by `$props`
    override var bgColor: String? by `$props`
    override var height: String? by `$props`
    override var immediate: Boolean? by `$props`
    companion object {
        var setup: (GenUniModulesLimeSegmentedComponentsLSegmentedLSegmented) -> Any? = fun(__props: GenUniModulesLimeSegmentedComponentsLSegmentedLSegmented): Any? {
            val __ins = getCurrentInstance()!!
            val bem = createBem("segmented")
            return fun(): Any? {
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.type), bem.m(__props.shape)), "style" to _nS(stringifyStyle(_uM("background" to __props.bgColor, "height" to __props.height, "padding" to __props.padding)))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__props.options, fun(option, index, __index, _cached): Any {
                        val active = numberEquals(index, __props.value ?: 0)
                        // Here sliderColor paints the active option itself and nothing slides
                        // between options, unlike lime's l-segmented, which moves a separate
                        // slider onto the chosen option.
                        return _cE("view", _uM("key" to index, "class" to classNames(bem.e("item"), bem.em("item", "active", active)), "style" to _nS(stringifyStyle(_uM("background" to if (active) __props.sliderColor else null))), "onClick" to fun() {
                            if (__props.disabled != true) {
                                __ins.emit("click", index)
                            }
                        }), _uA(
                            _cE("text", _uM("class" to bem.e("text"), "style" to _nS(stringifyStyle(_uM("color" to if (active) __props.activeColor else __props.color, "font-size" to __props.fontSize)))), _tD(option), 5)
                        ))
                    }), 128)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-segmented" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#f3f3f3", "padding" to "2px")), "l-segmented__item" to _pS(_uM("flex" to 1, "alignItems" to "center", "paddingTop" to "6px", "paddingBottom" to "6px")), "l-segmented__item--active" to _pS(_uM("backgroundColor" to "#ffffff")), "l-segmented--round" to _pS(_uM("borderRadius" to "999px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("options" to _uM("type" to "Array", "default" to fun(): UTSArray<String> { return _uA() }), "activeColor" to _uM("type" to "String"), "color" to _uM("type" to "String"), "fontSize" to _uM("type" to "String"), "value" to _uM("type" to "Number", "default" to 0), "size" to _uM("type" to "String"), "shape" to _uM("type" to "String", "default" to "normal"), "type" to _uM("type" to "String", "default" to "card"), "disabled" to _uM("type" to "Boolean", "default" to false), "padding" to _uM("type" to "String"), "sliderColor" to _uM("type" to "String"), "bgColor" to _uM("type" to "String"), "height" to _uM("type" to "String"), "immediate" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("options", "value", "shape", "type", "disabled", "immediate")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

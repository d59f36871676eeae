/*
 * Wraps an "l-segmented" child in a view, passing this component's props through as its mode,
 * shape and colours, and keeping a local copy of the selected index. The setup closure seeds that
 * copy from the `current` prop, derives the option list from `options`, and returns a render
 * function. When the child reports a click, the handler stores the new index locally and emits it,
 * so a parent listening for "update:current" can keep its own value in step. The accessors below
 * read and write the props map that the companion's prop declarations define.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsEsimSegmented : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("USELESS_CAST")
    open var type: String
        get() {
            // The cast is only as reliable as the value in the props map, which the declaration in
            // the companion requires and defaults to "text".
            return this.`$props`["type"] as String
        }
        set(value) {
            this.`$props`["type"] = value
        }
    @Suppress("USELESS_CAST")
    open var shape: String
        get() {
            return this.`$props`["shape"] as String
        }
        set(value) {
            this.`$props`["shape"] = value
        }
    @Suppress("USELESS_CAST")
    open var color: String
        get() {
            return this.`$props`["color"] as String
        }
        set(value) {
            this.`$props`["color"] = value
        }
    @Suppress("USELESS_CAST")
    open var sliderColor: String
        get() {
            return this.`$props`["sliderColor"] as String
        }
        set(value) {
            this.`$props`["sliderColor"] = value
        }
    @Suppress("USELESS_CAST")
    open var current: Number
        get() {
            // Holds the selected index; the declaration defaults it to 0.
            return this.`$props`["current"] as Number
        }
        set(value) {
            this.`$props`["current"] = value
        }
    @Suppress("USELESS_CAST")
    open var options: UTSArray<String>
        get() {
            return this.`$props`["options"] as UTSArray<String>
        }
        set(value) {
            this.`$props`["options"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsEsimSegmented) -> Any? = fun(__props: GenComponentsEsimSegmented): Any? {
            val currentInstance = getCurrentInstance()!!
            val proxy = currentInstance.proxy
            val _this = proxy as GenComponentsEsimSegmented
            val _cache = currentInstance.renderCache
            // Forwards component events to the parent
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            val props = __props
            // Seeded from the prop; after mount handleChange and the watcher on props.current
            // change this ref.
            val currentChangeValue = ref(props.current)
            watch(fun(): Number {
                return props.current
            }
            , fun(kVal: Number) {
                currentChangeValue.value = kVal
            }
            )
            // Re-reads props.options on access, so a new array from the parent reaches the child
            // on the next render.
            val optionsList = computed(fun(): UTSArray<String> {
                return props.options
            }
            )
            // method
            val handleChange = fun(value: Number) {
                // The local ref is set before emitting, so the child shows the new index even when
                // the parent does not write back to current.
                currentChangeValue.value = value
                emit("update:current", value)
                emit("change", value)
            }
            return fun(): Any? {
                // Patch flag 8 marks the listed props as dynamic; the fixed "color" and the
                // onClick handler are left out of that list.
                return _cE("view", null, _uA(
                    _cV(resolveEasyComponent("l-segmented", GenUniModulesLimeSegmentedComponentsLSegmentedLSegmentedClass), _uM("slider-color" to props.sliderColor, "activeColor" to props.color, "color" to "#999999", "type" to props.type, "shape" to props.shape, "value" to unref(currentChangeValue), "options" to unref(optionsList), "onClick" to handleChange), null, 8, _uA(
                        "slider-color",
                        "activeColor",
                        "type",
                        "shape",
                        "value",
                        "options"
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares exactly the two events handleChange emits, in the order it emits them.
         */
        var emits: Map<String, Any?> = _uM("update:current" to null, "change" to null)
        /**
         * Every prop is marked required yet also carries a default, and options defaults to two
         * placeholder labels.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "required" to true, "default" to "text"), "shape" to _uM("type" to "String", "required" to true, "default" to "normal"), "color" to _uM("type" to "String", "required" to true, "default" to "#ff9500"), "sliderColor" to _uM("type" to "String", "required" to true, "default" to "#ffffff"), "current" to _uM("type" to "Number", "required" to true, "default" to 0), "options" to _uM("type" to "Array", "required" to true, "default" to _uA<String>("选项1", "选项2"))))
        var propsNeedCastKeys = _uA("type", "shape", "color", "sliderColor", "current", "options")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

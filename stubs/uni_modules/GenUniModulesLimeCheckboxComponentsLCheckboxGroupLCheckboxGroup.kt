// Replaces the `l-checkbox-group` and `l-checkbox` components of the lime UI plugin, which can't
// be had: a tap on a checkbox in the group's slot checks or unchecks its value, and the group
// emits the checked values as update:modelValue.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup : VueComponent, CheckboxGroupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var modelValue: UTSArray<Any?>? by `$props`
    override var value: UTSArray<Any?>? by `$props`
    override var disabled: Boolean by `$props`
    override var readonly: Boolean by `$props`
    override var icon: String? by `$props`
    override var checkedColor: String? by `$props`
    override var fontSize: String? by `$props`
    override var max: Number? by `$props`
    /** The checked values. */
    open fun checked(): UTSArray<Any?> {
        // The checked values come only from the props, and the group keeps no state of its own. If
        // a caller passes value without binding modelValue, a tap emits the new list but the marks
        // never change.
        return modelValue ?: value ?: UTSArray()
    }
    /** A checkbox was tapped: adds its value to the checked ones, or takes it out. */
    open fun onCheck(options: CheckboxChangeOptions) {
        val next = UTSArray<Any?>()
        next.addAll(checked().filter(fun(v: Any?): Boolean { return v != options.value }))
        if (options.checked) {
            if (max != null && next.length >= max!!) {
                return
            }
            next.add(options.value)
        }
        `$emit`("update:modelValue", next)
        `$emit`("change", next)
    }
    companion object {
        var setup: (GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup) -> Any? = fun(__props: GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup
            return fun(): Any? {
                return _cE("view", _uM("class" to "l-checkbox-group"), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-checkbox-group" to _pS(_uM("flexDirection" to "row")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Array"), "value" to _uM("type" to "Array"), "disabled" to _uM("type" to "Boolean", "default" to false), "readonly" to _uM("type" to "Boolean", "default" to false), "icon" to _uM("type" to "String"), "checkedColor" to _uM("type" to "String"), "fontSize" to _uM("type" to "String"), "max" to _uM("type" to "Number")))
        var propsNeedCastKeys = _uA("disabled", "readonly")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

open class GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: Any? by `$props`
    open var label: String? by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox) -> Any? = fun(__props: GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox
            val bem = createBem("checkbox")
            // The group that renders this checkbox in its slot.
            val group = ancestorOf<GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup>(__ins)
            return fun(): Any? {
                // A checkbox outside a group is never checked and ignores taps, because only the
                // group's values are read; the lime checkbox can also stand alone with its own
                // checked state.
                val checked = group?.checked()?.includes(__props.value) == true
                // The mark is a ✓ or ○ character. The group's icon only adds a class that has no
                // style here, so every icon setting looks the same, while the lime checkbox draws
                // its mark by the chosen icon.
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m("checked", checked)), "onClick" to fun() {
                    if (!__props.disabled && group != null && !group.disabled && !group.readonly) {
                        group.onCheck(CheckboxChangeOptions(!checked, false, __props.value))
                    }
                }), _uA(
                    _cE("text", _uM("class" to classNames(bem.e("icon"), if (group?.icon != null) bem.em("icon", group.icon) else null), "style" to _nS(stringifyStyle(_uM("color" to if (checked) group?.checkedColor else null)))), if (checked) "✓" else "○"),
                    _cE("text", _uM("class" to bem.e("label"), "style" to _nS(stringifyStyle(_uM("font-size" to group?.fontSize)))), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(__props.label)) }))
                ), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-checkbox" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "l-checkbox__label" to _pS(_uM("marginLeft" to "8px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("value" to _uM("type" to null), "label" to _uM("type" to "String"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

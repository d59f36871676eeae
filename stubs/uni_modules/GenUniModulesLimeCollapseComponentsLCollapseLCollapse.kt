// Replaces the `l-collapse` and `l-collapse-panel` components of the lime UI plugin, which can't
// be had: the panels in the collapse's slot open and close on a tap on their title; the collapse
// holds the open panels' values in modelValue (update:modelValue on each tap).
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeCollapseComponentsLCollapseLCollapse : VueComponent, CollapseProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var modelValue: UTSArray<Any?>? by `$props`
    override var value: UTSArray<Any?>? by `$props`
    override var accordion: Boolean by `$props`
    override var disabled: Boolean by `$props`
    override var inset: Boolean by `$props`
    /** The values of the open panels. */
    open fun opened(): UTSArray<Any?> {
        return modelValue ?: value ?: UTSArray()
    }
    /** A tap on a panel's title: opens it (alone, for an accordion) or closes it. */
    open fun toggle(panel: Any?) {
        val open = opened()
        val next = UTSArray<Any?>()
        if (!open.includes(panel)) {
            if (!accordion) {
                next.addAll(open)
            }
            next.add(panel)
        } else {
            next.addAll(open.filter(fun(v: Any?): Boolean { return v != panel }))
        }
        `$emit`("update:modelValue", next)
        `$emit`("change", next)
    }
    companion object {
        var setup: (GenUniModulesLimeCollapseComponentsLCollapseLCollapse) -> Any? = fun(__props: GenUniModulesLimeCollapseComponentsLCollapseLCollapse): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCollapseComponentsLCollapseLCollapse
            val bem = createBem("collapse")
            return fun(): Any? {
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m("inset", __props.inset))), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-collapse" to _pS(_uM("backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Array"), "value" to _uM("type" to "Array"), "accordion" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "inset" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("accordion", "disabled", "inset")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

open class GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel : VueComponent, CollapsePanelProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var value: Any? by `$props`
    override var title: String? by `$props`
    override var disabled: Boolean by `$props`
    override var note: String? by `$props`
    companion object {
        var setup: (GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel) -> Any? = fun(__props: GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel
            val bem = createBem("collapse-panel")
            // The collapse that renders this panel in its slot.
            val collapse = ancestorOf<GenUniModulesLimeCollapseComponentsLCollapseLCollapse>(__ins)
            return fun(): Any? {
                val expanded = collapse?.opened()?.includes(__props.value) == true
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m("expanded", expanded))), _uA(
                    _cE("view", _uM("class" to bem.e("header"), "onClick" to fun() {
                        if (!__props.disabled && collapse?.disabled != true) {
                            collapse?.toggle(__props.value)
                        }
                    }), _uA(
                        renderSlot(_ctx.`$slots`, "title", _uO()) { _uA(_cE("text", null, _tD(__props.title), 1)) },
                        _cE("text", _uM("class" to bem.e("arrow")), if (expanded) "▲" else "▼")
                    )),
                    if (expanded) {
                        _cE("view", _uM("key" to 0, "class" to bem.e("content")), _uA(renderSlot(_ctx.`$slots`, "default")))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-collapse-panel__header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "padding" to "12px 16px")), "l-collapse-panel__content" to _pS(_uM("padding" to "12px 16px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("value" to _uM("type" to null), "title" to _uM("type" to "String"), "disabled" to _uM("type" to "Boolean", "default" to false), "note" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA("disabled")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

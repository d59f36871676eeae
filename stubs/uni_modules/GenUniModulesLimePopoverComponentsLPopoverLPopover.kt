// Replaces the `l-popover` component of the lime UI plugin, which can't be had: its default slot
// is the trigger; a tap on it shows or hides the content bubble.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Only a tap on the trigger opens or closes the bubble in this stub, since closeOnClickOutside,
 * showArrow and duration are never read. A tap elsewhere leaves the bubble open, and it shows with
 * no arrow and no fade, where the plugin closes on an outside tap and draws the arrow.
 */
open class GenUniModulesLimePopoverComponentsLPopoverLPopover : VueComponent, PopoverProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var content: String by `$props`
    override var placement: String by `$props`
    override var theme: String by `$props`
    override var showArrow: Boolean by `$props`
    override var closeOnClickOutside: Boolean by `$props`
    override var duration: Number by `$props`
    override var color: String by `$props`
    override var disabled: Boolean by `$props`
    override var scrollPosition: Number by `$props`
    override var visible: Boolean? by `$props`
    companion object {
        var setup: (GenUniModulesLimePopoverComponentsLPopoverLPopover) -> Any? = fun(__props: GenUniModulesLimePopoverComponentsLPopoverLPopover): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimePopoverComponentsLPopoverLPopover
            val bem = createBem("popover")
            val open = ref(false)
            val toggle = fun() {
                if (!__props.disabled) {
                    open.value = !open.value
                    __ins.emit("update:visible", open.value)
                }
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to bem.b()), _uA(
                    _cE("view", _uM("class" to bem.e("trigger"), "onClick" to toggle), _uA(renderSlot(_ctx.`$slots`, "default"))),
                    if (open.value || __props.visible == true) {
                        _cE("view", _uM("key" to 0, "class" to classNames(bem.e("content"), bem.em("content", __props.theme), bem.em("content", __props.placement)), "style" to _nS(stringifyStyle(_uM("background" to if (__props.color == "") null else __props.color)))), _uA(
                            renderSlot(_ctx.`$slots`, "content", _uO()) { _uA(_cE("text", _uM("class" to bem.e("text")), _tD(__props.content), 1)) }
                        ), 6)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the top placement and the light theme get rules here, so any other
                // placement leaves the bubble absolutely positioned with no offset from the
                // trigger, unlike the plugin, which places it for each placement.
                return _uM("l-popover" to _pS(_uM("position" to "relative")), "l-popover__content" to _pS(_uM("position" to "absolute", "padding" to "8px", "borderRadius" to "6px", "backgroundColor" to "#000000e6")), "l-popover__content--top" to _pS(_uM("bottom" to "100%")), "l-popover__content--light" to _pS(_uM("backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:visible" to null)
        var props = _nP(_uM("content" to _uM("type" to "String", "default" to ""), "placement" to _uM("type" to "String", "default" to "top"), "theme" to _uM("type" to "String", "default" to "dark"), "showArrow" to _uM("type" to "Boolean", "default" to true), "closeOnClickOutside" to _uM("type" to "Boolean", "default" to true), "duration" to _uM("type" to "Number", "default" to 300), "color" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "scrollPosition" to _uM("type" to "Number", "default" to 0), "visible" to _uM("type" to "Boolean")))
        var propsNeedCastKeys = _uA("content", "placement", "theme", "showArrow", "closeOnClickOutside", "duration", "color", "disabled", "scrollPosition")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

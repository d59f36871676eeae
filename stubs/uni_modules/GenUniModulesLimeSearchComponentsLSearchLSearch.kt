// Replaces the `l-search` component of the lime UI plugin, which can't be had: a search input
// bound through modelValue (update:modelValue as the user types), with a clear button that
// empties it and emits clear, and submit when the input is confirmed.
package uni.UNI30D9621

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeSearchComponentsLSearchLSearch : VueComponent, SearchProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var type: String by `$props`
    override var shape: String by `$props`
    override var disabled: Boolean by `$props`
    override var iconColor: String by `$props`
    override var placeholder: String by `$props`
    override var placeholderStyle: String by `$props`
    override var placeholderClass: String by `$props`
    override var leftIcon: String by `$props`
    override var lStyle: Any by `$props`
    override var lContentStyle: Any by `$props`
    override var clearIconColor: String? by `$props`
    override var clearable: Boolean by `$props`
    override var action: String by `$props`
    override var focus: Boolean by `$props`
    override var selectionStart: Number by `$props`
    override var selectionEnd: Number by `$props`
    override var cursor: Number by `$props`
    override var cursorSpacing: Number by `$props`
    override var confirmType: String by `$props`
    override var confirmHold: Boolean by `$props`
    override var cursorColor: String by `$props`
    override var holdKeyboard: Boolean by `$props`
    override var adjustPosition: Boolean by `$props`
    override var center: Boolean by `$props`
    override var alwaysEmbed: Boolean by `$props`
    override var maxlength: Number by `$props`
    override var maxcharacter: Number? by `$props`
    override var value: String by `$props`
    override var height: String by `$props`
    override var padding: String by `$props`
    override var radius: String by `$props`
    override var fontSize: String by `$props`
    override var textColor: String by `$props`
    override var bgColor: String by `$props`
    open var modelValue: String? by `$props`
    companion object {
        var setup: (GenUniModulesLimeSearchComponentsLSearchLSearch) -> Any? = fun(__props: GenUniModulesLimeSearchComponentsLSearchLSearch): Any? {
            val __ins = getCurrentInstance()!!
            val bem = createBem("search")
            // modelValue wins over value, as the callers bind it.
            val text = computed(fun(): String { return __props.modelValue ?: __props.value })
            val update = fun(value: String) {
                __ins.emit("update:modelValue", value)
                __ins.emit("change", value)
            }
            return fun(): Any? {
                // Of the input-related props, this stub reads only placeholder, disabled,
                // maxlength and confirmType; action draws no action text on the right, focus never
                // focuses the input, and the left icon and the clear button show their icon names
                // as plain text, unlike the plugin's button, focusing and drawn icons.
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.shape)), "style" to _nS(stringifyStyle(_uM("background" to if (__props.bgColor == "") null else __props.bgColor, "border-radius" to if (__props.radius == "") null else __props.radius), __props.lStyle))), _uA(
                    _cE("text", _uM("class" to classNames(bem.e("icon"), "l-icon")), _tD(__props.leftIcon)),
                    _cE("input", _uM("class" to bem.e("input"), "value" to text.value, "placeholder" to __props.placeholder, "disabled" to __props.disabled, "maxlength" to __props.maxlength, "confirm-type" to __props.confirmType, "onInput" to fun(e: UniInputEvent) {
                        update(e.detail.value)
                    }, "onConfirm" to fun() {
                        __ins.emit("submit", text.value)
                    }), null, 8, _uA("value", "placeholder")),
                    if (__props.clearable && text.value != "") {
                        _cE("text", _uM("key" to 0, "class" to classNames(bem.e("clear"), "l-icon"), "onClick" to fun() {
                            update("")
                            __ins.emit("clear")
                        }), "clear")
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-search" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "40px", "paddingLeft" to "12px", "paddingRight" to "12px", "backgroundColor" to "#f3f3f3")), "l-search--round" to _pS(_uM("borderRadius" to "999px")), "l-search__input" to _pS(_uM("flex" to 1, "marginLeft" to "8px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null, "clear" to null, "submit" to null)
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "text"), "shape" to _uM("type" to "String", "default" to "round"), "disabled" to _uM("type" to "Boolean", "default" to false), "iconColor" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to ""), "placeholderStyle" to _uM("type" to "String", "default" to ""), "placeholderClass" to _uM("type" to "String", "default" to ""), "leftIcon" to _uM("type" to "String", "default" to "search"), "lStyle" to _uM("type" to _uA("String", "UTSJSONObject"), "default" to ""), "lContentStyle" to _uM("type" to _uA("String", "UTSJSONObject"), "default" to ""), "clearIconColor" to _uM("type" to "String"), "clearable" to _uM("type" to "Boolean", "default" to true), "action" to _uM("type" to "String", "default" to ""), "focus" to _uM("type" to "Boolean", "default" to false), "selectionStart" to _uM("type" to "Number", "default" to -1), "selectionEnd" to _uM("type" to "Number", "default" to -1), "cursor" to _uM("type" to "Number", "default" to -1), "cursorSpacing" to _uM("type" to "Number", "default" to 0), "confirmType" to _uM("type" to "String", "default" to "search"), "confirmHold" to _uM("type" to "Boolean", "default" to false), "cursorColor" to _uM("type" to "String", "default" to ""), "holdKeyboard" to _uM("type" to "Boolean", "default" to false), "adjustPosition" to _uM("type" to "Boolean", "default" to true), "center" to _uM("type" to "Boolean", "default" to false), "alwaysEmbed" to _uM("type" to "Boolean", "default" to false), "maxlength" to _uM("type" to "Number", "default" to -1), "maxcharacter" to _uM("type" to "Number"), "value" to _uM("type" to "String", "default" to ""), "height" to _uM("type" to "String", "default" to ""), "padding" to _uM("type" to "String", "default" to ""), "radius" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to ""), "textColor" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to ""), "modelValue" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA("type", "shape", "disabled", "clearable", "focus", "confirmHold", "holdKeyboard", "adjustPosition", "center", "alwaysEmbed", "value")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// Replaces the `l-button` component of the lime UI plugin, which can't be had: a button with its
// label slot, icon and loading state, passing a tap on to the caller's onClick unless it is
// disabled or loading.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/** The l-loading that a loading button shows; only l-button renders it. */
private val lLoading = CreateVueComponent(GenUniModulesLimeLoadingComponentsLLoadingLLoading::class.java) { GenUniModulesLimeLoadingComponentsLLoadingLLoading(it) }

open class GenUniModulesLimeButtonComponentsLButtonLButton : VueComponent, ButtonProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var type: String by `$props`
    override var variant: String by `$props`
    override var size: String by `$props`
    override var block: Boolean by `$props`
    override var shape: String by `$props`
    override var radius: String by `$props`
    override var disabled: Boolean by `$props`
    override var loading: Boolean by `$props`
    override var icon: String by `$props`
    override var suffix: String by `$props`
    override var ariaLabel: String by `$props`
    override var gap: String by `$props`
    override var iconSize: String by `$props`
    override var color: String by `$props`
    override var textColor: String by `$props`
    override var loadingProps: UTSJSONObject by `$props`
    override var lStyle: Any? by `$props`
    override var lId: String by `$props`
    override var openType: String by `$props`
    override var sessionFrom: String by `$props`
    override var sendMessageTitle: String by `$props`
    override var sendMessagePath: String by `$props`
    override var sendMessageImg: String by `$props`
    override var showMessageCard: Boolean by `$props`
    override var appParameter: String by `$props`
    override var hoverStopPropagation: Boolean by `$props`
    override var hoverStartTime: Number by `$props`
    override var hoverStayTime: Number by `$props`
    override var lang: String by `$props`
    override var content: String by `$props`
    override var fontSize: String by `$props`
    override var formType: String by `$props`
    override var ghost: Boolean by `$props`
    override var hoverClass: String by `$props`
    companion object {
        var setup: (GenUniModulesLimeButtonComponentsLButtonLButton) -> Any? = fun(__props: GenUniModulesLimeButtonComponentsLButtonLButton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeButtonComponentsLButtonLButton
            val bem = createBem("button")
            val classes = computed(fun(): String {
                return classNames(bem.b(), bem.m(__props.type), bem.m(__props.size), bem.m(__props.shape), bem.m(__props.variant), bem.m("block", __props.block), bem.m("disabled", __props.disabled), bem.m("loading", __props.loading))
            })
            // color is the background, or the border and text of an outline button.
            val style = computed(fun(): String {
                val outline = __props.variant == "outline"
                return stringifyStyle(_uM("background" to if (outline) null else __props.color, "border-color" to __props.color, "color" to if (__props.textColor != "") __props.textColor else if (outline) __props.color else null, "font-size" to __props.fontSize, "border-radius" to __props.radius), __props.lStyle)
            })
            val handleTap = fun() {
                if (!__props.disabled && !__props.loading) {
                    __ins.emit("click")
                }
            }
            return fun(): Any? {
                // The root is a plain view whose tap only emits click. suffix, gap, ariaLabel,
                // ghost, loadingProps, lId and the native-button props (openType, formType,
                // hoverClass, hoverStartTime and the rest) are accepted but never read, so they do
                // nothing in this stub, unlike in the lime button.
                return _cE("view", _uM("class" to classes.value, "style" to _nS(style.value), "onClick" to handleTap), _uA(
                    if (__props.loading) {
                        // The spinner is always 16px and ignores loadingProps.
                        _cV(resolveEasyComponent("l-loading", lLoading), _uM("key" to 0, "class" to bem.e("loading"), "size" to "16px", "color" to if (__props.variant == "outline") __props.color else __props.textColor))
                    } else if (__props.icon != "") {
                        _cE("text", _uM("key" to 1, "class" to classNames(bem.e("icon"), "l-icon"), "style" to _nS(stringifyStyle(_uM("font-size" to __props.iconSize)))), _tD(__props.icon))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to bem.e("text")), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(__props.content)) }))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-button" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "40px", "paddingLeft" to "16px", "paddingRight" to "16px", "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#dcdcdc", "backgroundColor" to "#ffffff", "color" to "#000000e6")), "l-button--primary" to _pS(_uM("backgroundColor" to "#3283ff", "color" to "#ffffff")), "l-button--round" to _pS(_uM("borderRadius" to "999px")), "l-button--small" to _pS(_uM("height" to "32px", "fontSize" to "14px")), "l-button--mini" to _pS(_uM("height" to "24px", "fontSize" to "12px")), "l-button--large" to _pS(_uM("height" to "48px", "fontSize" to "18px")), "l-button--block" to _pS(_uM("width" to "100%")), "l-button--disabled" to _pS(_uM("opacity" to 0.5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "default"), "variant" to _uM("type" to "String", "default" to "solid"), "size" to _uM("type" to "String", "default" to "medium"), "block" to _uM("type" to "Boolean", "default" to false), "shape" to _uM("type" to "String", "default" to "rectangle"), "radius" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "icon" to _uM("type" to "String", "default" to ""), "suffix" to _uM("type" to "String", "default" to ""), "ariaLabel" to _uM("type" to "String", "default" to ""), "gap" to _uM("type" to "String", "default" to ""), "iconSize" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "textColor" to _uM("type" to "String", "default" to ""), "loadingProps" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject { return _uO() }), "lStyle" to _uM("type" to _uA("String", "UTSJSONObject")), "lId" to _uM("type" to "String", "default" to ""), "openType" to _uM("type" to "String", "default" to ""), "sessionFrom" to _uM("type" to "String", "default" to ""), "sendMessageTitle" to _uM("type" to "String", "default" to ""), "sendMessagePath" to _uM("type" to "String", "default" to ""), "sendMessageImg" to _uM("type" to "String", "default" to ""), "showMessageCard" to _uM("type" to "Boolean", "default" to false), "appParameter" to _uM("type" to "String", "default" to ""), "hoverStopPropagation" to _uM("type" to "Boolean", "default" to false), "hoverStartTime" to _uM("type" to "Number", "default" to 20), "hoverStayTime" to _uM("type" to "Number", "default" to 70), "lang" to _uM("type" to "String", "default" to "en"), "content" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to ""), "formType" to _uM("type" to "String", "default" to ""), "ghost" to _uM("type" to "Boolean", "default" to false), "hoverClass" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("block", "disabled", "loading", "showMessageCard", "hoverStopPropagation", "ghost")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

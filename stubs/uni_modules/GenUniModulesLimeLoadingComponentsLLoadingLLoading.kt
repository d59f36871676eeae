// Replaces the `l-loading` component of the lime UI plugin (the spinner that l-button shows while
// loading), which can't be had; with useLoadingLambdaBody and UseLoadingReturn, which
// UseLoadingLambda.kt calls.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef

/** What the spinner shows: its colour and whether it turns. */
open class UseLoadingReturn(
    @JsonNotNull
    open var color: Ref<String>,
    @JsonNotNull
    open var turning: Ref<Boolean>
) : UTSObject()

/**
 * Run through UseLoadingLambda on mount and on each change of the props: copies `animated` and
 * the colour into the spinner; the holders keep the values last applied, so an unchanged prop
 * leaves the spinner as it is.
 */
fun useLoadingLambdaBody(animated: Ref<out Any>, color: ComputedRef<Any>, lastAnimated: ObjectRef<Any?>, lastColor: ObjectRef<Any?>, loading: UseLoadingReturn) {
    if (lastAnimated.element != animated.value) {
        lastAnimated.element = animated.value
        loading.turning.value = animated.value == true
    }
    if (lastColor.element != color.value) {
        lastColor.element = color.value
        loading.color.value = color.value as String
    }
}

open class GenUniModulesLimeLoadingComponentsLLoadingLLoading : VueComponent, LoadingProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var type: String by `$props`
    override var size: String by `$props`
    override var mode: String by `$props`
    override var vertical: Boolean by `$props`
    override var color: String by `$props`
    override var text: String by `$props`
    override var textSize: Any? by `$props`
    override var textColor: String by `$props`
    override var animated: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimeLoadingComponentsLLoadingLLoading) -> Any? = fun(__props: GenUniModulesLimeLoadingComponentsLLoadingLLoading): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeLoadingComponentsLLoadingLLoading
            val bem = createBem("loading")
            val loading = UseLoadingReturn(ref(""), ref(false))
            val animated = computed(fun(): Boolean { return __props.animated })
            val color = computed(fun(): Any { return if (__props.color == "") "#3283ff" else __props.color })
            val apply = UseLoadingLambda(animated, color, ObjectRef(), ObjectRef(), loading)
            onMounted(apply)
            watch(fun(): String { return "" + __props.animated + __props.color }, fun() { apply() })
            return fun(): Any? {
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.type), bem.m("vertical", __props.vertical))), _uA(
                    _cE("text", _uM("class" to classNames(bem.e("spinner"), bem.em("spinner", "turning", loading.turning.value)), "style" to _nS(stringifyStyle(_uM("color" to loading.color.value, "font-size" to __props.size)))), "◌"),
                    if (__props.text != "" || _ctx.`$slots`["default"] != null) {
                        _cE("text", _uM("class" to bem.e("text"), "style" to _nS(stringifyStyle(_uM("color" to __props.textColor, "font-size" to __props.textSize)))), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(__props.text)) }))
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
                return _uM("l-loading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "l-loading--vertical" to _pS(_uM("flexDirection" to "column")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "circular"), "size" to _uM("type" to "String", "default" to "20px"), "mode" to _uM("type" to "String", "default" to "raf"), "vertical" to _uM("type" to "Boolean", "default" to false), "color" to _uM("type" to "String", "default" to ""), "text" to _uM("type" to "String", "default" to ""), "textSize" to _uM("type" to "String"), "textColor" to _uM("type" to "String", "default" to ""), "animated" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA("type", "size", "mode", "vertical", "color", "text", "textColor", "animated")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

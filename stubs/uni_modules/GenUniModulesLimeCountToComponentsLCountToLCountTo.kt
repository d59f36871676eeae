// Replaces the `l-count-to` component of the lime UI plugin, which can't be had: it counts its
// shown number up (or down) to `to` over `duration` and hands it, cut to `precision` decimals, to
// the caller's `formatted` slot as integer and decimal text; with CountToProps and
// countToLambdaBody, which CountToLambda.kt calls.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

interface CountToProps {
    var from: Number
    var to: Number
    var duration: Number
    var precision: Number
    var autoplay: Boolean
}

/** The number shown by l-count-to, as text: integer "1234" and decimal "50" for 1234.5 at precision 2. */
open class GenUniModulesLimeCountToComponentsLCountToLCountToFormattedValue(
    @JsonNotNull
    open var integer: String,
    @JsonNotNull
    open var decimal: String
) : UTSObject()

/** Slot data of the `formatted` slot. */
open class GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted(
    @JsonNotNull
    open var value: GenUniModulesLimeCountToComponentsLCountToLCountToFormattedValue
) : UTSObject()

/**
 * Counts `shown` from `from` to `to` (run through CountToLambda on mount and when `to` changes): a
 * count still running is stopped first (onStop); with no duration the number is set at once. While
 * it runs `counting` holds and `tween` keeps its control; at the end onFinish gets the number.
 */
fun countToLambdaBody(counting: BooleanRef, shown: Ref<Any>, props: CountToProps, tween: ObjectRef<Any?>, onFinish: (Any?) -> Unit, onStop: () -> Unit, to: Number, from: Number) {
    if (counting.element) {
        (tween.element as TweenControl).stop()
        onStop()
    }
    val steps = kotlin.math.ceil(props.duration.toDouble() / 16).toInt()
    if (steps <= 0) {
        shown.value = to
        onFinish(to)
        return
    }
    var step = 0
    var id: Number = 0
    counting.element = true
    tween.element = TweenControl(fun() {
        clearInterval(id)
        counting.element = false
    })
    id = setInterval(fun() {
        step++
        shown.value = if (step >= steps) to else from.toDouble() + (to.toDouble() - from.toDouble()) * step / steps
        if (step >= steps) {
            (tween.element as TweenControl).stop()
            onFinish(to)
        }
    }, 16)
}

open class GenUniModulesLimeCountToComponentsLCountToLCountTo : VueComponent, CountToProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var from: Number by `$props`
    override var to: Number by `$props`
    override var duration: Number by `$props`
    override var precision: Number by `$props`
    override var autoplay: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimeCountToComponentsLCountToLCountTo) -> Any? = fun(__props: GenUniModulesLimeCountToComponentsLCountToLCountTo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCountToComponentsLCountToLCountTo
            val shown = ref<Any>(__props.from)
            val count = CountToLambda(BooleanRef(), shown, __props, ObjectRef(), fun(value: Any?) { __ins.emit("finish", value) }, fun() {})
            onMounted(fun() {
                if (__props.autoplay) {
                    count(__props.to, __props.from)
                }
            })
            watch(fun(): Number { return __props.to }, fun(to: Number) { count(to, shown.value as Number) })
            // Cut, not rounded, to precision: 12.349 at 2 is "12" and "34".
            val formatted = computed(fun(): GenUniModulesLimeCountToComponentsLCountToLCountToFormattedValue {
                val text = java.math.BigDecimal(shown.value.toString()).setScale(__props.precision.toInt(), java.math.RoundingMode.DOWN).toPlainString()
                val dot = text.indexOf(".")
                return GenUniModulesLimeCountToComponentsLCountToLCountToFormattedValue(if (dot < 0) text else text.substring(0, dot), if (dot < 0) "" else text.substring(dot + 1))
            })
            return fun(): Any? {
                val value = formatted.value
                return _cE("view", _uM("class" to "l-count-to"), _uA(renderSlot(_ctx.`$slots`, "formatted", GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted(value)) {
                    _uA(_cE("text", null, _tD(if (value.decimal == "") value.integer else value.integer + "." + value.decimal), 1))
                }))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-count-to" to _pS(_uM("flexDirection" to "row")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("finish" to null)
        var props = _nP(_uM("from" to _uM("type" to "Number", "default" to 0), "to" to _uM("type" to "Number", "default" to 0), "duration" to _uM("type" to "Number", "default" to 300), "precision" to _uM("type" to "Number", "default" to 0), "autoplay" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA("from", "to", "duration", "precision", "autoplay")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// Replaces the `l-count-down` component of the lime UI plugin, which can't be had: it counts
// `time` (milliseconds) down to zero once a second and hands days, hours, minutes and seconds to
// the caller's default slot; at zero it emits finish.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeCountDownComponentsLCountDownLCountDown : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var time: Number by `$props`
    open var autoStart: Boolean by `$props`
    companion object {
        /** Splits a span of milliseconds: 90061000 is 1 day, 1 hour, 1 minute and 1 second. */
        fun parseTime(total: Long): CurrentTime {
            return CurrentTime(total / 86400000, total % 86400000 / 3600000, total, total % 3600000 / 60000, total % 60000 / 1000, total % 1000)
        }
        var setup: (GenUniModulesLimeCountDownComponentsLCountDownLCountDown) -> Any? = fun(__props: GenUniModulesLimeCountDownComponentsLCountDownLCountDown): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeCountDownComponentsLCountDownLCountDown
            val remain = ref<Number>(kotlin.math.max(__props.time.toLong(), 0L))
            var timer: Number? = null
            val stop = fun() {
                clearInterval(timer)
                timer = null
            }
            val start = fun() {
                if (timer != null || remain.value.toLong() <= 0L) {
                    return
                }
                timer = setInterval(fun() {
                    remain.value = kotlin.math.max(remain.value.toLong() - 1000L, 0L)
                    if (remain.value.toLong() == 0L) {
                        stop()
                        __ins.emit("finish")
                    }
                }, 1000)
            }
            // A new time restarts the count.
            watch(fun(): Number { return __props.time }, fun(time: Number) {
                stop()
                remain.value = kotlin.math.max(time.toLong(), 0L)
                start()
            })
            onMounted(fun() {
                if (__props.autoStart) {
                    start()
                }
            })
            onUnmounted(stop)
            return fun(): Any? {
                val t = parseTime(remain.value.toLong())
                return _cE("view", _uM("class" to "l-count-down"), _uA(renderSlot(_ctx.`$slots`, "default", _uM<String, Any?>("days" to t.days, "hours" to t.hours, "minutes" to t.minutes, "seconds" to t.seconds, "milliseconds" to t.milliseconds, "total" to t.total)) {
                    _uA(_cE("text", null, _tD(t.days) + ":" + _tD(t.hours) + ":" + _tD(t.minutes) + ":" + _tD(t.seconds), 1))
                }))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-count-down" to _pS(_uM("flexDirection" to "row")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("finish" to null)
        var props = _nP(_uM("time" to _uM("type" to "Number", "default" to 0), "autoStart" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA("time", "autoStart")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

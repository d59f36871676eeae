// Replaces the `l-transition` component of the lime UI plugin, which can't be had: it shows its
// default slot while `visible` holds, stepping through the enter and leave classes with
// performTransition; with UseTransitionOptions, which PerformTransition.kt takes.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/** Options of a transition: onNextTick runs once the enter or leave classes are set, and is waited for. */
open class UseTransitionOptions(
    open var onNextTick: ((eventName: String) -> UTSPromise<Unit>)? = null
) : UTSObject()

open class GenUniModulesLimeTransitionComponentsLTransitionLTransition : VueComponent, TransitionProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var name: String by `$props`
    override var enterClass: String by `$props`
    override var visible: Boolean by `$props`
    override var enterActiveClass: String by `$props`
    override var enterToClass: String by `$props`
    override var leaveClass: String by `$props`
    override var leaveActiveClass: String by `$props`
    override var leaveToClass: String by `$props`
    override var duration: Number by `$props`
    override var lStyle: String by `$props`
    override var lClass: String by `$props`
    override var zIndex: Number by `$props`
    override var appear: Boolean by `$props`
    override var destoryOnClose: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimeTransitionComponentsLTransitionLTransition) -> Any? = fun(__props: GenUniModulesLimeTransitionComponentsLTransitionLTransition): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeTransitionComponentsLTransitionLTransition
            val status = ObjectRef<String>().apply { element = "" }
            val queue = ref(UTSArray<String>())
            val isTransitioning = BooleanRef()
            val isTransitionEnd = BooleanRef()
            val timeoutId = ObjectRef<Number>()
            val name = computed(fun(): String { return __props.name })
            val inited = ref(__props.visible && !__props.appear)
            val display = ref(__props.visible && !__props.appear)
            val classes = ref("")
            val options = UseTransitionOptions(fun(_: String): UTSPromise<Unit> {
                return UTSPromise(fun(resolve: (Unit) -> Unit, _: (Any?) -> Unit) {
                    _ctx.`$nextTick`(fun() { resolve(Unit) })
                })
            })
            val sleep = fun(): UTSPromise<Unit> {
                return UTSPromise(fun(resolve: (Unit) -> Unit, _: (Any?) -> Unit) {
                    setTimeout(fun() { resolve(Unit) }, 16)
                })
            }
            val getClassNames = fun(name: String): Map<String, String> {
                return _uM("enter" to classNames("$name-enter", "$name-enter-active", __props.enterClass, __props.enterActiveClass), "enter-to" to classNames("$name-enter-to", "$name-enter-active", __props.enterToClass, __props.enterActiveClass), "leave" to classNames("$name-leave", "$name-leave-active", __props.leaveClass, __props.leaveActiveClass), "leave-to" to classNames("$name-leave-to", "$name-leave-active", __props.leaveToClass, __props.leaveActiveClass))
            }
            // The leave ends with the slot hidden.
            val finished = fun() {
                if (status.element == "leave") {
                    display.value = false
                    __ins.emit("after-leave")
                }
            }
            val run = fun(newStatus: String) {
                wrapUTSPromise(suspend {
                    performTransition(status, newStatus, queue, isTransitioning, isTransitionEnd, fun(eventName: String) { __ins.emit(eventName) }, newStatus, sleep, getClassNames, name, inited, display, classes, options, __props.duration, timeoutId, finished)
                })
            }
            watch(fun(): Boolean { return __props.visible }, fun(visible: Boolean) { run(if (visible) "enter" else "leave") })
            onMounted(fun() {
                if (__props.visible && __props.appear) {
                    run("enter")
                }
            })
            return fun(): Any? {
                if (!inited.value || (!display.value && __props.destoryOnClose)) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to classNames("l-transition", classes.value, __props.lClass), "style" to _nS(stringifyStyle(_uM("z-index" to __props.zIndex, "display" to if (display.value) null else "none"), __props.lStyle))), _uA(renderSlot(_ctx.`$slots`, "default")), 6)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the slide classes are styled here, so the default name fade, or any other
                // name, adds classes that change nothing on screen. Lime's l-transition, by
                // contrast, styles its fade transition as well.
                return _uM("slide-right-enter" to _pS(_uM("transform" to "translateX(-100%)")), "slide-left-enter" to _pS(_uM("transform" to "translateX(100%)")), "slide-right-leave-to" to _pS(_uM("transform" to "translateX(-100%)")), "slide-left-leave-to" to _pS(_uM("transform" to "translateX(100%)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("before-enter" to null, "enter" to null, "before-leave" to null, "leave" to null, "after-leave" to null)
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to "fade"), "enterClass" to _uM("type" to "String", "default" to ""), "visible" to _uM("type" to "Boolean", "default" to false), "enterActiveClass" to _uM("type" to "String", "default" to ""), "enterToClass" to _uM("type" to "String", "default" to ""), "leaveClass" to _uM("type" to "String", "default" to ""), "leaveActiveClass" to _uM("type" to "String", "default" to ""), "leaveToClass" to _uM("type" to "String", "default" to ""), "duration" to _uM("type" to "Number", "default" to 300), "lStyle" to _uM("type" to "String", "default" to ""), "lClass" to _uM("type" to "String", "default" to ""), "zIndex" to _uM("type" to "Number", "default" to 11000), "appear" to _uM("type" to "Boolean", "default" to false), "destoryOnClose" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("name", "enterClass", "visible", "enterActiveClass", "enterToClass", "leaveClass", "leaveActiveClass", "leaveToClass", "duration", "lStyle", "lClass", "zIndex", "appear", "destoryOnClose")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

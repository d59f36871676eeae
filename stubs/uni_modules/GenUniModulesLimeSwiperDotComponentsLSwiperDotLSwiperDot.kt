// Replaces the `l-swiper-dot` component of the lime UI plugin, which can't be had: one dot per
// swiper item, the current one marked active.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDot : VueComponent, SwiperDotProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var field: String? by `$props`
    override var type: String? by `$props`
    override var current: Number? by `$props`
    override var list: UTSArray<Any>? by `$props`
    override var fontSize: String? by `$props`
    override var color: String? by `$props`
    override var activeColor: String? by `$props`
    override var inactiveColor: String? by `$props`
    override var total: Number? by `$props`
    companion object {
        var setup: (GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDot) -> Any? = fun(__props: GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDot): Any? {
            val bem = createBem("swiper-dot")
            // The dots count total, or the items of list when no total is given.
            val dots = computed(fun(): UTSArray<Number> {
                val n = (__props.total ?: __props.list?.length ?: 0).toInt()
                val dots = UTSArray<Number>()
                for (i in 0 until n) {
                    dots.add(i)
                }
                return dots
            })
            return fun(): Any? {
                // In this stub, type only adds a modifier class: every type draws dots, and field,
                // fontSize and color go unread. Lime's l-swiper-dot instead has text types that
                // show the current index as numbers.
                return _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.type))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(dots.value, fun(i, __key, __index, _cached): Any {
                        val active = numberEquals(i, __props.current ?: 0)
                        return _cE("view", _uM("key" to i, "class" to classNames(bem.e("dot"), bem.em("dot", "active", active)), "style" to _nS(stringifyStyle(_uM("background" to if (active) __props.activeColor else __props.inactiveColor)))))
                    }), 128)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-swiper-dot" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center")), "l-swiper-dot__dot" to _pS(_uM("width" to "6px", "height" to "6px", "marginLeft" to "3px", "marginRight" to "3px", "borderRadius" to "3px", "backgroundColor" to "#ffffff80")), "l-swiper-dot__dot--active" to _pS(_uM("width" to "16px", "backgroundColor" to "#3283ff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("field" to _uM("type" to "String"), "type" to _uM("type" to "String", "default" to "dot"), "current" to _uM("type" to "Number", "default" to 0), "list" to _uM("type" to "Array"), "fontSize" to _uM("type" to "String"), "color" to _uM("type" to "String"), "activeColor" to _uM("type" to "String"), "inactiveColor" to _uM("type" to "String"), "total" to _uM("type" to "Number")))
        var propsNeedCastKeys = _uA("type", "current")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

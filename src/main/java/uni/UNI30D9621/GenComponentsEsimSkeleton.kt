/*
 * Renders either the caller's default slot or, while loading is true, three identical placeholder
 * rows, each made of a grey title bar at 40% width, a full-width line and a 60% line. The choice
 * is made inside the render function, so flipping loading swaps the two on the next render. The
 * rows carry no data; they only mark space while the real content is fetched.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * While loading holds, grey placeholder rows stand in for the content; afterwards the default slot
 * (the real content) shows.
 */
open class GenComponentsEsimSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var loading: Boolean by `$props`
    companion object {
        var setup: (GenComponentsEsimSkeleton) -> Any? = fun(__props: GenComponentsEsimSkeleton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsEsimSkeleton
            return fun(): Any? {
                // The slot is returned directly, with no wrapper view, so this component adds
                // nothing to the content's layout once loading ends.
                if (!__props.loading) {
                    return renderSlot(_ctx.`$slots`, "default")
                }
                return _cE("view", _uM("class" to "skeleton"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_uA(0, 1, 2), fun(row, __key, __index, _cached): Any {
                        return _cE("view", _uM("key" to row, "class" to "skeleton_row"), _uA(
                            _cE("view", _uM("class" to "skeleton_title")),
                            _cE("view", _uM("class" to "skeleton_line")),
                            _cE("view", _uM("class" to "skeleton_line skeleton_short"))
                        ))
                    }), 64)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // skeleton_short is used together with skeleton_line, only to narrow the last line
                // of each row to 60%.
                return _uM("skeleton" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "skeleton_row" to _pS(_uM("marginBottom" to "40rpx")), "skeleton_title" to _pS(_uM("width" to "40%", "height" to "36rpx", "borderRadius" to "8rpx", "backgroundColor" to "#eeeeee")), "skeleton_line" to _pS(_uM("width" to "100%", "height" to "28rpx", "marginTop" to "20rpx", "borderRadius" to "8rpx", "backgroundColor" to "#f3f3f3")), "skeleton_short" to _pS(_uM("width" to "60%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * loading defaults to false, so a skeleton given no loading prop shows its content
         * straight away.
         */
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "loading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

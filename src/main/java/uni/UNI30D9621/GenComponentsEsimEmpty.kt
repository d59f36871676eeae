/*
 * Renders one centred column holding a single grey text, the translated "common.noData" message.
 * Setup only reaches the instance's proxy, and the returned render function reads the translation
 * through that proxy on each render, so a change of locale shows on the next render. The two style
 * classes are the whole layout: padding above and below keeps the text clear of the list area it
 * replaces.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The view shown in place of an empty list. It has no props; a style given by the caller falls
 * through to its root.
 */
open class GenComponentsEsimEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup runs once per instance; the function it returns is the render function, called
         * again on every re-render.
         */
        var setup: (GenComponentsEsimEmpty) -> Any? = fun(__props: GenComponentsEsimEmpty): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsEsimEmpty
            return fun(): Any? {
                return _cE("view", _uM("class" to "empty"), _uA(
                    _cE("text", _uM("class" to "empty_text"), _tD(_ctx.`$t`("common.noData")), 1)
                ))
            }
        }
        /**
         * Built once, on first use, by normalising styles0; styles0 is a getter that builds a new
         * map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("empty" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "120rpx", "paddingBottom" to "60rpx")), "empty_text" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

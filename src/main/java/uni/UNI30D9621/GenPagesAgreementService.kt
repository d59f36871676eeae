/*
 * Renders a fixed, scrollable service-agreement page as a uni-app Page whose logic lives entirely
 * in the companion object. The companion holds static component options (a style table plus empty
 * props, inject, emits and components) and a setup function. Setup captures the current component
 * instance and returns a render closure. Each render call builds one scroll-view holding a navbar,
 * a placeholder and a view of 72 text nodes, each filled from a literal key passed to `$t` on the
 * instance proxy. Nothing is kept between renders beyond what setup captures, so changing the
 * page's content means editing the key list in the render closure.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass with no members of its own; everything it shows is driven by the companion options
 * below.
 */
open class GenPagesAgreementService : Page {
    /**
     * Forwards the component instance and the nullable renderer string to Page unchanged, so
     * construction adds no state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Kotlin's lazy delegate evaluates this once, on first read, and caches the result;
        // styles0 is wrapped in a one-element array before being passed to _nCS. Any later call to
        // the styles0 getter builds a separate map and leaves this cached value untouched.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        // A getter with no backing field, so each read builds a fresh map. The shown code reads it
        // only through the lazy styles above.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names used by the render closure: contant_h5 for the intro line,
                // contant_h2 for section titles and contant_h3 for paragraphs. The values set the
                // hierarchy, for example a 30rpx #000000 title over 26rpx paragraphs at 0.6 alpha
                // and a 26rpx intro at 0.4 alpha. Every text class also gets marginTop 20rpx, so
                // consecutive lines are spaced evenly. Each inner map is wrapped with _pS.
                return _uM("contant_h5" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to "20rpx")), "contant_h2" to _pS(_uM("fontSize" to "30rpx", "color" to "#000000", "marginTop" to "20rpx")), "contant_h3" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.6)", "marginTop" to "20rpx")), "textRight" to _pS(_uM("textAlign" to "right")), "contant_link" to _pS(_uM("fontSize" to "26rpx", "marginTop" to "20rpx", "color" to "#338EFF")))
            }
        
        // The page declares no props, injections, emitted events or locally registered components;
        // these empty options are what the framework receives for it.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The map passed to _nP is empty, and propsNeedCastKeys below is empty to match, so no
        // prop value is cast.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Left empty because the render closure resolves its two child components by tag name and
        // class on each call instead.
        var components: Map<String, CreateVueComponent> = _uM()
        // Called once per page instance. It returns the render closure rather than a tree, so the
        // closure, not setup, rebuilds the view on every render.
        var setup: (GenPagesAgreementService) -> Any? = fun(__props): Any? {
            // The !! throws a NullPointerException when no instance is current, so setup must run
            // while the framework is setting up this page's instance.
            val __ins = getCurrentInstance()!!
            // The cast throws ClassCastException if the proxy is any other type. _ctx is captured
            // by the closure below and is the receiver for every `$t` call.
            val _ctx = __ins.proxy as GenPagesAgreementService
            val _cache = __ins.renderCache
            val t = i18n.global.t
            
            // Runs on each render and rebuilds the whole tree. Because each key is looked up again
            // on every call, the texts follow whatever `$t` returns at render time.
            return fun(): Any? {
                // The component is resolved inside the closure, so this lookup repeats on every
                // render. It pairs the tag name with the generated component class.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                // The root scroll-view gets flex 1 so it grows to fill its parent's free space,
                // with bounce and scrollbar turned off. Its children appear in source order: the
                // navbar (title from serviceAgreement.title, with title listed in the trailing
                // array), the placeholder, then the view with class page. The page view holds the
                // intro, then sections 1 to 16, each a contant_h2 title followed by contant_h3
                // paragraphs. Paragraph indexes sit inside each literal key, for example
                // content[0] to content[10] gives section 1 eleven lines. Counting all sections
                // gives 11, 8, 3, 4, 3, 5, 3 and then 2 each for sections 8 to 16, so 55
                // paragraphs. With 16 titles and the intro that totals 72 text nodes. Adding a
                // paragraph means adding another line with the next index, since nothing iterates
                // over the content arrays.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false, "show-scrollbar" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("serviceAgreement.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("serviceAgreement.intro")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.1.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[6]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[7]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[8]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[9]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.1.content[10]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.2.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[6]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.2.content[7]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.3.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.3.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.3.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.3.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.4.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.4.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.4.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.4.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.4.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.5.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.5.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.5.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.5.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.6.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.6.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.6.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.6.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.6.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.6.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.7.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.7.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.7.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.7.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.8.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.8.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.8.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.9.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.9.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.9.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.10.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.10.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.10.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.11.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.11.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.11.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.12.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.12.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.12.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.13.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.13.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.13.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.14.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.14.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.14.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.15.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.15.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.15.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("serviceAgreement.sections.16.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.16.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("serviceAgreement.sections.16.content[1]")), 1)
                    ))
                ), 4)
            }
        }
        
    }
}

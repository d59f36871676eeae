/*
 * Renders a scrollable agreement page: a navbar titled from a translation key, a placeholder, then
 * a column of translated paragraphs whose look comes from class names, plus one link to the
 * service terms page. `setup` runs once per page instance, captures the page proxy so `$t` can be
 * called, and returns a closure that rebuilds the node tree on every render. The class-to-style
 * map built by `styles0` is normalized once through the lazy `styles` and is what those class
 * names resolve against.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAgreementAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Returns the render function of the page
        var setup = fun(__props: GenPagesAgreementAgreement): Any? {
            // The `!!` makes `setup` throw if it is called outside an active component setup, so
            // it must only run while the framework is creating this page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAgreementAgreement
            val _cache = __ins.renderCache
            // Each render calls `$t` again for every key, so the text always matches the
            // translations available at that moment.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                // `flex` 1 lets the scroll view take the remaining height. Patch flag 4 marks only
                // the style as dynamic.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false, "show-scrollbar" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("agreement.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("agreement.intro1")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("agreement.intro2")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("agreement.merchantDisclosure")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.disclosure1")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.disclosure2")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.disclosure3")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("agreement.transactionDetails")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.changeNotification")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.agreementEffective")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("agreement.cancellationPolicy")), 1),
                        _cE("text", _uM("class" to "contant_link", "onClick" to fun(){
                            // Tapping this text opens the page at `/pages/agreement/service`.
                            // Patch flag 9 combines text (1) with props (8), and `onClick` is
                            // listed as the dynamic prop.
                            unref(navigateTo)("/pages/agreement/service")
                        }), _tD(_ctx.`$t`("agreement.serviceTerms")), 9, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("agreement.contactInfo")), 1),
                        _cE("text", _uM("class" to "contant_h5 textRight"), _tD(_ctx.`$t`("agreement.date")), 1)
                    ))
                ), 4)
            }
        }
        ;
        // Computed on first access and then reused, so `styles0` is built and normalized only
        // once.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // This getter builds a new map on every access. Read `styles` instead to get the cached
        // copy.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // `textRight` only sets alignment, so the date line pairs it with `contant_h5` to
                // keep that paragraph's size and colour while right-aligning it.
                return _uM("contant_h5" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to "20rpx")), "contant_h2" to _pS(_uM("fontSize" to "30rpx", "color" to "#000000", "marginTop" to "20rpx")), "contant_h3" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.6)", "marginTop" to "20rpx")), "textRight" to _pS(_uM("textAlign" to "right")), "contant_link" to _pS(_uM("fontSize" to "26rpx", "marginTop" to "20rpx", "color" to "#FF9600")))
            }
    }
}

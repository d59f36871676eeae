/*
 * Builds a page with a translated title bar and one card listing three agreement entries, each
 * opening its own route when tapped. The companion's setup reads the current component instance
 * and its proxy, then returns a render function that rebuilds the view tree on each render.
 * Styling comes from the class rules in styles0, which styles normalises once. The remaining
 * companion fields declare no props, emits, injections or local components.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "DEPRECATED_IDENTITY_EQUALS")
open class GenPagesMyCluse : Page {

    /**
     * Passes the instance and renderer straight to Page; the class keeps no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyCluse) -> Any? = fun(__props: GenPagesMyCluse): Any? {
            // The non-null assertion means setup must run while a component instance is current;
            // if it runs outside one, it throws.
            val __ins = getCurrentInstance()!!;
            // The proxy is cast to this page so that the translation helper `$t` can be called on
            // it inside the render function.
            val _ctx = __ins.proxy as GenPagesMyCluse;
            val _cache = __ins.renderCache;
            val t = i18n.global.t;
            // Render function: a list of three agreement entries, each opening its page
            return fun(): Any? {
                // Each render looks up the four child components by their tag names before
                // building the tree; the nodes below use these resolved values.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass);
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass);
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass);
                // The root scroll-view gets flex 1 so that it grows into the space its parent
                // leaves, with the navbar and placeholder above the card inside it.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to `$t`(_ctx, "cluse.termsDisplay")), null, 8, _uA("title")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page clusepage"), _uA(
                        _cE("view", _uM("class" to "cluseBox"), _uA(
                            _cE("view", _uM("class" to "cluseItem flex align-center justify-between", "onClick" to fun() {
                                // The row's click handler calls the unwrapped navigateTo with a
                                // fixed route path; the three rows differ only in this path and in
                                // the translation key of their label.
                                unref(navigateTo)("/pages/agreement/service");
                            }), _uA(
                                _cE("text", _uM("class" to "text_cluse"), _tD(`$t`(_ctx, "cluse.serviceTerms")), 1),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA("onClick")),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "cluseItem flex align-center justify-between", "onClick" to fun() {
                                // A divider sits only between rows, so the three entries get two
                                // dividers.
                                unref(navigateTo)("/pages/agreement/privacyPolicy");
                            }), _uA(
                                _cE("text", _uM("class" to "text_cluse"), _tD(`$t`(_ctx, "cluse.privacyPolicy")), 1),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA("onClick")),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "cluseItem flex align-center justify-between", "onClick" to fun() {
                                unref(navigateTo)("/pages/agreement/agreement");
                            }), _uA(
                                _cE("text", _uM("class" to "text_cluse"), _tD(`$t`(_ctx, "cluse.cardholderAgreement")), 1),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA("onClick"))
                        ))
                    ))
                ), 4);
            };
        }
    
        /**
         * This is a getter, so every read builds a fresh map of three class rules: the page's top
         * margin, the card's white background, shadow, 24rpx corners and 30rpx padding, and the
         * label's 28rpx black text.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("clusepage" to _pS(_uM("marginTop" to "10rpx")), "cluseBox" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "text_cluse" to _pS(_uM("fontSize" to "28rpx", "color" to "#000000")));
            }
    
        /**
         * Computed on first access and cached afterwards, so this path calls the styles0 getter
         * only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Attributes passed to the page fall through to its root scroll-view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * No props are declared, so propsNeedCastKeys stays empty to match.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

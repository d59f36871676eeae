/*
 * A bottom popup that lets the user pick the app language from three fixed entries. The parent
 * controls visibility through the show prop, and the component asks to close by emitting
 * update:show with false, so the parent must update its bound value. Setup reads the stored locale
 * into currentLang once. Tapping an entry sets the instance locale, moves the highlight, closes
 * the popup, shows a toast and broadcasts a global "lang" event. The render function rebuilds the
 * list from languages and currentLang on every render.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsEsimLang : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to $props, so reads always reflect the parent's value; the shown code never
     * assigns it and only emits update:show to request a change.
     */
    open var show: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:show is the only event sent through the component emitter; the "lang" broadcast
         * goes through the global uni event bus instead.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null)
        /**
         * Defaults to false, so the popup stays hidden unless the parent passes true.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per instance and returns the render function, which closes over the refs and
         * the languages list created here.
         */
        var setup: (GenComponentsEsimLang) -> Any? = fun(component: GenComponentsEsimLang): Any? {
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenComponentsEsimLang
            val __ctx = __ins.renderCache
            val instance = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val inited = ref(false)
            // The highlight compares this value for equality with each entry id, so "zh" itself
            // matches no entry; it is overwritten from storage just below.
            val currentLang = ref("zh")
            // Each entry's id is both the value compared with currentLang and the value written
            // into $locale, while name is the displayed text.
            val languages = _uA(
                LanguageItem("English", "English", "en-US"),
                LanguageItem("简体中文", "简体中文", "zh-CN"),
                LanguageItem("繁体中文", "繁体中文", "zh-TW")
            )
            // The locale is set before the toast so that $t resolves lang.success in the newly
            // chosen language.
            val onLanguageSelected = fun(id: String){
                instance.proxy!!.`$locale`.value = id
                // Updating currentLang makes the next render move the active styling to the tapped
                // entry.
                currentLang.value = id
                emit("update:show", false)
                showToast(instance.proxy!!.`$t`("lang.success"), "bottom")
                // Broadcasts the chosen id globally so that listeners outside this component can
                // react to the change.
                uni_emit("lang", id)
            }
            if (true) {
                // Replaces the initial "zh" with the persisted locale; the cast throws if the
                // stored value is not a String.
                currentLang.value = uni_getStorageSync("uVueI18nLocale") as String
            }
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                // visible follows the show prop, and the popup's own close button is turned off,
                // so closing is requested through the icon or a selection.
                return _cV(_component_l_popup, _uM("position" to "bottom", "radius" to "40rpx", "visible" to __props.show, "closeable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-center"), _uA(
                            _cE("view", _uM("class" to "popuptitle"), _uA(
                                _cE("text", _uM("class" to "titletext"), _tD(__props.`$t`("lang.title")), 1),
                                _cV(_component_l_icon, _uM("name" to "close-circle", "size" to "22", "onClick" to fun(){
                                    // Only requests closing; the popup hides once the parent sets
                                    // show back to false.
                                    __props.`$emit`("update:show", false)
                                }), null, 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "langue"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(languages, fun(item, __key, __index, _cached): Any {
                                    // An entry gets "active" when its id equals currentLang, and
                                    // its text gets "activetext" under the same condition. For
                                    // example, after choosing "zh-TW" only the third entry is
                                    // styled.
                                    return _cE("view", _uM("class" to _nC(_uA(
                                        "langueitem",
                                        _uM("active" to (item.id == unref(currentLang)))
                                    )), "key" to __key, "onClick" to fun(){
                                        // Passes the entry id, which becomes the new locale and
                                        // currentLang.
                                        onLanguageSelected(item.id)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "item",
                                            _uM("activetext" to (item.id == unref(currentLang)))
                                        ))), _tD(item.name), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 64)
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "visible"
                ))
            }
        }
        ;
        /**
         * Built lazily on first access from styles0, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The "active" and "activetext" rules sit under the .langue and .langue
                // .langueitem selectors, so they style the selected entry only inside the list.
                // That entry gets an orange border, a pale orange fill and orange text.
                return _uM("popup-center" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx")), "popuptitle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "titletext" to _uM(".popuptitle " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "34rpx", "color" to "#000000")), "closeIcon" to _uM(".popuptitle " to _uM("width" to "40rpx")), "langue" to _pS(_uM("marginTop" to "30rpx")), "langueitem" to _uM(".langue " to _uM("width" to "100%", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0)), "item" to _uM(".langue .langueitem " to _uM("color" to "#000000", "textAlign" to "center", "fontSize" to "30rpx")), "activetext" to _uM(".langue .langueitem " to _uM("color" to "#FF9500")), "active" to _uM(".langue " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500")))
            }
    }
}

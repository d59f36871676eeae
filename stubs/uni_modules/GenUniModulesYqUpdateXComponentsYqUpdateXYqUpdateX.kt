// Replaces the `yq-update-x` plugin (the app-update prompt), which can't be had: show() opens it
// with the new edition's name and description; "Update" opens edition_url through openSchema, and
// only an update that isn't forced (edition_force other than 1) can be closed.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var describe: String by `$props`
    open var edition_url: String by `$props`
    open var edition_force: Number by `$props`
    open var package_type: Number by `$props`
    open var edition_name: String by `$props`
    private val shown = ref(false)
    /** Opens the prompt. */
    open fun show() {
        shown.value = true
    }
    companion object {
        var setup: (GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX) -> Any? = fun(__props: GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX): Any? {
            val forced = computed(fun(): Boolean { return numberEquals(__props.edition_force, 1) })
            val update = fun() {
                openSchema(__props.edition_url)
                if (!forced.value) {
                    __props.shown.value = false
                }
            }
            return fun(): Any? {
                if (!__props.shown.value) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "yq-update-x"), _uA(
                    _cE("view", _uM("class" to "yq-update-x__box"), _uA(
                        _cE("text", _uM("class" to "yq-update-x__title"), "New version " + _tD(__props.edition_name), 1),
                        _cE("text", _uM("class" to "yq-update-x__describe"), _tD(__props.describe), 1),
                        _cE("view", _uM("class" to "yq-update-x__button", "onClick" to update), _uA(_cE("text", null, "Update"))),
                        if (!forced.value) {
                            _cE("view", _uM("key" to 0, "class" to "yq-update-x__close", "onClick" to fun() {
                                __props.shown.value = false
                            }), _uA(_cE("text", null, "Later")))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("yq-update-x" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.6)")), "yq-update-x__box" to _pS(_uM("width" to "560rpx", "padding" to "40rpx", "borderRadius" to "24rpx", "backgroundColor" to "#ffffff")), "yq-update-x__title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold")), "yq-update-x__describe" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "40rpx", "fontSize" to "28rpx", "color" to "#666666")), "yq-update-x__button" to _pS(_uM("alignItems" to "center", "padding" to "20rpx", "borderRadius" to "999px", "backgroundColor" to "#ff9500", "color" to "#ffffff")), "yq-update-x__close" to _pS(_uM("alignItems" to "center", "marginTop" to "20rpx", "padding" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("describe" to _uM("type" to "String", "default" to ""), "edition_url" to _uM("type" to "String", "default" to ""), "edition_force" to _uM("type" to "Number", "default" to 0), "package_type" to _uM("type" to "Number", "default" to 0), "edition_name" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA("describe", "edition_url", "edition_force", "package_type", "edition_name")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

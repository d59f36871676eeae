// Replaces the `l-popup` component of the lime UI plugin, which can't be had: while modelValue
// or visible holds, it shows its overlay and its default slot; closing (the close button, or a
// tap on the overlay) emits update:modelValue and update:visible with false.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesLimePopupComponentsLPopupLPopup : VueComponent, PopupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var overlay: Boolean by `$props`
    override var position: String by `$props`
    override var transitionName: String by `$props`
    override var closeable: Boolean by `$props`
    override var closeIcon: String by `$props`
    override var iconColor: String by `$props`
    override var lStyle: Any? by `$props`
    override var bgColor: String by `$props`
    override var duration: Number by `$props`
    override var radius: Any? by `$props`
    override var preventScrollThrough: Boolean by `$props`
    override var overlayStyle: Any? by `$props`
    override var safeAreaInsetTop: Boolean by `$props`
    override var safeAreaInsetBottom: Boolean by `$props`
    override var zIndex: Number by `$props`
    override var closeOnClickOverlay: Boolean by `$props`
    override var visible: Boolean? by `$props`
    override var destroyOnClose: Boolean by `$props`
    open var modelValue: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesLimePopupComponentsLPopupLPopup) -> Any? = fun(__props: GenUniModulesLimePopupComponentsLPopupLPopup): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimePopupComponentsLPopupLPopup
            val bem = createBem("popup")
            val shown = computed(fun(): Boolean {
                return __props.modelValue || __props.visible == true
            })
            val close = fun() {
                __ins.emit("update:modelValue", false)
                __ins.emit("update:visible", false)
                __ins.emit("close")
            }
            val style = computed(fun(): String {
                return stringifyStyle(_uM("z-index" to __props.zIndex, "border-radius" to __props.radius, "background" to if (__props.bgColor == "") null else __props.bgColor), __props.lStyle)
            })
            return fun(): Any? {
                // A closed popup renders nothing here, so its slot is unmounted on every close
                // whatever destroyOnClose says, where the plugin keeps the content mounted unless
                // destroyOnClose is set.
                if (!shown.value) {
                    return _cC("v-if", true)
                }
                // duration, transitionName, safeAreaInsetBottom and preventScrollThrough are never
                // read: the popup appears with no slide or fade and no safe-area padding at the
                // bottom.
                return _cE(Fragment, null, _uA(
                    if (__props.overlay) {
                        _cE("view", _uM("key" to 0, "class" to "l-overlay", "style" to _nS(stringifyStyle(_uM("z-index" to __props.zIndex), __props.overlayStyle)), "onClick" to fun() {
                            if (__props.closeOnClickOverlay) {
                                close()
                            }
                        }))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to classNames(bem.b(), bem.m(__props.position)), "style" to _nS(style.value)), _uA(
                        renderSlot(_ctx.`$slots`, "default"),
                        if (__props.closeable) {
                            // The close button is the word close in a text node whatever closeIcon
                            // and iconColor's icon would be, where the plugin draws the icon that
                            // closeIcon names.
                            _cE("text", _uM("key" to 0, "class" to classNames(bem.e("close"), "l-icon"), "style" to _nS(stringifyStyle(_uM("color" to __props.iconColor))), "onClick" to close), "close")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ), 64)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-popup" to _pS(_uM("position" to "fixed", "backgroundColor" to "#ffffff")), "l-popup--bottom" to _pS(_uM("left" to 0, "right" to 0, "bottom" to 0)), "l-popup--center" to _pS(_uM("left" to "50%", "top" to "50%", "transform" to "translate(-50%,-50%)")), "l-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")), "l-popup__close" to _pS(_uM("position" to "absolute", "top" to "12px", "right" to "12px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "update:visible" to null, "close" to null)
        var props = _nP(_uM("overlay" to _uM("type" to "Boolean", "default" to true), "position" to _uM("type" to "String", "default" to "center"), "transitionName" to _uM("type" to "String", "default" to ""), "closeable" to _uM("type" to "Boolean", "default" to false), "closeIcon" to _uM("type" to "String", "default" to "close"), "iconColor" to _uM("type" to "String", "default" to ""), "lStyle" to _uM("type" to _uA("String", "UTSJSONObject")), "bgColor" to _uM("type" to "String", "default" to ""), "duration" to _uM("type" to "Number", "default" to 300), "radius" to _uM("type" to _uA("String", "Number")), "preventScrollThrough" to _uM("type" to "Boolean", "default" to true), "overlayStyle" to _uM("type" to _uA("String", "UTSJSONObject")), "safeAreaInsetTop" to _uM("type" to "Boolean", "default" to false), "safeAreaInsetBottom" to _uM("type" to "Boolean", "default" to true), "zIndex" to _uM("type" to "Number", "default" to 999), "closeOnClickOverlay" to _uM("type" to "Boolean", "default" to true), "visible" to _uM("type" to "Boolean", "default" to false), "destroyOnClose" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA("overlay", "closeable", "preventScrollThrough", "safeAreaInsetTop", "safeAreaInsetBottom", "closeOnClickOverlay", "visible", "destroyOnClose", "modelValue")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

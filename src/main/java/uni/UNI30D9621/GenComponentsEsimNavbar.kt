/*
 * Draws a fixed top bar whose top padding and height follow the status-bar inset, laid out as
 * three zones: a 200rpx left zone, a centred title that takes the remaining width, and a 200rpx
 * right zone. The left zone shows either the logo image or a back arrow that goes back one page.
 * The language icon only sets a local showLang ref; that ref drives the esim-lang popup rendered
 * after the right zone, and the popup's update:show event writes it back, so the icon and the
 * popup stay in step. The notification icon opens the notify page. Text and icon colours come from
 * fontColor, and the background from color.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uts._uO
import io.dcloud.uts.plus

/**
 * The fixed bar at the top of every page: the logo (tab pages) or a back arrow, the title, and on
 * the right the `right` slot, the language picker (changeLang) and the messages icon (rightIcon).
 * esim-Placeholder reserves its height below it.
 */
open class GenComponentsEsimNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var color: String by `$props`
    open var fontColor: String by `$props`
    open var logo: Boolean by `$props`
    open var logoUrl: String by `$props`
    open var changeLang: Boolean by `$props`
    open var rightIcon: Boolean by `$props`
    companion object {
        /**
         * Props are read through __props inside the render function, so a prop change is picked up
         * on the next render.
         */
        var setup: (GenComponentsEsimNavbar) -> Any? = fun(__props: GenComponentsEsimNavbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsEsimNavbar
            // Read once, as esim-Placeholder does, so that the two heights agree.
            val safeAreaInsets = getSystemInfoSync().safeAreaInsets
            // Local to each bar instance: the picker starts closed, and one page's bar does not
            // open another's.
            val showLang = ref(false)
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_lang = resolveEasyComponent("esim-lang", GenComponentsEsimLangClass)
                // Worked numbers: with a top inset of 24, the padding is 34px and the height
                // 76.5px, leaving 42.5px for the row of content. The inset and the number are
                // added first, then "px" is appended.
                return _cE("view", _uM("class" to "navbar", "style" to _nS(_uM("paddingTop" to safeAreaInsets.top + 10 + "px", "height" to safeAreaInsets.top + 52.5 + "px", "backgroundColor" to __props.color))), _uA(
                    _cE("view", _uM("class" to "navbar_left"), _uA(
                        if (__props.logo) {
                            // Keys 0 and 1 tell the two branches apart, so switching logo replaces
                            // the image with the icon instead of patching one into the other.
                            _cE("image", _uM("key" to 0, "class" to "navbar_logo", "src" to __props.logoUrl, "mode" to "heightFix"))
                        } else {
                            // Shown only when logo is false, so a bar that shows the logo has no
                            // back action.
                            _cV(_component_l_icon, _uM("key" to 1, "name" to "arrow-left", "size" to "46rpx", "color" to __props.fontColor, "onClick" to fun() {
                                uni_navigateBack(null)
                            }))
                        }
                    )),
                    _cE("text", _uM("class" to "navbar_title", "style" to _nS(_uM("color" to __props.fontColor))), _tD(__props.title), 5),
                    _cE("view", _uM("class" to "navbar_right"), _uA(
                        renderSlot(_ctx.`$slots`, "right"),
                        if (__props.changeLang) {
                            _cV(_component_l_icon, _uM("key" to 0, "name" to "internet", "size" to "46rpx", "color" to __props.fontColor, "onClick" to fun() {
                                // Only opens the picker; closing goes through the popup's
                                // update:show handler below.
                                showLang.value = true
                            }))
                        } else {
                            // An empty comment node holds the place of an absent icon, so the
                            // children keep their positions from one render to the next.
                            _cC("v-if", true)
                        },
                        if (__props.rightIcon) {
                            _cV(_component_l_icon, _uM("key" to 1, "name" to "notification", "size" to "46rpx", "color" to __props.fontColor, "onClick" to fun() {
                                navigateTo("/pages/notify/notify")
                            }))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (__props.changeLang) {
                        // Rendered under the same changeLang test as the icon that opens it. Patch
                        // flag 8 with "show" marks that prop as the only dynamic one.
                        _cV(_component_esim_lang, _uM("key" to 0, "show" to unref(showLang), "onUpdate:show" to fun(value: Boolean) {
                            showLang.value = value
                        }), null, 8, _uA("show"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Normalised once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixed over the top of the page; the background is white unless color is given.
                return _uM("navbar" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 99, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingRight" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff")), "navbar_left" to _pS(_uM("width" to "200rpx", "flexDirection" to "row", "alignItems" to "center")), "navbar_logo" to _pS(_uM("height" to "60rpx", "width" to "200rpx")), "navbar_title" to _pS(_uM("flex" to 1, "textAlign" to "center", "fontSize" to "34rpx", "fontWeight" to "bold", "color" to "#000000")), "navbar_right" to _pS(_uM("width" to "200rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop has a default, either "" or false, so a page gives only the ones it needs;
         * with no logo prop the bar shows the back arrow.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "fontColor" to _uM("type" to "String", "default" to ""), "logo" to _uM("type" to "Boolean", "default" to false), "logoUrl" to _uM("type" to "String", "default" to ""), "changeLang" to _uM("type" to "Boolean", "default" to false), "rightIcon" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "color",
            "fontColor",
            "logo",
            "logoUrl",
            "changeLang",
            "rightIcon"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

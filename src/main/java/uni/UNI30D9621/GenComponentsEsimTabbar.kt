/*
 * A bottom tab bar component: it shows four fixed tabs with translated labels, highlights the tab
 * whose page path matches the url prop, and calls switchTab when a different tab is tapped. Setup
 * creates two reactive values, the selected index and the bottom safe-area inset, and fills both
 * in onMounted. It then returns a render function that reads them, so the view redraws when they
 * change. Until mount, selected stays -1 and the inset stays 0, so the first render highlights no
 * tab and adds no bottom padding.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenComponentsEsimTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props; when the parent passes nothing, the declared default
     * "/pages/index/index" applies.
     */
    open var url: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsEsimTabbar) -> Any? = fun(props): Any? {
            val currentInstance = getCurrentInstance()!!
            val tabbar = currentInstance.proxy as GenComponentsEsimTabbar
            val renderCache = currentInstance.renderCache
            val t = i18n.global.t
            getCurrentInstance()!!
            // -1 is the "no tab highlighted" state, because no list index equals it.
            val selected = ref<Number>(-1)
            // The first TabItem argument equals the item's position in the array. switchTabItem
            // and the render code both compare selected against it, so keep the two in step when
            // adding or reordering tabs.
            val tabItems = computed(fun(): UTSArray<TabItem> {
                return _uA(
                    TabItem(0, t("tabbar.index", null, null), "/static/tabbar/index.png", "/static/tabbar/index_s.png", "/pages/index/index"),
                    TabItem(1, t("tabbar.network", null, null), "/static/tabbar/network.png", "/static/tabbar/network_s.png", "/pages/network/network"),
                    TabItem(2, t("tabbar.order", null, null), "/static/tabbar/order.png", "/static/tabbar/order_s.png", "/pages/order/order"),
                    TabItem(3, t("tabbar.my", null, null), "/static/tabbar/my.png", "/static/tabbar/my_s.png", "/pages/my/my")
                )
            })
            val paddingBottom: Number = 0
            val safeAreaInsetsBottom = ref<Number>(0)
            // Select the tab whose url matches the url prop
            val initSelected = fun() {
                // findIndex gives the array position of the first tab whose url equals the prop,
                // for example "/pages/order/order" gives 2. With no match it gives -1, and
                // selected keeps its earlier value.
                val matchIndex = tabItems.value.findIndex(fun(item: TabItem): Boolean {
                    return item.url == props.url
                })
                if (matchIndex != -1) {
                    selected.value = matchIndex
                }
            }
            onMounted(fun() {
                initSelected()
                // Read synchronously once after mount and not updated later, so a later change in
                // the inset does not reach the padding.
                safeAreaInsetsBottom.value = getSystemInfoSync().safeAreaInsets.bottom
            })
            val paddingBottomStyle = computed<String>(fun(): String {
                // The base padding of 0 plus the inset becomes a CSS length, for example an inset
                // of 34 gives "34px".
                return paddingBottom + safeAreaInsetsBottom.value + "px"
            })
            val switchTabItem = fun(item: TabItem) {
                // A tap on the already selected tab does nothing. Note that selected is not
                // changed here; only initSelected on mount sets it.
                if (!numberEquals(selected.value, item.index)) {
                    switchTab(item.url)
                }
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "tabbar-container", "style" to _nS(_uM("paddingBottom" to unref(paddingBottomStyle)))), _uA(
                    _cE("view", _uM("class" to "tabbar-content"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(tabItems), fun(tabItem, index, __index, _cached): Any {
                            // The list index serves as the key. The trailing 8 with "onClick"
                            // marks the handler as the only prop to re-check when patching.
                            return _cE("view", _uM("key" to index, "class" to "tab-item", "onClick" to fun() {
                                switchTabItem(tabItem)
                            }), _uA(
                                _cE("image", _uM("class" to "tab-icon", "src" to if (numberEquals(unref(selected), index)) {
                                    tabItem.selectedIconPath
                                } else {
                                    tabItem.iconPath
                                }, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "tab-text",
                                    if (numberEquals(unref(selected), index)) "active-color" else "default-color"
                                ))), _tD(tabItem.name), 3)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ), 4)
            }
        }
        var components = _uM<String, CreateVueComponent>()
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        /**
         * The single prop, url, is a String; propsNeedCastKeys lists it for casting.
         */
        var props = _nP(_uM("url" to _uM("type" to "String", "default" to "/pages/index/index")))
        var propsNeedCastKeys = _uA(
            "url"
        )
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container is fixed to the bottom edge. Each tab-item has flexGrow 1 and
                // flexBasis 0%, so the four tabs share the width equally whatever their label
                // length. The color classes default-color and active-color switch with the
                // selection.
                return _uM("tabbar-container" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "width" to "100%", "backgroundColor" to "#ffffff")), "tabbar-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "backgroundColor" to "#ffffff", "alignItems" to "center", "justifyContent" to "space-around", "paddingTop" to "14rpx", "paddingRight" to 0, "paddingBottom" to "14rpx", "paddingLeft" to 0)), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "tab-icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "marginBottom" to "8rpx")), "tab-text" to _pS(_uM("fontSize" to "20rpx")), "default-color" to _pS(_uM("color" to "#6B7380")), "active-color" to _pS(_uM("color" to "#020011")))
            }
    }
}

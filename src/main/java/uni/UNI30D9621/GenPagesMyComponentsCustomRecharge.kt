/*
 * Renders a grid of recharge offers from the list prop and reports the chosen offer to the parent
 * through a "change" event. Setup treats the prop as RechargeItem entries. On mount, and again
 * whenever the list prop changes, syncSelection picks an index, and selectIndex emits that offer's
 * amount, parsed bonus and campaign id. The highlighted tile follows the selectedIndex prop, which
 * this component only reads, so the highlight moves only when the parent writes the event's index
 * back. Styles come from styles0 and are normalized once, lazily.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

open class GenPagesMyComponentsCustomRecharge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read-only here: both the fallback in syncSelection and the highlight in the render read this
     * value, and nothing in the component assigns it.
     */
    open var selectedIndex: Number by `$props`
    open var list: UTSArray<Any> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyComponentsCustomRecharge) -> Any? = fun(__props: GenPagesMyComponentsCustomRecharge): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMyComponentsCustomRecharge
            __ins.renderCache
            // Treats the untyped list prop as RechargeItem entries; every later read of
            // rechargeAmount, bonusAmount or id relies on this cast holding.
            val list = computed<UTSArray<RechargeItem>>({
                __props.list as UTSArray<RechargeItem>
            })
            fun formatAmount(amount: Number): String {
                val prefix = i18n.`$t`("recharge.rechargePrefix")
                // The dollar sign before the amount is a literal character, so a translated prefix
                // P and an amount of 50 give "P$50".
                return "${prefix}$${amount.toString(10)}"
            }
            fun selectIndex(index: Number) {
                val activityList = list.value
                // Any index outside 0..length-1 returns without emitting, which also covers every
                // index when the list is empty.
                if (index < 0 || index >= activityList.length) {
                    return
                }
                val item: RechargeItem = activityList.get(index)
                // The event carries the bonus after parseRechargeBonusAmount, while the tile text
                // shows the raw bonusAmount string.
                __ins.emit("change", RechargeActivityChange(index = index, rechargeAmount = item.rechargeAmount, bonusAmount = parseRechargeBonusAmount(item.bonusAmount), campaignId = item.id))
            }
            // The tile click handler calls this, so a click emits only when the index is in range.
            fun onSelect(index: Number) {
                selectIndex(index)
            }
            // Selects the prop's index when it is in range, otherwise the first item
            fun syncSelection() {
                val activityList = list.value
                // An empty list emits nothing, so the parent keeps whatever selection it already
                // had.
                if (activityList.length <= 0) {
                    return
                }
                var targetIndex: Number = 0
                // The prop index is used only when it is in range; with 3 items, a selectedIndex
                // of 5 or -1 falls back to 0.
                if (__props.selectedIndex >= 0 && __props.selectedIndex < activityList.length) {
                    targetIndex = __props.selectedIndex
                }
                selectIndex(targetIndex)
            }
            // A new list from the parent re-runs the selection and emits "change" without any
            // click, so the parent learns which offer is now active.
            watch({
                __props.list as UTSArray<RechargeItem>
            }, fun(){
                syncSelection()
            })
            // Emits the starting selection once at mount, so the parent gets an offer before the
            // user taps anything.
            onMounted(fun(){
                syncSelection()
            })
            return fun(): Any? {
                // When the list is empty, the whole block, title included, renders as a v-if
                // placeholder node.
                return if (unref(list).length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "activity-wrap"), _uA(
                        _cE("text", _uM("class" to "custom_title"), _tD(__ctx.`$t`("recharge.rechargeActivity")), 1),
                        _cE("view", _uM("class" to "defaultBOX"), _uA(
                            _cE("view", _uM("class" to "default_list flex align-center justify-between"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: RechargeItem, index: Number, __index: Number, _cached: Any?): Any {
                                    // The act_item class is applied by comparing the selectedIndex
                                    // prop with the tile's index, and each tile is keyed by
                                    // item.id.
                                    return _cE("view", _uM("class" to _nC(_uA("default_item flex-column align-center justify-center", _uM("act_item" to numberEquals(__ctx.selectedIndex, index)))), "key" to item.id, "onClick" to fun(){
                                        onSelect(index)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("default_amount", _uM("act_item_text" to numberEquals(__ctx.selectedIndex, index))))), _tD(formatAmount(item.rechargeAmount)), 3),
                                        if (parseFloat(item.bonusAmount) > 0) {
                                            _cE("text", _uM("key" to 0, "class" to _nC(_uA("default_amount bonus", _uM("act_item_text" to numberEquals(__ctx.selectedIndex, index))))), _tD(item.bonusAmount), 3)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(unref(isRechargeRecommended)(item))) {
                                            _cE("text", _uM("key" to 1, "class" to "label"), _tD(__ctx.`$t`("recharge.recommended")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA("onClick"))
                                }), 128)
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMyComponentsCustomRecharge.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A selected tile gets an orange border and a tinted background in place of the
                // transparent border and white background of default_item.
                return _uM("custom_title" to _pS(_uM("fontWeight" to 600, "fontSize" to "28rpx", "color" to "#000000")), "activity-wrap" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "defaultBOX" to _pS(_uM("marginTop" to "20rpx")), "default_list" to _uM(".defaultBOX " to _uM("flexWrap" to "wrap")), "default_item" to _uM(".defaultBOX .default_list " to _uM("position" to "relative", "overflow" to "hidden", "width" to "320rpx", "height" to "160rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginBottom" to "24rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "default_amount" to _uM(".defaultBOX .default_list .default_item " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#000000")), "bonus" to _uM(".defaultBOX .default_list .default_item " to _uM("marginTop" to "8rpx", "fontSize" to "26rpx")), "label" to _uM(".defaultBOX .default_list .default_item " to _uM("position" to "absolute", "width" to "140rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ff9500", "top" to "20rpx", "right" to "-28rpx", "transform" to "rotate(45deg)", "fontWeight" to 400, "fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "act_item_text" to _uM(".defaultBOX .default_list .default_item " to _uM("color" to "#ff9500")), "act_item" to _uM(".defaultBOX .default_list " to _uM("!backgroundImage" to "none", "!backgroundColor" to "rgba(255,150,0,0.1)", "!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "#ff9500", "!borderRightColor" to "#ff9500", "!borderBottomColor" to "#ff9500", "!borderLeftColor" to "#ff9500")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change" as the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * The list default is a factory, so each instance gets its own empty array rather than one
         * shared array.
         */
        var props = _nP(_uM("selectedIndex" to _uM("type" to "Number", "default" to 0), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "selectedIndex",
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

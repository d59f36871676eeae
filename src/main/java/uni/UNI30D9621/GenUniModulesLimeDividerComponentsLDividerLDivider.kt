/*
 * Renders a divider made of two flexible line segments, either horizontal or vertical, with
 * optional text or slot content between them. The setup function derives reactive class lists and
 * an inline style from the props through computed values, then returns a render function that
 * builds a root view holding a before segment, an optional text node and an after segment. The
 * color props are passed down as CSS custom properties, which the static style table in the
 * companion object reads with fallback values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Each prop is delegated to the component's $props map, so reads and writes go through the props
 * the framework resolves, including the declared defaults.
 */
open class GenUniModulesLimeDividerComponentsLDividerLDivider : VueComponent, DividerProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var align: String by `$props`
    override var content: String? by `$props`
    override var dashed: Boolean by `$props`
    override var vertical: Boolean by `$props`
    override var textColor: String? by `$props`
    override var color: String? by `$props`
    override var lStyle: Any? by `$props`
    override var lClass: Any? by `$props`
    companion object {
        var setup: (GenUniModulesLimeDividerComponentsLDividerLDivider) -> Any? = fun(`__props`: GenUniModulesLimeDividerComponentsLDividerLDivider): Any? {
            // The double-bang throws if setup runs with no current component instance.
            var __ins = getCurrentInstance()!!;
            var _ctx = __ins.proxy as GenUniModulesLimeDividerComponentsLDividerLDivider
            var _cache = __ins.renderCache
            var bem = createBem("divider")
            // Both the class computeds below read this one value, so they always agree on a single
            // orientation.
            var orientation = computed(fun(): String {
                return if (__props.vertical) {
                    "vertical"
                } else {
                    "horizontal"
                }
            }
            )
            var classes = computed(fun(): Any? {
                var line = if (__props.dashed) {
                    "dashed"
                } else {
                    "solid"
                }
                // For example, vertical true and dashed false pass bem.m("vertical") and
                // bem.m("solid"); only the dashed modifier has a rule in styles0, and it sets the
                // line style variable that the segment borders read.
                return classNames(bem.b(), bem.m(orientation!!.value), bem.m(line))
            }
            )
            // Align "left" adds the "short" modifier to the before segment only; any other value,
            // including the default "center", passes null instead.
            var beforeClass = computed(fun(): Any? {
                return classNames(bem.e("before"), bem.em("before", orientation!!.value), bem.em("before", if (__props.align == "left") {
                    "short"
                } else {
                    null
                }))
            }
            )
            // Mirrors beforeClass: only align "right" passes "short", so with "right" the after
            // segment is the shortened one and the before segment grows to fill the row.
            var afterClass = computed(fun(): Any? {
                return classNames(bem.e("after"), bem.em("after", orientation!!.value), bem.em("after", if (__props.align == "right") {
                    "short"
                } else {
                    null
                }))
            }
            )
            var contentClass = computed(fun(): Any? {
                return classNames(bem.e("content"), bem.em("content", orientation!!.value))
            }
            )
            // Color and textColor become the custom properties the style table reads, and they are
            // merged with the caller's lStyle; a null color leaves the table's fallback colors in
            // effect.
            var lineStyle = computed(fun(): String {
                return stringifyStyle(_uO("--l-divider-color" to __props.color, "--l-divider-text-color" to __props.textColor), __props.lStyle as Any?)
            }
            )
            return fun(): Any? {
                // The text node is rendered when the content prop is set or a default slot is
                // given; a supplied slot replaces the content text, which is only the slot's
                // fallback.
                return _cE("view", _uM("class" to _nC(unref(classes)), "style" to _nS(unref(lineStyle))), _uA(_cE("view", _uM("class" to _nC(unref(beforeClass))), null, 2), if (isTrue(_ctx.content != null || _ctx.`$slots`["default"] != null)) {
                    _cE("text", _uM("key" to 0, "class" to _nC(unref(contentClass))), _uA(renderSlot(_ctx.`$slots`, "default", _uO()) { _uA(_tD(_ctx.content)) }), 2)
                } else {
                    // When neither content nor a slot exists, a v-if comment node stands in its
                    // place, so the before and after views keep their positions among the
                    // children.
                    _cC("v-if", true)
                }
                , _cE("view", _uM("class" to _nC(unref(afterClass))), null, 2)), 6)
            }
        }
        /**
         * Normalized once through _nCS on first access and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; the cached styles above reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The __before--short and __after--short rules cap the shortened segment at 60rpx
                // in both width and height, so a single rule serves both orientations.
                return _uM("l-divider" to _pS(_uM("display" to "flex")),
                "l-divider--horizontal" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "var(--l-divider-margin, 10px)", "marginBottom" to "var(--l-divider-margin, 10px)")),
                "l-divider--vertical" to _pS(_uM("alignSelf" to "stretch", "flexDirection" to "column", "alignItems" to "center", "marginLeft" to "var(--l-divider-margin, 10px)", "marginRight" to "var(--l-divider-margin, 10px)")),
                "l-divider--dashed" to _pS(_uM("--l-divider-line-style" to "dashed")),
                "l-divider__content" to _pS(_uM("fontSize" to "var(--l-divider-font-size, 12px)", "lineHeight" to "var(--l-divider-line-height, 20px)", "color" to "var(--l-divider-text-color, #00000073)")),
                "l-divider__content--horizontal" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)),
                "l-divider__content--vertical" to _pS(_uM("lineHeight" to 1.2, "marginTop" to 12, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)),
                "l-divider__before" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "boxSizing" to "border-box")),
                "l-divider__after" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "boxSizing" to "border-box")),
                "l-divider__before--horizontal" to _pS(_uM("borderTopColor" to "var(--l-divider-color, #e7e7e7)", "borderTopStyle" to "var(--l-divider-line-style, solid)", "borderTopWidth" to 1)),
                "l-divider__after--horizontal" to _pS(_uM("borderTopColor" to "var(--l-divider-color, #e7e7e7)", "borderTopStyle" to "var(--l-divider-line-style, solid)", "borderTopWidth" to 1)),
                "l-divider__before--vertical" to _pS(_uM("borderLeftColor" to "var(--l-divider-color, #e7e7e7)", "borderLeftStyle" to "var(--l-divider-line-style, solid)", "borderLeftWidth" to 1)),
                "l-divider__after--vertical" to _pS(_uM("borderLeftColor" to "var(--l-divider-color, #e7e7e7)", "borderLeftStyle" to "var(--l-divider-line-style, solid)", "borderLeftWidth" to 1)),
                "l-divider__before--short" to _pS(_uM("maxWidth" to "60rpx", "maxHeight" to "60rpx")),
                "l-divider__after--short" to _pS(_uM("maxWidth" to "60rpx", "maxHeight" to "60rpx")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Align, dashed and vertical are declared required but carry defaults; lClass skips type
         * checking and is marked as an external class.
         */
        open var props = _nP(_uM("align" to _uM("type" to "String", "required" to true, "default" to "center"), "content" to _uM("type" to "String", "required" to false), "dashed" to _uM("type" to "Boolean", "required" to true, "default" to false), "vertical" to _uM("type" to "Boolean", "required" to true, "default" to false), "textColor" to _uM("type" to "String", "required" to false), "color" to _uM("type" to "String", "required" to false), "lStyle" to _uM("type" to _uA(
            "String",
            "UTSJSONObject"
        ), "required" to false), "lClass" to _uM("type" to null, "required" to false, "externalClasses" to true, "skipCheck" to true)))
        /**
         * Lists exactly the three props that carry declared defaults.
         */
        open var propsNeedCastKeys = _uA(
            "align",
            "dashed",
            "vertical"
        )
        open var emits: Map<String, Any?> = _uM()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}

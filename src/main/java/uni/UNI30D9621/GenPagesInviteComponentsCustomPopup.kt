/*
 * Renders an invite-rules popup: setup returns a render function that wraps a fixed layout in an
 * l-overlay, visible while the show prop is true. The render closure reads props through __props,
 * and reads translated strings and slots through the instance proxy, so each re-render picks up
 * their current values. The layout is a title and four translated rule lines in a scrollable white
 * box, followed by whatever the parent passes in the default slot. The companion object holds the
 * component's registration data: prop declarations, the cast list, the lazily merged stylesheet,
 * and empty inject, emits and components maps.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The framework creates instances from their internal instance. Each prop below delegates to
 * $props, so reading it returns the value the parent currently passes.
 */
open class GenPagesInviteComponentsCustomPopup: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    open var commission: String by `$props`
    open var inviteSum: String by `$props`
    open var show: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance. getCurrentInstance() is called here, where an instance is
         * active, and the !! throws if there is none. The instance, its proxy and its render cache
         * are captured for the returned render closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesInviteComponentsCustomPopup) -> Any? = fun(__props: GenPagesInviteComponentsCustomPopup): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesInviteComponentsCustomPopup;
            val _cache = __ins.renderCache;
            // Overlay with the invite rules; the default slot is rendered below the rules.
            return fun(): Any? {
                // The overlay's visible binding is its only dynamic prop, so patch flag 8 with the
                // list ["visible"] limits diffing to that key. The slot object's "_" value of 3
                // marks it as a forwarded slot, since it renders this component's own default
                // slot.
                return _cV(resolveEasyComponent("l-overlay", GenUniModulesLimeOverlayComponentsLOverlayLOverlayClass), _uM("visible" to __props.show), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Text nodes carry flag 1 because their content comes from $t and can change
                    // with the locale. Views with an inline style object carry flag 4. The rule
                    // rows use keys inviteRules.rule1 to rule4, and only the last row has no 32rpx
                    // bottom margin.
                    return _uA(
                        _cE("view", _uM("class" to "popup_box flex-column align-center justify-center"), _uA(
                            _cE("image", _uM("class" to "popup_bg", "src" to default__4, "mode" to "")),
                            _cE("image", _uM("class" to "popup_bg2", "src" to default__5, "mode" to "")),
                            _cE("view", _uM("class" to "flex-cloum align-start", "style" to _nS(_uM("width" to "100%"))), _uA(
                                _cE("text", _uM("class" to "popup_title"), _tD(_ctx.`$t`("inviteRules.title")), 1),
                                _cE("image", _uM("class" to "line", "src" to "/static/invite/line.png", "mode" to ""))
                            ), 4),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("scroll-view", _uM("direction" to "vertical", "style" to _nS(_uM("flex" to "1"))), _uA(
                                    _cE("view", _uM("class" to "row flex", "style" to _nS(_uM("margin-bottom" to "32rpx"))), _uA(
                                        _cE("view", _uM("class" to "point")),
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("inviteRules.rule1")), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "row flex", "style" to _nS(_uM("margin-bottom" to "32rpx"))), _uA(
                                        _cE("view", _uM("class" to "point")),
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("inviteRules.rule2")), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "row flex", "style" to _nS(_uM("margin-bottom" to "32rpx"))), _uA(
                                        _cE("view", _uM("class" to "point")),
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("inviteRules.rule3")), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "row flex"), _uA(
                                        _cE("view", _uM("class" to "point")),
                                        _cE("text", _uM("class" to "text"), _tD(_ctx.`$t`("inviteRules.rule4")), 1)
                                    ))
                                ), 4)
                            )),
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    );
                }), "_" to 3), 8, _uA(
                    "visible"
                ));
            }
        }

        /**
         * Built once on first access by normalizing the list of style sheets. A further sheet
         * would have to be added to this list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a fresh map. Entries nested under a selector prefix such
         * as ".popup_box " apply only inside that ancestor; for example, "text" matches only
         * within .popup_box .content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "popup_box" to _pS(_uM("marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "paddingTop" to "64rpx", "paddingRight" to "64rpx", "paddingBottom" to "64rpx", "paddingLeft" to "64rpx", "position" to "relative", "width" to "640rpx", "overflow" to "visible")),
                    "popup_bg" to _uM(".popup_box " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "640rpx", "height" to "100%")),
                    "popup_bg2" to _uM(".popup_box " to _uM("position" to "absolute", "right" to 0, "top" to "-100rpx", "width" to "243rpx", "height" to "243rpx")),
                    "popup_title" to _uM(".popup_box " to _uM("fontWeight" to 700, "fontSize" to "40rpx", "color" to "#000000")),
                    "line" to _uM(".popup_box " to _uM("width" to "96rpx", "height" to "7rpx", "marginTop" to "20rpx")),
                    "content" to _uM(".popup_box " to _uM("width" to "562rpx", "height" to "360rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)),
                    "point" to _uM(".popup_box .content " to _uM("width" to "12rpx", "height" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#ff9500", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "12rpx", "marginTop" to "13rpx")),
                    "text" to _uM(".popup_box .content " to _uM("width" to "500rpx", "fontSize" to "26rpx", "color" to "#000000"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared, and inject and components are empty; l-overlay is resolved
         * directly in the render function instead.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are marked required and also declare defaults: "0" for commission and
         * inviteSum, and false for show. When that default is used, the overlay stays hidden.
         */
        var props = _nP(_uM(
            "commission" to _uM("type" to "String", "required" to true, "default" to "0"),
            "inviteSum" to _uM("type" to "String", "required" to true, "default" to "0"),
            "show" to _uM("type" to "Boolean", "required" to true, "default" to false)
        ))
        /**
         * Lists the props whose incoming values are cast to their declared types. It holds the
         * same keys as props, so a new prop belongs in both.
         */
        var propsNeedCastKeys = _uA(
            "commission",
            "inviteSum",
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Renders a recharge campaign panel from the `list` prop, with a horizontally scrolling row of
 * recharge items, a highlight on the item at `selectedIndex`, and a countdown banner for the
 * current item's end time. When the component mounts or `list` changes, `initActivity` picks a
 * start index and calls `handleActivityChange`. That call sets the countdown state through
 * `startPollingCycle` and then emits "change" to the parent. Clicking an item takes the same path.
 * A change to `selectedIndex` only resets the countdown and emits nothing. The highlight follows
 * the `selectedIndex` prop, not the internal index, so it moves only when the parent writes the
 * new index back.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * Vue component class whose two props are read from `$props` through delegated properties, so
 * every read sees the parent's current value.
 */
open class GenPagesMyComponentsCustomActive : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Index of the highlighted item. An out-of-range value falls back to item 0 in `initActivity`,
     * but the `selectedIndex` watcher passes it straight to `startPollingCycle`, which then only
     * zeroes the countdown.
     */
    open var selectedIndex: Number by `$props`
    /**
     * Declared as `Any` elements. `setup` treats every element as a `RechargeItem`.
     */
    open var list: UTSArray<Any> by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyComponentsCustomActive) -> Any? = fun(__props): Any? {
            // The `!!` throws if `setup` runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyComponentsCustomActive
            val _cache = __ins.renderCache
            // Forwards events to the instance. The "change" event must stay listed in `emits`
            // below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The cast is unchecked for the element type. An element that is not a `RechargeItem`
            // fails only when it is read as one, during rendering or in the handlers.
            val rechargeItems = computed(fun(): UTSArray<RechargeItem> {
                return __props.list as UTSArray<RechargeItem>
            }
            )
            // Index whose countdown is showing. It is used as the countdown component's key, so
            // switching items rebuilds the countdown even when two items have the same remaining
            // time.
            val currentItemIndex = ref<Number>(0)
            // Milliseconds left for the current item. Zero hides the whole countdown banner.
            val remainingTimeMs = ref<Number>(0)
            // Returns the time from now until `endTime`, clamped at zero. For example, an end time
            // 90 seconds ahead gives 90000, and one already passed gives 0. A null or empty string
            // also gives 0 without parsing anything.
            val countdownDefaultTime = fun(endTime: String?): Number {
                if (endTime == null || endTime.length == 0) {
                    return 0
                }
                // This is a snapshot taken at selection time. Nothing here recomputes it as time
                // passes, so the countdown component does the ticking from this starting value.
                val diff = Date(endTime).getTime() - Date.now()
                return if (diff > 0) diff else 0
            }

            // Sets the countdown state once for `index` and starts no timer. An out-of-range index
            // zeroes `remainingTimeMs` but leaves `currentItemIndex` at its old value.
            val startPollingCycle = fun(index: Number){
                val defaultItems = rechargeItems.value
                if (index >= 0 && index < defaultItems.length) {
                    val currentItem = defaultItems[index]
                    // Setting the time before the index means both values are in place before the
                    // next render reads them as the countdown's key and time.
                    remainingTimeMs.value = countdownDefaultTime(currentItem.endTime)
                    currentItemIndex.value = index
                } else {
                    remainingTimeMs.value = 0
                }
            }

            // Builds the amount label from the translated prefix, a literal dollar sign and the
            // amount in base 10. With an amount of 100, the text after the prefix is "$100".
            val displayRechargeAmount = fun(rechargeAmount: Number): String {
                return i18n.`$t`("recharge.rechargePrefix") + "\$" + rechargeAmount.toString(10)
            }

            // The single path that both changes the active item and tells the parent. An
            // out-of-range index is ignored entirely, with no state change and no event.
            val handleActivityChange = fun(index: Number){
                val defaultItems = rechargeItems.value
                if (index >= 0 && index < defaultItems.length) {
                    val item = defaultItems[index]
                    // The countdown is updated before the event goes out, so a parent reacting to
                    // "change" already sees this component showing the new item.
                    startPollingCycle(index)
                    // The payload carries the index, the raw recharge amount, the bonus amount run
                    // through `parseRechargeBonusAmount`, and the item id.
                    emit("change", RechargeActivityChange(index, item.rechargeAmount, parseRechargeBonusAmount(item.bonusAmount), item.id))
                }
            }

            // Clicking the item that is already active emits "change" again, because nothing
            // compares it with the current index.
            val onItemClick = fun(index: Number){
                handleActivityChange(index)
            }

            // Selects the prop's index when it is in range, otherwise the first item
            val initActivity = fun(){
                // With an empty list, the countdown is zeroed and no "change" is emitted.
                val defaultItems = rechargeItems.value
                if (defaultItems.length > 0) {
                    // Example: with `selectedIndex` 5 and three items, the index is out of range,
                    // so item 0 is chosen and emitted.
                    val initialIndex = if (__props.selectedIndex >= 0 && __props.selectedIndex < defaultItems.length) {
                        __props.selectedIndex
                    } else {
                        0
                    }
                    handleActivityChange(initialIndex)
                } else {
                    remainingTimeMs.value = 0
                }
            }

            // Any new `list` value reruns `initActivity`, which emits "change" again for the
            // chosen item.
            watch(fun(): UTSArray<RechargeItem> {
                return __props.list as UTSArray<RechargeItem>
            }
            , fun(){
                initActivity()
            }
            )
            // This watcher goes through `startPollingCycle` rather than `handleActivityChange`, so
            // it emits nothing. A parent that writes `selectedIndex` back on "change" therefore
            // does not trigger a second event.
            watch(fun(): Number {
                return __props.selectedIndex
            }
            , fun(index: Number){
                startPollingCycle(index)
            }
            )
            // The first selection and first "change" event happen here, after mount, not during
            // `setup`.
            onMounted(fun(){
                initActivity()
            }
            )
            // Render function, re-run whenever the refs and props it reads change.
            return fun(): Any? {
                // Both child components are looked up on every render by their tag names.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_count_down = resolveEasyComponent("l-count-down", GenUniModulesLimeCountDownComponentsLCountDownLCountDownClass)
                // The whole panel renders only when the list has at least one item.
                return if (unref(rechargeItems).length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "activity-wrap"), _uA(
                        _cE("image", _uM("class" to "activeImage", "src" to "/static/my/rechage.png", "mode" to "")),
                        if (unref(remainingTimeMs) > 0) {
                            // The countdown is keyed by `currentItemIndex` and given
                            // `remainingTimeMs` as its starting time.
                            _cE("view", _uM("key" to 0, "class" to "top_Notice flex align-center justify-center"), _uA(
                                _cV(_component_l_icon, _uM("name" to "browse-gallery", "color" to "#ff9500", "size" to "20")),
                                _cE("text", _uM("class" to "notice_text"), _tD(_ctx.`$t`("recharge.campaignCountdownTitle")), 1 /* TEXT */),
                                _cV(_component_l_count_down, _uM("key" to unref(currentItemIndex), "time" to unref(remainingTimeMs)), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                    // These four values come from the count-down component's
                                    // default slot and are shown as given, each followed by its
                                    // translated unit label.
                                    val days = slotProps["days"]
                                    val hours = slotProps["hours"]
                                    val minutes = slotProps["minutes"]
                                    val seconds = slotProps["seconds"]
                                    return _uA(
                                        _cE("view", _uM("class" to "flex align-center"), _uA(
                                            _cE("text", _uM("class" to "block"), _tD(days), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(_ctx.`$t`("time.day")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(hours), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(_ctx.`$t`("time.hourFull")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(minutes), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(_ctx.`$t`("time.minute")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(seconds), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(_ctx.`$t`("time.second")), 1 /* TEXT */)
                                        ))
                                    )
                                }
                                ), "_" to 1), 8 /* PROPS */, _uA("time"))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "slogan_contant"), _uA(
                            _cE("view", _uM("class" to "slogan flex align-end"), _uA(
                                _cE("text", _uM("class" to "notice_text"), _tD(_ctx.`$t`("recharge.campaignTitle")), 1 /* TEXT */),
                                _cE("text", _uM("class" to "hearo_slogan"), _tD(_ctx.`$t`("recharge.limitedBonus")), 1 /* TEXT */)
                            )),
                            _cE("view", _uM("class" to "slogan_text flex align-center"), _uA(
                                _cE("view", _uM("class" to "xian")),
                                _cE("text", _uM("class" to "slogan_text_t"), _tD(_ctx.`$t`("recharge.campaignSlogan")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "xian"))
                            ))
                        )),
                        _cE("view", _uM("class" to "textpadding"), _uA(
                            _cE("view", _uM("class" to "defaultBOX"), _uA(
                                _cE("text", _uM("class" to "custom_title"), _tD(_ctx.`$t`("recharge.rechargeActivity")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "default_list"), _uA(
                                    _cE("scroll-view", _uM("class" to "flex align-center justify-between", "show-scrollbar" to false, "direction" to "horizontal"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(rechargeItems), fun(item: RechargeItem, index: Number, __index: Number, _cached: Any?): Any {
                                            // Items are keyed by `id`, so ids must be unique
                                            // within `list` for the keyed list to track items
                                            // correctly.
                                            return _cE("view", _uM("class" to "default_item_cont", "key" to item.id, "onClick" to fun(){
                                                // The loop index is passed on. It is the same index
                                                // that `handleActivityChange` bounds-checks and
                                                // emits.
                                                onItemClick(index)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "default_item flex-column align-center justify-center",
                                                    _uM("act_item" to numberEquals(_ctx.selectedIndex, index))
                                                ))), _uA(
                                                    _cE("text", _uM("class" to "default_amount"), _tD(displayRechargeAmount(item.rechargeAmount)), 1 /* TEXT */),
                                                    _cE("view", _uM("class" to "bounsMo"), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA(
                                                            "bonus",
                                                            _uM("act_item_text" to numberEquals(_ctx.selectedIndex, index))
                                                        ))), _tD(item.bonusAmount), 3 /* TEXT, CLASS */),
                                                        _cE("image", _uM("src" to "/static/my/rechargeitem.png", "class" to "bounsImage"))
                                                    )),
                                                    if (item.activityBadge != null) {
                                                        // The badge row appears only when `activityBadge` is
                                                        // non-null. An empty string still renders an empty
                                                        // badge.
                                                        _cE("view", _uM("key" to 0, "class" to "itemslogn flex align-center"), _uA(
                                                            _cV(_component_l_icon, _uM("name" to "browse-gallery", "color" to "#ff9500", "size" to "12")),
                                                            _cE("text", _uM("class" to "itemslogn_text"), _tD(item.activityBadge), 1 /* TEXT */)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2 /* CLASS */),
                                                if (isTrue(unref(isRechargeRecommended)(item))) {
                                                    // The recommended label is shown when
                                                    // `isRechargeRecommended` returns a true value for
                                                    // the item.
                                                    _cE("image", _uM("key" to 0, "src" to "/static/my/tuijianlabel.png", "class" to "label"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 8 /* PROPS */, _uA("onClick"))
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }

        /**
         * Built once on first use from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds new maps. Most top-level keys are class names. For several
         * classes the inner key is an ancestor selector, so the same class can be styled
         * differently under different parents; for example, `notice_text` has one style under
         * `.top_Notice` and another under `.slogan_contant .slogan`.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("activity-wrap" to _pS(_uM("position" to "relative")), "top_Notice" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #252627, #3B3B3B)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "notice_text" to _uM(".top_Notice " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx"), ".slogan_contant .slogan " to _uM("fontSize" to "46rpx", "fontWeight" to 700)), "block" to _uM(".top_Notice " to _uM("width" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#DA6E21", "textAlign" to "center", "color" to "#ffffff", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "fontSize" to "34rpx")), "colon" to _uM(".top_Notice " to _uM("color" to "#ffffff", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx", "fontSize" to "24rpx")), "slogan_contant" to _pS(_uM("marginTop" to 0, "marginRight" to "50rpx", "marginBottom" to 0, "marginLeft" to "50rpx")), "slogan" to _uM(".slogan_contant " to _uM("marginTop" to "60rpx")), "hearo_slogan" to _uM(".slogan_contant .slogan " to _uM("fontSize" to "38rpx", "color" to "#FC6F0E", "fontWeight" to 700, "lineHeight" to 1.7, "marginLeft" to "20rpx")), "slogan_text" to _uM(".slogan_contant " to _uM("marginTop" to "10rpx")), "xian" to _uM(".slogan_contant .slogan_text " to _uM("width" to "40rpx", "height" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#FC6F0E")), "slogan_text_t" to _uM(".slogan_contant .slogan_text " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")), "activeImage" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "width" to "100%", "height" to "380rpx")), "textpadding" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "defaultBOX" to _pS(_uM("marginTop" to "40rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "marginLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "boxShadow" to "0px 0px 24px 4px rgba(255, 150, 0, 0.15)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "custom_title" to _uM(".defaultBOX " to _uM("fontWeight" to 600, "fontSize" to "28rpx", "color" to "#000000")), "default_list" to _uM(".defaultBOX " to _uM("marginTop" to "10rpx")), "default_item_cont" to _uM(".defaultBOX .default_list " to _uM("position" to "relative", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to 0, "minHeight" to "250rpx")), "label" to _uM(".defaultBOX .default_list .default_item_cont " to _uM("position" to "absolute", "width" to "100rpx", "height" to "45rpx", "top" to "10rpx", "left" to "0rpx")), "default_item" to _uM(".defaultBOX .default_list " to _uM("position" to "relative", "overflow" to "hidden", "width" to "220rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginBottom" to "24rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F3F2F2", "borderRightColor" to "#F3F2F2", "borderBottomColor" to "#F3F2F2", "borderLeftColor" to "#F3F2F2", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "default_amount" to _uM(".defaultBOX .default_list .default_item " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000", "marginTop" to "30rpx")), "bounsMo" to _uM(".defaultBOX .default_list .default_item " to _uM("position" to "relative", "width" to "200rpx", "height" to "130rpx", "marginTop" to "10rpx")), "bonus" to _uM(".defaultBOX .default_list .default_item .bounsMo " to _uM("width" to "110rpx", "height" to "55rpx", "marginTop" to "30rpx", "marginLeft" to "55rpx", "fontSize" to "36rpx", "fontWeight" to "bold", "zIndex" to 1, "color" to "#ff9500", "backgroundImage" to "none", "backgroundColor" to "#FFF7E9", "textAlign" to "center")), "bounsImage" to _uM(".defaultBOX .default_list .default_item .bounsMo " to _uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "width" to "190rpx", "height" to "120rpx")), "btnsub" to _uM(".defaultBOX .default_list .default_item " to _uM("paddingTop" to "8rpx", "paddingRight" to "10rpx", "paddingBottom" to "8rpx", "paddingLeft" to "10rpx", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "fontSize" to "28rpx", "color" to "#ff9500", "textAlign" to "center", "marginTop" to "20rpx")), "itemslogn" to _uM(".defaultBOX .default_list .default_item " to _uM("paddingTop" to "4rpx", "paddingRight" to "10rpx", "paddingBottom" to "4rpx", "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "itemslogn_text" to _uM(".defaultBOX .default_list .default_item .itemslogn " to _uM("fontSize" to "20rpx", "color" to "#ff9500", "marginLeft" to "8rpx")), "act_item_text" to _uM(".defaultBOX .default_list .default_item " to _uM("color" to "#ff9500")), "act_item" to _uM(".defaultBOX .default_list " to _uM("!backgroundImage" to "none", "!backgroundColor" to "rgba(255,150,0,0.05)", "!borderTopWidth" to 1, "!borderRightWidth" to 1, "!borderBottomWidth" to 1, "!borderLeftWidth" to 1, "!borderTopStyle" to "solid", "!borderRightStyle" to "solid", "!borderBottomStyle" to "solid", "!borderLeftStyle" to "solid", "!borderTopColor" to "#ff9500", "!borderRightColor" to "#ff9500", "!borderBottomColor" to "#ff9500", "!borderLeftColor" to "#ff9500")))
            }
        /**
         * Attributes the parent passes that are not declared props are applied to this component's
         * root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * `selectedIndex` defaults to 0. `list` uses a factory, so each instance gets its own
         * empty array instead of a shared one.
         */
        var props = _nP(_uM("selectedIndex" to _uM("type" to "Number", "default" to 0), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        ))
        )
        /**
         * Names both props in this list.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "selectedIndex",
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

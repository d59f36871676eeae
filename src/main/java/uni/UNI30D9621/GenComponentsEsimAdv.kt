/*
 * Shows a centered popup holding a swiper of campaign banners, a close button and, while the
 * current banner has time left, a countdown to its end time. The show, list and locale props come
 * in from the parent, and list is read as CampaignModalItem entries. Swiper change events write
 * currentIndex, and that index drives the dot indicator, the countdown value and the countdown's
 * key. Tapping a slide emits bannerClick with that banner's jumpUrl, and the close button emits
 * update:show with false, so the parent must change show itself for the popup to hide.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsEsimAdv : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Bound to the popup's visible attribute; this component never writes it and only asks the
     * parent to change it through update:show.
     */
    open var show: Boolean by `$props`
    /**
     * Items are cast to CampaignModalItem when read, and the popup content and dot indicator
     * appear only when this list has items.
     */
    open var list: UTSArray<Any?> by `$props`
    /**
     * Only the exact value "zh-CN" selects bannerUrl; any other value, such as "en" or "zh-TW",
     * selects bannerUrlEn first.
     */
    open var locale: String by `$props`
    companion object {
        var setup: (__props: GenComponentsEsimAdv) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run inside an active component instance.
            val __ins = getCurrentInstance()!!
            // The render function reads props through this proxy so that prop changes re-render
            // the popup.
            val __proxy = __ins.proxy as GenComponentsEsimAdv
            val __ctx = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts at 0 to match the swiper's first slide and is written only by
            // handleSwiperChange.
            val currentIndex = ref<Number>(0)
            // Recomputed whenever the list prop changes; all index lookups below go through this
            // value.
            val activeBanner = computed(fun(): UTSArray<CampaignModalItem> {
                return __props.list as UTSArray<CampaignModalItem>
            }
            )
            val banners = fun(): UTSArray<CampaignModalItem> {
                return activeBanner.value
            }
            // Picks the banner for the current locale, falling back to the default one when empty.
            val bannerImage = fun(item: CampaignModalItem): String {
                // With locale "en", bannerUrlEn "" and bannerUrl "a.png", bannerUrl is empty at
                // first, so the fallback below passes "a.png" on.
                val bannerUrl = if (__props.locale == "zh-CN") {
                    item.bannerUrl
                } else {
                    item.bannerUrlEn
                }
                // The chosen URL goes through formatDateImage, and its result is cast to String.
                return formatDateImage(if (bannerUrl.length == 0) { item.bannerUrl } else { bannerUrl }) as String
            }
            // Returns an empty src for an index outside the list, for example index 3 when there
            // are three banners.
            val bannerUrl = fun(index: Number): String {
                val items = banners()
                if (index >= 0 && index < items.length) {
                    return bannerImage(items[index])
                }
                return ""
            }
            // Emits only for a non-null, non-empty jumpUrl, so tapping a banner without a link
            // does nothing.
            val openBanner = fun(item: CampaignModalItem) {
                val jumpUrl = item.jumpUrl
                if (jumpUrl != null && jumpUrl.length > 0) {
                    emit("bannerClick", jumpUrl)
                }
            }
            // Guards the index the same way bannerUrl does before looking up the tapped banner.
            val handleBannerClick = fun(index: Number) {
                val items = banners()
                if (index >= 0 && index < items.length) {
                    openBanner(items[index])
                }
            }
            // Milliseconds left until the given end time, or 0 once it has passed.
            val endTime = fun(endTime: String): Number {
                // An empty end time yields 0, which hides the countdown block.
                if (endTime.length == 0) {
                    return 0
                }
                // Example: an end time 90 seconds after now gives about 90000 here, while any past
                // time gives a negative value that becomes 0.
                val time = Date(endTime).getTime() - Date.now()
                return if (time > 0) {
                    time
                } else {
                    0
                }
            }
            // Remaining milliseconds for the banner at currentIndex, used both as the countdown's
            // time and as the test for showing it. Date.now() is not reactive, so the value is
            // taken again only when currentIndex or the list changes.
            val filterDot = computed(fun(): Number {
                val items = banners()
                // An empty list gives 0 before any index is read.
                if (numberEquals(items.length, 0)) {
                    return 0
                }
                val index = currentIndex.value
                // Covers an index left over from a longer list that is now out of range.
                if (index >= 0 && index < items.length) {
                    return endTime(items[index].endTime)
                }
                return 0
            }
            )
            val handleSwiperChange = fun(event: UniSwiperChangeEvent) {
                // The swiper reports the new slide position here, which moves the dots and
                // switches the countdown to that banner.
                currentIndex.value = event.detail.current
            }
            val handleTriggerCampaign = fun() {
                // Only requests closing; the popup stays open until the parent sets show to false.
                emit("update:show", false)
            }
            // Render function, run on each re-render with the component values resolved below.
            return fun(): Any? {
                val _component_l_image = resolveEasyComponent("l-image", GenUniModulesLimeImageComponentsLImageLImageClass)
                val _component_l_swiper_dot = resolveEasyComponent("l-swiper-dot", GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDotClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_count_down = resolveEasyComponent("l-count-down", GenUniModulesLimeCountDownComponentsLCountDownLCountDownClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                // The popup sits in the center on a transparent background, and its visibility
                // follows show.
                return _cV(_component_l_popup, _uM("bgColor" to "transparent", "position" to "center", "visible" to __proxy.show, "closeable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (__proxy.list.length > 0) {
                            // Banner content is built only for a non-empty list, while the close
                            // button below is always rendered. The swiper loops and autoplays
                            // every 4500 ms only when there are at least two banners.
                            _cE("view", _uM("key" to 0, "class" to "popupContent"), _uA(
                                _cE("view", _uM("class" to "banner"), _uA(
                                    _cE("swiper", _uM("current" to unref(currentIndex), "class" to "swiper", "circular" to (__proxy.list.length > 1), "autoplay" to (__proxy.list.length > 1), "interval" to 4500, "onChange" to handleSwiperChange), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(activeBanner), fun(item: CampaignModalItem, index: Number, __index: Number, _cached: Any?): Any {
                                            // Slides are keyed by their position in the list.
                                            return _cE("swiper-item", _uM("class" to "swiper", "key" to index), _uA(
                                                _cE("view", _uM("class" to "swiper-item", "onClick" to fun() {
                                                    // Passes the slide index rather than the item, so
                                                    // the lookup in handleBannerClick applies its bounds
                                                    // check.
                                                    handleBannerClick(index)
                                                }
                                                ), _uA(
                                                    _cV(_component_l_image, _uM("lazy-load" to "", "width" to "580rpx", "height" to "450rpx", "class" to "banner_img", "mode" to "widthFix", "src" to bannerUrl(index)), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        }
                                        ), 128)
                                    ), 40, _uA(
                                        "current",
                                        "circular",
                                        "autoplay"
                                    ))
                                )),
                                if (__proxy.list.length > 1) {
                                    // The dot-bar indicator appears only with two or more banners
                                    // and follows currentIndex out of the total count.
                                    _cV(_component_l_swiper_dot, _uM("key" to 0, "current" to unref(currentIndex), "activeColor" to "#FF9600", "type" to "dot-bar", "total" to __proxy.list.length), null, 8, _uA(
                                        "current",
                                        "total"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "close-btn", "onClick" to handleTriggerCampaign), _uA(
                            _cV(_component_l_icon, _uM("name" to "close-circle", "size" to "32", "color" to "white"))
                        )),
                        if (unref(filterDot) > 0) {
                            // Keying the count-down on currentIndex remounts it on each slide
                            // change, so it starts from the new banner's remaining time.
                            _cE("view", _uM("key" to 1, "class" to "count_down"), _uA(
                                _cE("text", _uM("class" to "activTile"), _tD(__proxy.`$t`("index.activityCountdown")), 1 /* TEXT */),
                                _cV(_component_l_count_down, _uM("key" to unref(currentIndex), "time" to unref(filterDot)), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                    // Values from the count-down's scoped slot, each rendered in a
                                    // block followed by its translated unit label.
                                    val days = slotProps["days"]
                                    val hours = slotProps["hours"]
                                    val minutes = slotProps["minutes"]
                                    val seconds = slotProps["seconds"]
                                    return _uA(
                                        _cE("view", _uM("class" to "flex align-center"), _uA(
                                            _cE("text", _uM("class" to "block"), _tD(days), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(__proxy.`$t`("time.day")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(hours), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(__proxy.`$t`("time.hour")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(minutes), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(__proxy.`$t`("time.minute")), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "block"), _tD(seconds), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "colon"), _tD(__proxy.`$t`("time.second")), 1 /* TEXT */)
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "time"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "visible"
                ))
            }
        }
        /**
         * Built once on first access by passing styles0 to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The close button (bottom -50) and the countdown (top -80) sit outside
                // popupContent and are centered with left 50% plus translateX(-50%). Entries keyed
                // by a selector, such as "block" under ".count_down ", apply only inside that
                // ancestor.
                return _uM("popupContent" to _pS(_uM("width" to "580rpx", "height" to "650rpx", "position" to "relative", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "close-btn" to _pS(_uM("overflow" to "visible", "position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)", "zIndex" to 11501, "bottom" to -50)), "count_down" to _pS(_uM("overflow" to "visible", "position" to "absolute", "top" to -80, "transform" to "translateX(-50%)", "left" to "50%", "zIndex" to 11501)), "activTile" to _uM(".count_down " to _uM("textAlign" to "center", "fontSize" to 20, "fontWeight" to 700, "color" to "#ffffff", "marginBottom" to "10rpx")), "colon" to _uM(".count_down " to _uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "color" to "#ffffff", "fontSize" to 14)), "block" to _uM(".count_down " to _uM("width" to "70rpx", "height" to "70rpx", "lineHeight" to "70rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "color" to "#ffffff", "fontSize" to 16, "textAlign" to "center", "backgroundImage" to "linear-gradient(to left, #ff9500, #FC7101)")), "banner" to _pS(_uM("width" to "580rpx", "height" to "650rpx")), "swiper" to _uM(".banner " to _uM("width" to "580rpx", "height" to "650rpx")), "swiper-item" to _uM(".banner .swiper " to _uM("width" to "580rpx", "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events this component emits: update:show to request closing and bannerClick
         * carrying a jumpUrl.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "bannerClick" to null)
        /**
         * The list default is a function that builds a new empty array on each call. The locale
         * default of "zh-CN" selects bannerUrl unless a locale is passed.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        ), "locale" to _uM("type" to "String", "default" to "zh-CN")))
        var propsNeedCastKeys = _uA("show", "list", "locale")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

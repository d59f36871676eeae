/*
 * Builds the home page: on mount it fetches a campaign popup list, banners and notices, and a list
 * of countries, each into its own reactive ref, and on each page show it checks for an app update
 * and hides the tab bar. The returned render function reads those refs to draw a banner carousel
 * with a dot indicator, a vertical notice ticker, a skeleton-wrapped country list, a language
 * sheet, a tab bar, a campaign popup and an update dialog. Tapping a country runs a phone-number
 * lookup behind a flag, so one lookup runs at a time, then navigates to one of two pages depending
 * on whether it succeeded. Banner and popup taps share one link handler, and a "lang" listener is
 * added on mount and removed on unmount.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * Page subclass whose behaviour lives in the companion's setup function and its static style and
 * option fields; the constructor only forwards to Page.
 */
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}

    companion object {
        /**
         * setup runs once per instance: it creates all refs and handlers as locals that the
         * closures below share, registers the lifecycle hooks, and returns the render function,
         * which runs again when the refs it reads change.
         */
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val __renderCache = __ins.renderCache
            val update_show = ref(false)
            val control_show = ref(false)
            val showAdvPopup = ref(false)
            // Same current instance as __ins, fetched a second time; _locale reads the locale from
            // its proxy.
            val settings = getCurrentInstance()!!
            // Index of the visible banner: currentChange writes it, and it feeds both the swiper's
            // current and the dot indicator, so the two stay in step.
            val Polling = ref<Number>(0)
            val activeIndicatorStyle = ref("dot")
            // Request passed unchanged to getCountryCodeAPI, built from 1 and 100; nothing here
            // changes it, so each mount makes one request with these values.
            val params = ref(PageSizeFuck(1, 100))
            val total = ref<Number>(0)
            val noticeList = ref(UTSArray<NoticeItem>())
            val countryList = ref(UTSArray<countryItem>())
            val swiperList = ref(UTSArray<BannerItem>())
            // Starts true so the skeleton covers the list until getCountryCode finishes, whether
            // or not it succeeds.
            val loading = ref(true)
            // Recomputes when the proxy's $locale value changes; render compares it with "zh-CN"
            // to choose url/title, so any other locale, such as "en", gets urlEn/titleEn.
            val _locale: ComputedRef<Any?> = computed(fun(): Any? {
                return settings.proxy!!.`$locale`.value
            }
            )
            // Bound to the yq-update-x child through its ref attribute; it stays null until that
            // child is mounted, and getAppUpdate calls show() on it.
            val updateRef = ref<GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX?>(null)
            val describe = ref("")
            val edition_url = ref("")
            // Defaults for the update dialog props; getAppUpdate overwrites them from the server
            // reply before it shows the dialog.
            val edition_force = ref<Number>(1)
            val package_type = ref<Number>(0)
            val edition_name = ref("")
            val CampaignList = ref(UTSArray<CampaignModalItem>())
            // Global i18n translate function, used here for the loading title.
            val t = getI18n().global.t
            // Stores the campaign list and shows the popup only when the reply's isShow is true,
            // the list is non-empty and canShowCampaignAdv allows it; markCampaignAdvShown runs
            // only when the popup is shown. Any failure clears the list and hides the popup.
            val getModle = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val modal = await(IndexAPI.getAPPModuleAPI())
                        CampaignList.value = modal.list
                        // Example: isShow true with two items while canShowCampaignAdv returns
                        // false gives shouldShow false, so the list is stored but the popup stays
                        // hidden.
                        val shouldShow = modal.isShow && modal.list.length > 0 && canShowCampaignAdv()
                        showAdvPopup.value = shouldShow
                        if (shouldShow) {
                            markCampaignAdvShown()
                        }
                    } catch (err: Throwable) {
                        CampaignList.value = UTSArray()
                        showAdvPopup.value = false
                    }
                })
            }
            
            // The banner request is awaited before the notice request starts. If the banner
            // request throws, notices are never requested and both lists keep their earlier
            // values. If only the notice request throws, the banners are already stored. Errors
            // are only logged.
            val getNotice = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val banners = await(IndexAPI.getBannerRawAPI())
                        swiperList.value = banners
                        val notices = await(IndexAPI.getNotice())
                        noticeList.value = notices
                    } catch (err: Throwable) {
                        console.log(err)
                    }
                })
            }
            
            val getCountryCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Loading is cleared whether or not the request succeeds.
                    try {
                        // totalRow goes into total, and the records are appended to countryList
                        // instead of replacing it; toRaw unwraps a reactive wrapper before the
                        // records are spread into push.
                        val item = await(IndexAPI.getCountryCodeAPI(params.value))
                        total.value = item.totalRow
                        // Because push appends, a second call without clearing countryList would
                        // add the same records again.
                        countryList.value.push(*toRaw(item.records).toTypedArray())
                    } catch (err: Throwable) {
                        console.log(err)
                    } finally {
                        loading.value = false
                    }
                })
            }
            
            // Keeps Polling equal to the index that the swiper reports in its change event.
            val currentChange = fun(event: UniSwiperChangeEvent){
                Polling.value = event.detail.current
            }
            
            // Plain local rather than a ref, so changing it never re-renders; every country row
            // shares it, because each row calls the same getPhoneNumber closure.
            var isQuerying = false
            val getPhoneNumber = fun(item: countryItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // ignore taps while a lookup is still running
                    if (isQuerying) {
                        return@w
                    }
                    isQuerying = true
                    // mask: true blocks touches on the page while the loading toast is shown.
                    showLoading(ShowLoadingOptions(title = t("time.search", null, null), mask = true))
                    try {
                        // The lookup's result is unused; only whether it resolves or throws picks
                        // the destination. Example: twoWordsCode "US" opens
                        // "/pages/PNumber/PNumber?countryCode=US" on success, and on failure opens
                        // the packAge page with countryCode, code set from phoneCode and an empty
                        // phone.
                        await(IndexAPI.getPhoneNumberAPI(item.twoWordsCode))
                        navigateTo("/pages/PNumber/PNumber?countryCode=" + item.twoWordsCode)
                    } catch (error: Throwable) {
                        navigateTo("/pages/PNumber/packAge?countryCode=" + item.twoWordsCode + "&code=" + item.phoneCode + "&phone=")
                    } finally {
                        isQuerying = false
                        hideLoading(null)
                    }
                })
            }
            
            val isExternalLink = fun(url: String): Boolean {
                val lowerUrl = url.toLowerCase()
                return lowerUrl.startsWith("https://") || lowerUrl.startsWith("http://")
            }
            
            // external links open through the system, anything else is a page path
            fun gen_location_fn(url: String?) {
                // A null or empty URL means the banner has no target, so the tap does nothing.
                if (url == null || url.length == 0) {
                    return
                }
                if (isExternalLink(url)) {
                    openSchema(url)
                    return
                }
                // Relative paths get a leading slash, e.g. "pages/a/b" becomes "/pages/a/b", while
                // "/pages/a/b" passes unchanged.
                val finalUrl = if (url.startsWith("/")) {
                    url
                }
                else {
                    "/" + url
                }
                navigateTo(finalUrl)
            }
            // Function reference to the local function, so it can be passed as esim-Adv's
            // onBannerClick handler and also called from banner taps.
            val location = ::gen_location_fn
            
            // Kept so onUnmounted can pass the same function instance to $off; a newly created
            // lambda would not match the registered listener.
            var langHandler: (() -> Unit)? = null
            onMounted(fun(){
                // The three fetches start without being awaited, so they run concurrently and each
                // fills its own refs whenever it finishes.
                getModle()
                getNotice()
                getCountryCode()
                // A "lang" event closes the language sheet by setting control_show to false.
                langHandler = fun(){
                    control_show.value = false
                }
                `$on`("lang", langHandler!!)
            }
            )
            // Receives the language sheet's update:show event, so the child can open or close
            // itself by writing back to the parent's ref; updateAdvShow does the same for the
            // popup.
            val updateLangShow = fun(value: Boolean){
                control_show.value = value
            }
            
            val updateAdvShow = fun(value: Boolean){
                showAdvPopup.value = value
            }
            
            onUnmounted(fun(){
                if (langHandler != null) {
                    `$off`("lang", langHandler)
                    langHandler = null
                }
            }
            )
            // Sends appId and osName and shows the dialog only when the remote edition_number is
            // above the parsed local appVersionCode, edition_issue is 1, and package_type and
            // edition_silence are not both 1. Example: remote 105, local "104", issue 1,
            // package_type 0 shows it; the same reply with package_type 1 and silence 1 shows
            // nothing.
            val getAppUpdate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val request = UpdataRequest(getSystemInfoSync().appId, getSystemInfoSync().osName)
                    val res = await(IndexAPI.getAPPUpdataAPI(request))
                    if (res.edition_number > parseInt(getSystemInfoSync().appVersionCode) && numberEquals(res.edition_issue, 1) && !(numberEquals(res.package_type, 1) && numberEquals(res.edition_silence, 1))) {
                        describe.value = res.describe
                        // The edition number is added as a query string, so an edition_url ending
                        // in "app.apk" with number 105 becomes "app.apk?105".
                        edition_url.value = res.edition_url + "?" + res.edition_number.toString(10)
                        edition_force.value = res.edition_force
                        package_type.value = res.package_type
                        edition_name.value = res.edition_name
                        updateRef.value!!.show()
                    }
                })
            }
            
            // Runs on every page show, not only the first mount, so returning to this page repeats
            // the update check and hides the native tab bar again; the page draws its own
            // esim-tabbar.
            onPageShow(fun(){
                getAppUpdate()
                hideTabBar(null)
            }
            )
            // Render function: on each call it resolves the child components, then builds the tree
            // from the refs through unref, so those reads become render dependencies.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_image = resolveEasyComponent("l-image", GenUniModulesLimeImageComponentsLImageLImageClass)
                val _component_l_swiper_dot = resolveEasyComponent("l-swiper-dot", GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDotClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                val _component_esim_lang = resolveEasyComponent("esim-lang", GenComponentsEsimLangClass)
                val _component_esim_tabbar = resolveEasyComponent("esim-tabbar", GenComponentsEsimTabbarClass)
                val _component_esim_Adv = resolveEasyComponent("esim-Adv", GenComponentsEsimAdvClass)
                val _component_yq_update_x = resolveEasyComponent("yq-update-x", GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass)
                return _cE(Fragment, null, _uA(
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                        _cV(_component_esim_Navbar, _uM("logo" to "", "logoUrl" to "/static/header/headerLogo.png", "changeLang" to "", "rightIcon" to "")),
                        _cV(_component_esim_Placeholder),
                        _cE("view", _uM("class" to "page tabbarPage"), _uA(
                            if (unref(swiperList).length > 0) {
                                // Rendered only when swiperList is non-empty; keys 0 and 1 tell
                                // the two conditional sibling blocks apart.
                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("position" to "relative"))), _uA(
                                    _cE("view", _uM("class" to "banner"), _uA(
                                        _cE("swiper", _uM("class" to "swiper", "current" to unref(Polling), "onChange" to currentChange, "circular" to true, "autoplay" to true, "interval" to 4500), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(swiperList), fun(item, __key, __index, _cached): Any {
                                                return _cE("swiper-item", _uM("key" to __key), _uA(
                                                    _cE("view", _uM("class" to "swiper-item"), _uA(
                                                        _cV(_component_l_image, _uM("lazy-load" to "", "shape" to "round", "width" to "100%", "height" to "240rpx", "class" to "banner_img", "mode" to "scaleToFill", "src" to unref(formatDateImage)(if (unref<Any?>(_locale) == "zh-CN") {
                                                            item.url
                                                        } else {
                                                            item.urlEn
                                                        }), "onClick" to fun(){
                                                            location(item.thirdPage)
                                                        }
                                                        ), null, 8 /* PROPS */, _uA(
                                                            "src",
                                                            "onClick"
                                                        ))
                                                    ))
                                                ))
                                            }
                                            ), 128 /* KEYED_FRAGMENT */)
                                        ), 40 /* PROPS, NEED_HYDRATION */, _uA(
                                            "current"
                                        ))
                                    )),
                                    _cV(_component_l_swiper_dot, _uM("activeColor" to "#FF9600", "current" to unref(Polling), "type" to "dot-bar", "total" to unref(swiperList).length), null, 8 /* PROPS */, _uA(
                                        "current",
                                        "total"
                                    ))
                                ), 4 /* STYLE */)
                            } else {
                                // Comment placeholder that keeps the slot when there are no
                                // banners.
                                _cC("v-if", true)
                            },
                            if (unref(noticeList).length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "notice_container flex align-center justify-between"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "sound-high", "size" to "40rpx", "color" to "#FF9600")),
                                    _cE("swiper", _uM("class" to "notice_swiper", "vertical" to true, "circular" to true, "autoplay" to true, "interval" to 4000), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(noticeList), fun(item, key, __index, _cached): Any {
                                            return _cE("swiper-item", _uM("class" to "notice_item", "key" to key, "onClick" to fun(){
                                                // A notice tap opens the detail page with that
                                                // notice's id in the query.
                                                unref(navigateTo)("/pages/index/noticeDeatail?id=" + item.id)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "item_text"), _tD(if (unref<Any?>(_locale) == "zh-CN") {
                                                    item.title
                                                } else {
                                                    item.titleEn
                                                }), 1 /* TEXT */)
                                            ), 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "simBox"), _uA(
                                _cE("view", _uM("class" to "simBoxLabeltitle"), _uA(
                                    _cE("text", _uM("class" to "simBoxLabel"), _tD(_ctx.`$t`("index.selectNumber")), 1 /* TEXT */),
                                    _cE("image", _uM("class" to "simBoxLabelimg", "src" to "/static/invite/line.png", "mode" to "scaleToFill"))
                                )),
                                _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            if (unref(countryList).length > 0) {
                                                _cE("view", _uM("key" to 0), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(countryList), fun(item, key, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "Simitem flex align-center justify-between", "key" to key, "onClick" to fun(){
                                                            // Each row passes its own item; taps made while a
                                                            // lookup runs return early in getPhoneNumber.
                                                            getPhoneNumber(item)
                                                        }
                                                        ), _uA(
                                                            _cE("view", _uM("class" to "flex align-center"), _uA(
                                                                _cV(_component_l_image, _uM("lazy-load" to "", "width" to "60rpx", "height" to "60rpx", "shape" to "circle", "class" to "CountryImage", "mode" to "scaleToFill", "src" to unref(formatDateCountryImage__1)(item.twoWordsCode)), null, 8 /* PROPS */, _uA(
                                                                    "src"
                                                                )),
                                                                _cE("view", _uM("class" to "SimitemText"), _uA(
                                                                    _cE("text", _uM("class" to "SimitemCountry"), _tD(unref(getCountry)(item.twoWordsCode)), 1 /* TEXT */)
                                                                ))
                                                            )),
                                                            _cV(_component_l_icon, _uM("name" to "chevron-right-double"))
                                                        ), 8 /* PROPS */, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                    ), 128 /* KEYED_FRAGMENT */)
                                                ))
                                            } else {
                                                _cV(_component_esim_Empty, _uM("key" to 1))
                                            }
                                        )
                                    }
                                    ),
                                    "_" to 1 /* STABLE */
                                ), 8 /* PROPS */, _uA(
                                    "loading"
                                ))
                            ))
                        )),
                        _cV(_component_esim_lang, _uM("show" to unref(control_show), "onUpdate:show" to updateLangShow), null, 8 /* PROPS */, _uA(
                            "show"
                        )),
                        _cV(_component_esim_tabbar, _uM("url" to "/pages/index/index")),
                        _cV(_component_esim_Adv, _uM("show" to unref(showAdvPopup), "list" to unref(CampaignList), "locale" to unref<Any?>(_locale), "onUpdate:show" to updateAdvShow, "onBannerClick" to location), null, 8 /* PROPS */, _uA(
                            "show",
                            "list",
                            "locale"
                        ))
                    ), 4 /* STYLE */),
                    _cV(_component_yq_update_x, _uM("ref_key" to "updateRef", "ref" to updateRef, "describe" to unref(describe), "edition_url" to unref(edition_url), "edition_force" to unref(edition_force), "package_type" to unref(package_type), "edition_name" to unref(edition_name)), null, 8 /* PROPS */, _uA(
                        "describe",
                        "edition_url",
                        "edition_force",
                        "package_type",
                        "edition_name"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        ;
        /**
         * Built once, on first access, by passing styles0 to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Builds a new map on each read: keys are class names, and nested classes are keyed by
         * their ancestor selector, e.g. banner_img applies under ".banner .swiper .swiper-item ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("banner" to _pS(_uM("width" to "100%", "height" to "260rpx")), "swiper" to _uM(".banner " to _uM("width" to "100%", "height" to "260rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "swiper-item" to _uM(".banner .swiper " to _uM("paddingTop" to 0, "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "banner_img" to _uM(".banner .swiper .swiper-item " to _uM("marginTop" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "notice_container" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "15rpx", "paddingRight" to "20rpx", "paddingBottom" to "15rpx", "paddingLeft" to "20rpx", "marginTop" to "20rpx", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)")), "notice_swiper" to _uM(".notice_container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "48rpx", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx")), "notice_item" to _uM(".notice_container .notice_swiper " to _uM("height" to "48rpx")), "item_text" to _uM(".notice_container .notice_swiper .notice_item " to _uM("fontSize" to "26rpx", "height" to "48rpx", "lineHeight" to "48rpx", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "color" to "#333333", "fontWeight" to 500)), "simBox" to _pS(_uM("marginTop" to "30rpx")), "simBoxLabeltitle" to _uM(".simBox " to _uM("marginBottom" to "14rpx", "marginLeft" to "10rpx")), "simBoxLabel" to _uM(".simBox .simBoxLabeltitle " to _uM("fontSize" to "34rpx", "fontWeight" to 600, "marginBottom" to "10rpx")), "simBoxLabelimg" to _uM(".simBox .simBoxLabeltitle " to _uM("width" to "110rpx", "height" to "6rpx")), "Simitem" to _uM(".simBox " to _uM("boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "15rpx", "marginRight" to "10rpx", "marginBottom" to "15rpx", "marginLeft" to "10rpx")), "SimitemText" to _uM(".simBox .Simitem " to _uM("marginLeft" to "20rpx")), "SimitemCountry" to _uM(".simBox .Simitem .SimitemText " to _uM("fontSize" to "32rpx", "marginBottom" to "8rpx", "fontWeight" to 500)), "SimitemMoney" to _uM(".simBox .Simitem .SimitemText " to _uM("fontSize" to "28rpx", "marginRight" to "6rpx")), "SimitemUp" to _uM(".simBox .Simitem .SimitemText " to _uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.3)")))
            }
        
        /**
         * Component options: no declared props, emits, injects or local components, and attributes
         * are inherited.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

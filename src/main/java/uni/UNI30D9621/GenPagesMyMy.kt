/*
 * Builds the "my" account page: a greeting with a VIP badge, a balance card, coupon and
 * account-detail shortcuts, an invite banner, two link lists and a language switcher above a
 * page-drawn tab bar. All behaviour sits in the companion `setup`, which creates reactive state,
 * registers lifecycle hooks and returns the render function the framework calls on every
 * re-render. User data is refetched each time the page shows. The locale is read from storage on
 * load and again on every "lang" event. The handler for that event is kept in `langHandler`, so
 * the unmount hook can remove that exact function.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Page class whose instances the framework creates. It holds no instance state of its own; the
 * view, state and styles all come from the companion object.
 */
open class GenPagesMyMy :Page {
    /**
     * Passes the framework's internal instance and renderer straight to `Page`. Nothing is set up
     * here; `setup` runs later in the component lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Companion members are read by the framework as the page's component options: setup, styles,
     * props, emits, inject and components.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesMyMy) -> Any = fun(__props): Any {
            // `getCurrentInstance` is only non-null during a component's setup, which is when the
            // framework calls this lambda, so the `!!` holds under that calling order.
            val __instance = getCurrentInstance()!!;
            // The proxy gives access to instance helpers such as `$t`, which the render function
            // uses for every translated label.
            val _ctx = __instance.proxy as GenPagesMyMy;
            val _cache = __instance.renderCache;
            // Drives the `show` prop of the language picker. It is set true by the language row,
            // false by the picker's `onUpdate:show` or a "lang" event.
            var showLangPicker = ref(false);
            // Fetches user info inside a suspend block and passes the awaited result to
            // `setUserInfo`. The returned promise is not awaited by `onPageShow`, so the page
            // renders with whatever `userState` already holds until the fetch completes.
            var getUserInfos = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val info = await(AuthAPI.getUserInfo());
                    setUserInfo(info);
                });
            }
            ;
            // Fires on every show, not only the first, so returning from recharge or settings
            // pages refetches the balance and VIP state.
            onPageShow(fun(): Unit{
                getUserInfos();
                // The native tab bar is hidden because the page renders `esim-tabbar` itself near
                // the end of the tree.
                uni_hideTabBar(null);
            }
            );
            // handler registered for "lang" events while the page is loaded
            var langHandler = null as (() -> Unit)?;
            // Initial value shown until `readLocale` runs in `onLoad`; it must be a key of
            // `langNames` for the label lookup to hit.
            var langCode = ref("zh-CN");
            // Locale codes mapped to display names. Exactly three codes are listed; any other code
            // falls back in `langLabel`.
            var langNames = Map<String, String>(_uA(
            _uA(
            "zh-CN",
            "简体中文"
            ),
            _uA(
            "zh-TW",
            "繁体中文"
            ),
            _uA(
            "en-US",
            "English"
            )
            ));
            // Bound as `onUpdate:show` on `esim-lang`, so the picker can close itself by emitting
            // the new value, which keeps `show` two-way bound.
            fun setLangPicker(value: Boolean) {
                showLangPicker.value = value;
            }
            // Recomputes when `langCode` changes. For example "zh-TW" yields the Traditional
            // Chinese name, while an unlisted code such as "ja-JP" misses the map and falls back
            // to the Simplified Chinese name.
            val langLabel = computed(fun():String {
                return langNames.get(langCode.value) ?: "简体中文";
            }
            );
            // Copies the stored locale string into `langCode`. Because `langLabel` depends on it,
            // the language row's label updates right after.
            fun readLocale() {
                langCode.value = uni_getStorageSync("uVueI18nLocale") as String;
            }
            // Runs before the page first shows. The locale is read once here, and then again
            // whenever another part of the app emits "lang".
            onLoad(fun(_: OnLoadOptions){
                readLocale();
                // On a language change the picker is closed first and then the new locale is
                // reread, so the label matches the stored value as soon as the picker disappears.
                val handler = fun() {
                    showLangPicker.value = false;
                    readLocale();
                };
                // The same function object is stored, because `$off` removes a listener only when
                // given the reference that was passed to `$on`.
                langHandler = handler;
                uni__on("lang", handler);
            }
            );
            // Unregisters the global "lang" listener when the page is torn down; otherwise the
            // handler would outlive the page and keep writing to its refs.
            onUnmounted(fun() {
                // Guards the case where the page unmounts without `onLoad` having run, and makes a
                // second unmount a no-op.
                if (langHandler != null) {
                    uni__off("lang", langHandler);
                    langHandler = null;
                }
            }
            );
            // Render function: resolves child components and returns a full-height scroll view
            // holding the navbar, a placeholder, the page body, the tab bar and the language
            // picker.
            return fun(): Any? {
                // Components are resolved by tag name on every render, mapped to their generated
                // classes.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass);
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass);
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass);
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass);
                val _component_esim_tabbar = resolveEasyComponent("esim-tabbar", GenComponentsEsimTabbarClass);
                val _component_esim_lang = resolveEasyComponent("esim-lang", GenComponentsEsimLangClass);
                // `flex: 1` lets the scroll view take the space left in the page's column layout.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("logo" to "", "logoUrl" to "/static/header/headerLogo.png", "rightIcon" to "")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page tabbarPage"), _uA(
                        _cE("view", _uM("class" to "avatar flex align-center"), _uA(
                            _cE("text", _uM("class" to "userName"), "Hi~，" + _tD(unref(userState).passport), 1),
                            if (isTrue(unref(userState).isVip)) {
                                // Shown only when `userState.isVip` is truthy; the `key`
                                // distinguishes it from the comment node rendered in the other
                                // branch.
                                _cE("image", _uM("key" to 0, "src" to "/static/invite/vip.png", "mode" to "scaleToFill", "class" to "vipImage"))
                            } else {
                                // A placeholder comment node keeps the child list the same length
                                // whether or not the badge shows.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "balance flex justify-between align-center", "onClick" to fun(){
                            // Only this outer view has a click handler, so a tap anywhere on the
                            // balance card opens the recharge page, including on the invite caret.
                            unref(navigateTo)("/pages/my/recharge");
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "balanceNumber"), _uA(
                                _cE("text", _uM("class" to "CanUse"), _tD(_ctx.`$t`("my.availableBalance")), 1),
                                _cE("view", _uM("class" to "balanceText flex align-center"), _uA(
                                    _cE("text", _uM("class" to "moneyUsd"), "$"),
                                    _cE("text", _uM("class" to "money"), _tD(unref(userState).balance), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "gotoInvite flex align-center"), _uA(
                                _cE("text", _uM("class" to "inviteText2"), _tD(_ctx.`$t`("my.goInvite")), 1),
                                _cV(_component_l_icon, _uM("size" to "46rpx", "color" to "#ff9500", "name" to "caret-right-small"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "coupon flex justify-between align-center"), _uA(
                            _cE("view", _uM("class" to "couponText flex justify-between align-center", "onClick" to fun(){
                                // The two coupon-row halves each take 48% width per the styles,
                                // leaving a gap from `justify-between`; this half opens the coupon
                                // list.
                                unref(navigateTo)("/pages/coupon/coupon");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "couponNum flex align-center"), _uA(
                                    _cE("image", _uM("src" to "/static/my/coupon.png", "class" to "couponImg")),
                                    _cE("text", _uM("class" to "textColorContent couponTextitem"), _tD(_ctx.`$t`("my.coupons")), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "couponText flex justify-between align-center", "onClick" to fun(){
                                // The second half opens the income list page.
                                unref(navigateTo)("/pages/my/IncomeList");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "couponNum flex align-center"), _uA(
                                    _cE("image", _uM("src" to "/static/my/minxi.png", "class" to "couponImg")),
                                    _cE("text", _uM("class" to "textColorContent couponTextitem"), _tD(_ctx.`$t`("my.accountDetails")), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "invite_box flex align-center justify-between"), _uA(
                            _cE("image", _uM("class" to "invite_box_bg", "src" to "/static/my/invite_box_bg.png", "mode" to "")),
                            _cE("view", _uM("class" to "flex_column"), _uA(
                                _cE("text", _uM("class" to "invite_title"), _tD(_ctx.`$t`("my.inviteFriends")), 1)
                            )),
                            _cV(_component_l_button, _uM("color" to "#FF9500", "fontSize" to "22rpx", "size" to "small", "type" to "primary", "shape" to "round", "onClick" to fun(){
                                // The invite banner's button is its only clickable part; the
                                // background image is absolutely positioned under the title and
                                // button by the `invite_box_bg` style.
                                unref(navigateTo)("/pages/invite/invite");
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Default slot content of the button: the translated label,
                                // rendered as text.
                                return _uA(
                                    _tD(_ctx.`$t`("my.inviteNow"))
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("text", _uM("class" to "list_title"), _tD(_ctx.`$t`("my.account")), 1),
                        _cE("view", _uM("class" to "function"), _uA(
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Each entry in the "account" list is a row with an icon, a
                                // translated label and a chevron, and navigates on tap; this one
                                // opens settings.
                                unref(navigateTo)("/pages/my/setting");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("view", _uM("class" to "functionIcon"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/my/icon.png", "mode" to ""))
                                    )),
                                    _cE("text", _uM("class" to "textColorContent functionTextitem"), _tD(_ctx.`$t`("my.accountManagement")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Opens the contact page; the divider before this row separates
                                // the two entries.
                                unref(navigateTo)("/pages/my/contant");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("view", _uM("class" to "functionIcon"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/my/icon5.png", "mode" to ""))
                                    )),
                                    _cE("text", _uM("class" to "textColorContent functionTextitem"), _tD(_ctx.`$t`("my.contactUs")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("text", _uM("class" to "list_title"), _tD(_ctx.`$t`("my.Info")), 1),
                        _cE("view", _uM("class" to "function"), _uA(
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // The "Info" list follows the same row layout; this row opens the
                                // account page.
                                unref(navigateTo)("/pages/my/account");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("view", _uM("class" to "functionIcon"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/my/icon6.png", "mode" to ""))
                                    )),
                                    _cE("text", _uM("class" to "textColorContent functionTextitem"), _tD(_ctx.`$t`("account.setting")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Opens the FAQ page.
                                unref(navigateTo)("/pages/my/FAQ");
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("view", _uM("class" to "functionIcon"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/my/icon4.png", "mode" to ""))
                                    )),
                                    _cE("text", _uM("class" to "textColorContent functionTextitem"), _tD(_ctx.`$t`("my.faq")), 1)
                                )),
                                _cV(_component_l_icon, _uM("size" to "40rpx", "color" to "rgba(0, 0, 0, 0.6)", "name" to "chevron-right-s"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "functionItem flex justify-between align-center", "onClick" to fun(){
                                // Unlike the other rows, this one opens the language picker
                                // instead of navigating, and shows the current `langLabel` in
                                // place of a chevron.
                                showLangPicker.value = true;
                            }
                            ), _uA(
                                _cE("view", _uM("class" to "functionText flex align-center"), _uA(
                                    _cE("view", _uM("class" to "functionIcon"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/my/icon3.png", "mode" to ""))
                                    )),
                                    _cE("text", _uM("class" to "textColorContent functionTextitem"), _tD(_ctx.`$t`("account.languageSwitch")), 1)
                                )),
                                _cE("text", _uM("class" to "language"), _tD(unref(langLabel)), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cV(_component_esim_tabbar, _uM("url" to "/pages/my/my")),
                    _cV(_component_esim_lang, _uM("show" to unref(showLangPicker), "onUpdate:show" to ::setLangPicker), null, 8, _uA(
                        "show"
                    ))
                ), 4);
            }
            // The returned render function closes over the refs, `langLabel` and `setLangPicker`
            // created above.
            ;
        }
        // Parsed once on first access from `styles0`, then reused for every instance of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        // Class names map to style rules. Entries under `_pS` have no ancestor selector, while the
        // others are keyed by an ancestor chain; for example `money` gets its 48rpx bold size only
        // inside `.balance .balanceNumber .balanceText`.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter rebuilds this map on each call; only the lazy `styles` above caches
                // the parsed result.
                return _uM("versionitem" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to "60rpx")), "avatar" to _pS(_uM("marginTop" to "20rpx")), "userName" to _uM(".avatar " to _uM("fontSize" to "42rpx", "marginLeft" to "12rpx")), "vipImage" to _uM(".avatar " to _uM("width" to "54rpx", "height" to "54rpx", "marginLeft" to "12rpx")), "balance" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "30rpx")), "gotoInvite" to _uM(".balance " to _uM("borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "inviteText2" to _uM(".balance .gotoInvite " to _uM("color" to "#ff9500", "fontSize" to "28rpx")), "CanUse" to _uM(".balance .balanceNumber " to _uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "28rpx")), "money" to _uM(".balance .balanceNumber .balanceText " to _uM("fontSize" to "48rpx", "fontWeight" to "bold")), "moneyUsd" to _uM(".balance .balanceNumber .balanceText " to _uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "28rpx", "fontWeight" to "bold")), "coupon" to _pS(_uM("marginTop" to "24rpx")), "couponText" to _uM(".coupon " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.09)", "width" to "48%", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "couponImg" to _uM(".coupon .couponText .couponNum " to _uM("width" to "50rpx", "height" to "50rpx")), "couponTextitem" to _uM(".coupon .couponText .couponNum " to _uM("fontSize" to "26rpx", "marginLeft" to "10rpx")), "list_title" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "marginTop" to "24rpx", "marginRight" to 0, "marginBottom" to "24rpx", "marginLeft" to 0, "fontWeight" to "bold")), "function" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.09)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "icon" to _uM(".function " to _uM("width" to "50rpx", "height" to "50rpx", "marginRight" to "32rpx")), "functionTextitem" to _uM(".function " to _uM("fontSize" to "28rpx")), "language" to _uM(".function " to _uM("fontSize" to "26rpx", "color" to "#999999")), "invite_box" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginTop" to "30rpx")), "invite_box_bg" to _uM(".invite_box " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0)), "invite_title" to _uM(".invite_box " to _uM("fontWeight" to "bold", "fontSize" to "34rpx", "color" to "#FFFFFF", "marginBottom" to "12rpx")), "invite_text" to _uM(".invite_box " to _uM("fontWeight" to "bold", "fontSize" to "34rpx", "color" to "#FFFFFF")))
            }
        // Attributes passed to the page fall through to its root scroll view.
        var inheritAttrs = true
        // The page injects nothing, emits no events and declares no props, so the remaining option
        // maps are empty.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        // Child components are resolved by name in the render function through
        // `resolveEasyComponent`, not registered here.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

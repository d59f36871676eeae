/*
 * Wires the app together at start: a factory for each component and page class, the route table,
 * and the Vue app with its translation bridge. main first fills PageRouter through
 * definePageRoutes, then builds the app through createApp and mounts it with GenApp as the root
 * component. createApp installs i18n on the app and points VueI18nBridge at i18n.global, so
 * templates' $t and $locale follow the same locale ref that GenApp's setup logs. The factory
 * values are top-level vals, so each CreateVueComponent call runs once, when this file's top-level
 * declarations are first used.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.UniApp
import io.dcloud.uniapp.framework.PageRouter
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueI18nBridge
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

/**
 * The app itself. Its launch work restores, before any page renders, what the pages read during
 * their setup: the signed-in user (userState, from storage) and the locale (written to storage
 * under "uVueI18nLocale", where the language pages read it).
 */
open class GenApp : VueComponent {
    /**
     * The framework builds GenApp through GenAppClass's factory and hands in the internal
     * instance, which the base VueComponent keeps.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * setup is a mutable companion property, so one function serves every GenApp instance; it only
     * logs and returns null.
     */
    companion object {
        var setup: (__props: GenApp) -> Any? = fun(_: GenApp): Any? {
            // On a fresh install this logs user 0, the guest from loggedOutUserInfo. Reading
            // userState here also runs initUserData's storage read, if nothing touched userState
            // before.
            console.log("App Launch: user " + userState.value.id + ", locale " + i18n.global.locale.value)
            return null
        }
    }
}

/**
 * The root component that main passes to mount; it is not registered as a page route.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java) { GenApp(it) }

/**
 * Shared components get only the internal instance. The page factories below also pass a second
 * constructor argument.
 */
val GenComponentsEsimAdvClass = CreateVueComponent(GenComponentsEsimAdv::class.java) { GenComponentsEsimAdv(it) }
val GenComponentsEsimEmptyClass = CreateVueComponent(GenComponentsEsimEmpty::class.java) { GenComponentsEsimEmpty(it) }
val GenComponentsEsimLangClass = CreateVueComponent(GenComponentsEsimLang::class.java) { GenComponentsEsimLang(it) }
val GenComponentsEsimNavbarClass = CreateVueComponent(GenComponentsEsimNavbar::class.java) { GenComponentsEsimNavbar(it) }
val GenComponentsEsimPayMethodClass = CreateVueComponent(GenComponentsEsimPayMethod::class.java) { GenComponentsEsimPayMethod(it) }
val GenComponentsEsimPlaceholderClass = CreateVueComponent(GenComponentsEsimPlaceholder::class.java) { GenComponentsEsimPlaceholder(it) }
val GenComponentsEsimQrcodeClass = CreateVueComponent(GenComponentsEsimQrcode::class.java) { GenComponentsEsimQrcode(it) }
val GenComponentsEsimSegmentedClass = CreateVueComponent(GenComponentsEsimSegmented::class.java) { GenComponentsEsimSegmented(it) }
val GenComponentsEsimSkeletonClass = CreateVueComponent(GenComponentsEsimSkeleton::class.java) { GenComponentsEsimSkeleton(it) }
val GenComponentsEsimTabbarClass = CreateVueComponent(GenComponentsEsimTabbar::class.java) { GenComponentsEsimTabbar(it) }
val GenPagesCouponComponentsCouponCardClass = CreateVueComponent(GenPagesCouponComponentsCouponCard::class.java) { GenPagesCouponComponentsCouponCard(it) }
val GenPagesCouponComponentsReCommonCardClass = CreateVueComponent(GenPagesCouponComponentsReCommonCard::class.java) { GenPagesCouponComponentsReCommonCard(it) }
val GenPagesInviteComponentsCustomPopupClass = CreateVueComponent(GenPagesInviteComponentsCustomPopup::class.java) { GenPagesInviteComponentsCustomPopup(it) }
val GenPagesMyComponentsCustomActiveClass = CreateVueComponent(GenPagesMyComponentsCustomActive::class.java) { GenPagesMyComponentsCustomActive(it) }
val GenPagesMyComponentsCustomRechargeClass = CreateVueComponent(GenPagesMyComponentsCustomRecharge::class.java) { GenPagesMyComponentsCustomRecharge(it) }
val GenPagesOrderComponentsEsimcardListClass = CreateVueComponent(GenPagesOrderComponentsEsimcardList::class.java) { GenPagesOrderComponentsEsimcardList(it) }
val GenPagesOrderComponentsPhoneListClass = CreateVueComponent(GenPagesOrderComponentsPhoneList::class.java) { GenPagesOrderComponentsPhoneList(it) }
val GenUniModulesLimeAvatarComponentsLAvatarLAvatarClass = CreateVueComponent(GenUniModulesLimeAvatarComponentsLAvatarLAvatar::class.java) { GenUniModulesLimeAvatarComponentsLAvatarLAvatar(it) }
val GenUniModulesLimeButtonComponentsLButtonLButtonClass = CreateVueComponent(GenUniModulesLimeButtonComponentsLButtonLButton::class.java) { GenUniModulesLimeButtonComponentsLButtonLButton(it) }
val GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroupClass = CreateVueComponent(GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup::class.java) { GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroup(it) }
val GenUniModulesLimeCheckboxComponentsLCheckboxLCheckboxClass = CreateVueComponent(GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox::class.java) { GenUniModulesLimeCheckboxComponentsLCheckboxLCheckbox(it) }
val GenUniModulesLimeCollapseComponentsLCollapseLCollapseClass = CreateVueComponent(GenUniModulesLimeCollapseComponentsLCollapseLCollapse::class.java) { GenUniModulesLimeCollapseComponentsLCollapseLCollapse(it) }
val GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanelClass = CreateVueComponent(GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel::class.java) { GenUniModulesLimeCollapseComponentsLCollapsePanelLCollapsePanel(it) }
val GenUniModulesLimeCountDownComponentsLCountDownLCountDownClass = CreateVueComponent(GenUniModulesLimeCountDownComponentsLCountDownLCountDown::class.java) { GenUniModulesLimeCountDownComponentsLCountDownLCountDown(it) }
val GenUniModulesLimeCountToComponentsLCountToLCountToClass = CreateVueComponent(GenUniModulesLimeCountToComponentsLCountToLCountTo::class.java) { GenUniModulesLimeCountToComponentsLCountToLCountTo(it) }
val GenUniModulesLimeDividerComponentsLDividerLDividerClass = CreateVueComponent(GenUniModulesLimeDividerComponentsLDividerLDivider::class.java) { GenUniModulesLimeDividerComponentsLDividerLDivider(it) }
val GenUniModulesLimeIconComponentsLIconLIconClass = CreateVueComponent(GenUniModulesLimeIconComponentsLIconLIcon::class.java) { GenUniModulesLimeIconComponentsLIconLIcon(it) }
val GenUniModulesLimeImageComponentsLImageLImageClass = CreateVueComponent(GenUniModulesLimeImageComponentsLImageLImage::class.java) { GenUniModulesLimeImageComponentsLImageLImage(it) }
val GenUniModulesLimeOverlayComponentsLOverlayLOverlayClass = CreateVueComponent(GenUniModulesLimeOverlayComponentsLOverlayLOverlay::class.java) { GenUniModulesLimeOverlayComponentsLOverlayLOverlay(it) }
val GenUniModulesLimePopoverComponentsLPopoverLPopoverClass = CreateVueComponent(GenUniModulesLimePopoverComponentsLPopoverLPopover::class.java) { GenUniModulesLimePopoverComponentsLPopoverLPopover(it) }
val GenUniModulesLimePopupComponentsLPopupLPopupClass = CreateVueComponent(GenUniModulesLimePopupComponentsLPopupLPopup::class.java) { GenUniModulesLimePopupComponentsLPopupLPopup(it) }
val GenUniModulesLimeSearchComponentsLSearchLSearchClass = CreateVueComponent(GenUniModulesLimeSearchComponentsLSearchLSearch::class.java) { GenUniModulesLimeSearchComponentsLSearchLSearch(it) }
val GenUniModulesLimeSegmentedComponentsLSegmentedLSegmentedClass = CreateVueComponent(GenUniModulesLimeSegmentedComponentsLSegmentedLSegmented::class.java) { GenUniModulesLimeSegmentedComponentsLSegmentedLSegmented(it) }
val GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDotClass = CreateVueComponent(GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDot::class.java) { GenUniModulesLimeSwiperDotComponentsLSwiperDotLSwiperDot(it) }
val GenUniModulesLimeTagComponentsLTagLTagClass = CreateVueComponent(GenUniModulesLimeTagComponentsLTagLTag::class.java) { GenUniModulesLimeTagComponentsLTagLTag(it) }
val GenUniModulesLimeTransitionComponentsLTransitionLTransitionClass = CreateVueComponent(GenUniModulesLimeTransitionComponentsLTransitionLTransition::class.java) { GenUniModulesLimeTransitionComponentsLTransitionLTransition(it) }
val GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass = CreateVueComponent(GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX::class.java) { GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX(it) }

/**
 * Page factories pass null as the second argument, except the privacyPolicy and tokenPay pages,
 * which get an empty string. Keep each factory in step with its page class's constructor.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java) { GenPagesIndexIndex(it, null) }
val GenPagesNetworkNetworkClass = CreateVueComponent(GenPagesNetworkNetwork::class.java) { GenPagesNetworkNetwork(it, null) }
val GenPagesOrderOrderClass = CreateVueComponent(GenPagesOrderOrder::class.java) { GenPagesOrderOrder(it, null) }
val GenPagesMyMyClass = CreateVueComponent(GenPagesMyMy::class.java) { GenPagesMyMy(it, null) }
val GenPagesAgreementAgreementClass = CreateVueComponent(GenPagesAgreementAgreement::class.java) { GenPagesAgreementAgreement(it, null) }
/**
 * Unlike most page factories, this one passes "" rather than null; GenPagesTokenPayTokenPayClass
 * does the same.
 */
val GenPagesAgreementPrivacyPolicyClass = CreateVueComponent(GenPagesAgreementPrivacyPolicy::class.java) { GenPagesAgreementPrivacyPolicy(it, "") }
val GenPagesAgreementServiceClass = CreateVueComponent(GenPagesAgreementService::class.java) { GenPagesAgreementService(it, null) }
val GenPagesAiWebViewAiWebViewClass = CreateVueComponent(GenPagesAiWebViewAiWebView::class.java) { GenPagesAiWebViewAiWebView(it, null) }
val GenPagesCouponChooseClass = CreateVueComponent(GenPagesCouponChoose::class.java) { GenPagesCouponChoose(it, null) }
val GenPagesCouponCouShopClass = CreateVueComponent(GenPagesCouponCouShop::class.java) { GenPagesCouponCouShop(it, null) }
val GenPagesCouponCouponClass = CreateVueComponent(GenPagesCouponCoupon::class.java) { GenPagesCouponCoupon(it, null) }
val GenPagesCouponCouponselfClass = CreateVueComponent(GenPagesCouponCouponself::class.java) { GenPagesCouponCouponself(it, null) }
val GenPagesCouponHistoryClass = CreateVueComponent(GenPagesCouponHistory::class.java) { GenPagesCouponHistory(it, null) }
val GenPagesIndexNoticeDeatailClass = CreateVueComponent(GenPagesIndexNoticeDeatail::class.java) { GenPagesIndexNoticeDeatail(it, null) }
val GenPagesInviteInviteClass = CreateVueComponent(GenPagesInviteInvite::class.java) { GenPagesInviteInvite(it, null) }
val GenPagesInvitePosterClass = CreateVueComponent(GenPagesInvitePoster::class.java) { GenPagesInvitePoster(it, null) }
val GenPagesInviteProfitClass = CreateVueComponent(GenPagesInviteProfit::class.java) { GenPagesInviteProfit(it, null) }
val GenPagesInviteTransferClass = CreateVueComponent(GenPagesInviteTransfer::class.java) { GenPagesInviteTransfer(it, null) }
val GenPagesLoginChangePasClass = CreateVueComponent(GenPagesLoginChangePas::class.java) { GenPagesLoginChangePas(it, null) }
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java) { GenPagesLoginLogin(it, null) }
val GenPagesLoginRegisterClass = CreateVueComponent(GenPagesLoginRegister::class.java) { GenPagesLoginRegister(it, null) }
val GenPagesMyAccountClass = CreateVueComponent(GenPagesMyAccount::class.java) { GenPagesMyAccount(it, null) }
val GenPagesMyCluseClass = CreateVueComponent(GenPagesMyCluse::class.java) { GenPagesMyCluse(it, null) }
val GenPagesMyContantClass = CreateVueComponent(GenPagesMyContant::class.java) { GenPagesMyContant(it, null) }
val GenPagesMyFAQClass = CreateVueComponent(GenPagesMyFAQ::class.java) { GenPagesMyFAQ(it, null) }
val GenPagesMyIncomeListClass = CreateVueComponent(GenPagesMyIncomeList::class.java) { GenPagesMyIncomeList(it, null) }
val GenPagesMyRechargeClass = CreateVueComponent(GenPagesMyRecharge::class.java) { GenPagesMyRecharge(it, null) }
val GenPagesMySettingClass = CreateVueComponent(GenPagesMySetting::class.java) { GenPagesMySetting(it, null) }
val GenPagesNetworkActivateClass = CreateVueComponent(GenPagesNetworkActivate::class.java) { GenPagesNetworkActivate(it, null) }
val GenPagesNetworkNetPackageClass = CreateVueComponent(GenPagesNetworkNetPackage::class.java) { GenPagesNetworkNetPackage(it, null) }
val GenPagesNetworkPaymentClass = CreateVueComponent(GenPagesNetworkPayment::class.java) { GenPagesNetworkPayment(it, null) }
val GenPagesNotifyDetailClass = CreateVueComponent(GenPagesNotifyDetail::class.java) { GenPagesNotifyDetail(it, null) }
val GenPagesNotifyNotifyClass = CreateVueComponent(GenPagesNotifyNotify::class.java) { GenPagesNotifyNotify(it, null) }
val GenPagesPNumberPNumberClass = CreateVueComponent(GenPagesPNumberPNumber::class.java) { GenPagesPNumberPNumber(it, null) }
val GenPagesPNumberPackAgeClass = CreateVueComponent(GenPagesPNumberPackAge::class.java) { GenPagesPNumberPackAge(it, null) }
val GenPagesPNumberPhSMSClass = CreateVueComponent(GenPagesPNumberPhSMS::class.java) { GenPagesPNumberPhSMS(it, null) }
val GenPagesPaymentPaymentClass = CreateVueComponent(GenPagesPaymentPayment::class.java) { GenPagesPaymentPayment(it, null) }
val GenPagesRenewalRenewalClass = CreateVueComponent(GenPagesRenewalRenewal::class.java) { GenPagesRenewalRenewal(it, null) }
val GenPagesSuccessfulSuccessfulClass = CreateVueComponent(GenPagesSuccessfulSuccessful::class.java) { GenPagesSuccessfulSuccessful(it, null) }
/**
 * The second page factory that passes "" instead of null.
 */
val GenPagesTokenPayTokenPayClass = CreateVueComponent(GenPagesTokenPayTokenPay::class.java) { GenPagesTokenPayTokenPay(it, "") }

/**
 * Every page at its route. The tab pages keep the native tab bar, which each of them hides behind
 * esim-tabbar; pages/login/register and pages/successful/successful open as dialog pages.
 */
fun definePageRoutes() {
    // This is the only route registered with entry = true. Together with the next three lines, it
    // is one of the four tab = true routes: index, network, order and my.
    PageRouter.register("pages/index/index", GenPagesIndexIndexClass, tab = true, entry = true)
    PageRouter.register("pages/network/network", GenPagesNetworkNetworkClass, tab = true)
    PageRouter.register("pages/order/order", GenPagesOrderOrderClass, tab = true)
    PageRouter.register("pages/my/my", GenPagesMyMyClass, tab = true)
    // The remaining routes use register's defaults for tab and entry. Navigation names pages by
    // these strings, mixed case included (pages/coupon/CouShop, pages/my/FAQ, pages/PNumber/...).
    // The tests open them with a leading slash and compare host.route() after trimming it.
    PageRouter.register("pages/agreement/agreement", GenPagesAgreementAgreementClass)
    PageRouter.register("pages/agreement/privacyPolicy", GenPagesAgreementPrivacyPolicyClass)
    PageRouter.register("pages/agreement/service", GenPagesAgreementServiceClass)
    PageRouter.register("pages/aiWebView/aiWebView", GenPagesAiWebViewAiWebViewClass)
    PageRouter.register("pages/coupon/choose", GenPagesCouponChooseClass)
    PageRouter.register("pages/coupon/CouShop", GenPagesCouponCouShopClass)
    PageRouter.register("pages/coupon/coupon", GenPagesCouponCouponClass)
    PageRouter.register("pages/coupon/couponself", GenPagesCouponCouponselfClass)
    PageRouter.register("pages/coupon/history", GenPagesCouponHistoryClass)
    PageRouter.register("pages/index/noticeDeatail", GenPagesIndexNoticeDeatailClass)
    PageRouter.register("pages/invite/invite", GenPagesInviteInviteClass)
    PageRouter.register("pages/invite/poster", GenPagesInvitePosterClass)
    PageRouter.register("pages/invite/profit", GenPagesInviteProfitClass)
    PageRouter.register("pages/invite/transfer", GenPagesInviteTransferClass)
    // The login page's 忘记密码？ link leads here, as AccountJobsTest.forgotPassword checks; the reset
    // form on this page sends the user back to pages/login/login once it succeeds.
    PageRouter.register("pages/login/changePas", GenPagesLoginChangePasClass)
    PageRouter.register("pages/login/login", GenPagesLoginLoginClass)
    // The login page's 立即注册 opens this dialog. After a successful registration, the route is
    // pages/login/login again, as AccountJobsTest.registers checks.
    PageRouter.register("pages/login/register", GenPagesLoginRegisterClass)   // opened with openDialogPage
    PageRouter.register("pages/my/account", GenPagesMyAccountClass)
    PageRouter.register("pages/my/cluse", GenPagesMyCluseClass)
    PageRouter.register("pages/my/contant", GenPagesMyContantClass)
    PageRouter.register("pages/my/FAQ", GenPagesMyFAQClass)
    PageRouter.register("pages/my/IncomeList", GenPagesMyIncomeListClass)
    PageRouter.register("pages/my/recharge", GenPagesMyRechargeClass)
    PageRouter.register("pages/my/setting", GenPagesMySettingClass)
    PageRouter.register("pages/network/activate", GenPagesNetworkActivateClass)
    PageRouter.register("pages/network/netPackage", GenPagesNetworkNetPackageClass)
    PageRouter.register("pages/network/payment", GenPagesNetworkPaymentClass)
    PageRouter.register("pages/notify/detail", GenPagesNotifyDetailClass)
    PageRouter.register("pages/notify/notify", GenPagesNotifyNotifyClass)
    PageRouter.register("pages/PNumber/PNumber", GenPagesPNumberPNumberClass)
    PageRouter.register("pages/PNumber/packAge", GenPagesPNumberPackAgeClass)
    PageRouter.register("pages/PNumber/PhSMS", GenPagesPNumberPhSMSClass)
    PageRouter.register("pages/payment/payment", GenPagesPaymentPaymentClass)
    PageRouter.register("pages/renewal/renewal", GenPagesRenewalRenewalClass)
    // What this page leads to afterwards arrives as a configins, with back and type.
    PageRouter.register("pages/successful/successful", GenPagesSuccessfulSuccessfulClass)   // opened with openDialogPage
    PageRouter.register("pages/tokenPay/tokenPay", GenPagesTokenPayTokenPayClass)
}

/**
 * Returns the app inside a UTSJSONObject under the key "app". main reads that key and casts it
 * back to VueApp, so the key and the type must stay in step.
 */
fun createApp(): UTSJSONObject {
    val app = VueApp()
    // The plugin is installed before the bridge is set, so the i18n instance is attached to this
    // app when the components read $t.
    app.use(i18n.install)
    // every component's $t and $locale go through the app's i18n instance
    VueI18nBridge.locale = i18n.global.locale
    // values goes to i18n.global.t unchanged, and the third argument is always null here; the
    // bridge's callers get back only the translated string.
    VueI18nBridge.translate = fun(key: String, values: Any?): String {
        return i18n.global.t(key, values, null)
    }
    return _uO("app" to app)
}

/**
 * Runs definePageRoutes before mount, so the router knows every route, the entry page included, by
 * the time the app mounts.
 */
fun main(app: UniApp) {
    definePageRoutes()
    // createApp runs once, here. Its "app" entry is the VueApp with i18n installed, mounted with
    // GenApp as the root and a new UniAppConfig.
    app.mount(createApp()["app"] as VueApp, GenAppClass, UniAppConfig())
}

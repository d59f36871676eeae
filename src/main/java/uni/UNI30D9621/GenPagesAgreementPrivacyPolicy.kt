/*
 * Renders a read-only privacy policy screen in which every visible string is looked up by
 * translation key. The companion's setup function runs once for the page instance, captures the
 * component proxy and returns a render closure. That closure builds a scroll view holding a
 * navigation bar, a placeholder and one long column of text nodes, calling `$t` for each key in a
 * fixed order. Those text nodes are styled only by class names defined in styles0, which styles
 * normalizes once and caches, so class names used in the tree must match the keys there. The
 * remaining companion fields declare that the page takes no props or injections and emits no
 * events.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass with no state or methods of its own. All behaviour lives in the companion object,
 * which the framework reads for the setup function, styles and component options, so the instance
 * only carries what Page provides.
 */
open class GenPagesAgreementPrivacyPolicy : Page {
    /**
     * Passes the framework's component instance and renderer name straight to Page, so
     * construction adds nothing to what Page does. The same instance is what getCurrentInstance
     * returns inside setup, and its proxy is cast back to this class there.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)
    /**
     * The suppressions apply to the whole companion and silence the compiler for the unchecked and
     * redundant casts made inside it, such as the cast of the instance proxy to this page type in
     * setup.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        // Runs once when the page is set up and returns the render function rather than a tree.
        // Anything computed before the inner `return fun()` happens once per page instance.
        // Anything inside the returned closure runs on every render, so each text node is rebuilt
        // from `$t` each time the page renders and shows whatever `$t` returns at that moment.
        var setup: (__props: GenPagesAgreementPrivacyPolicy) -> Any? = fun(__props: GenPagesAgreementPrivacyPolicy): Any? {
            // getCurrentInstance only yields an instance while setup is running for a component,
            // and the `!!` turns a missing instance into an immediate NullPointerException. For
            // that reason this lookup must stay in the setup body and not move into the render
            // closure.
            val __ins = getCurrentInstance()!!
            // The proxy is the object the render closure calls `$t` on. The cast assumes the
            // framework created the proxy as this page type, and a proxy of any other type would
            // throw ClassCastException here, before any rendering happens.
            val _ctx = __ins.proxy as GenPagesAgreementPrivacyPolicy
            val _cache = __ins.renderCache
            getCurrentInstance()!!
            // The closure captures _ctx from the enclosing setup call, so every render reuses the
            // same proxy. It returns the root vnode produced by _cE below.
            return fun(): Any? {
                // The component is resolved by its tag name together with the class defined for
                // it, inside the closure, so the lookup repeats on each render. The components map
                // declared further down is empty, which leaves this call as the only place the
                // navbar is tied to this page.
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                // Resolved the same way as the navbar. The placeholder is rendered with no props.
                // Its position directly after the navbar and before the text column is the only
                // thing the tree asks of it.
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                // The root is a scroll view whose flex of 1 lets it take the remaining height of
                // the page, with bounce and the scrollbar turned off. Its children render in a
                // fixed order: navbar, placeholder, then a "page" view of text nodes. Each text
                // node pairs a class with one `$t` key. Section and subsection titles use
                // contant_h2, the first paragraphs under a heading mostly use contant_h3, and
                // list-like entries use contant_h5. Keys ending in [n] address single entries of
                // translated arrays, so an entry with no matching node here is never shown, and
                // adding a paragraph means adding both a key and a node. In Vue's patch-flag
                // scheme the trailing 1 on each text node marks its text as the only dynamic part.
                // The 8 with the list ["title"] on the navbar marks title as its only dynamic
                // prop, and the final 4 on the root marks its normalized style. Keep each flag in
                // step with what its node binds.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false, "show-scrollbar" to false), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("privacyPolicy.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.general.title")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.general.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataCollection.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataCollection.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataCollection.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[6]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[7]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[8]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[9]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[10]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[11]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[12]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[13]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.definitions.content[14]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.confidentiality.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.confidentiality.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.serviceProvider.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.serviceProvider.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.serviceProvider.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.operatorCooperation.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.operatorCooperation.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.dataAnonymization.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.dataAnonymization.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.dataAnonymization.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.legalDisclosure.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.specialTerms.sections.legalDisclosure.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.givingConsent.content[6]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.withdrawingConsent.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.withdrawingConsent.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.withdrawingConsent.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.consent.sections.withdrawingConsent.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyDisclosure.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.specificDisclosure.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.specificDisclosure.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.specificDisclosure.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.specificDisclosure.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyApps.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyApps.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyApps.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRecipients.sections.thirdPartyApps.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.storageConditions.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.postStorage.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.postStorage.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.jobApplications.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.jobApplications.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.cookieData.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.storagePeriod.sections.cookieData.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[6]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[7]")), 1),
                        _cE("text", _uM("class" to "contant_h5"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.rightsOverview.content[8]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.exercisingRights.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.exercisingRights.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.exercisingRights.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.exercisingRights.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.feesAndRefusal.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.feesAndRefusal.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataRights.sections.feesAndRefusal.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.submittingComplaints.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.submittingComplaints.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.submittingComplaints.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.submittingComplaints.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.feesAndRefusal.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.feesAndRefusal.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.complaints.sections.feesAndRefusal.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.securityMeasures.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.securityMeasures.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.securityMeasures.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.userResponsibility.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.userResponsibility.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.paymentCardSecurity.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.dataSecurity.sections.paymentCardSecurity.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.other.title")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.contact.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.contact.content")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[2]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[3]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[4]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.policyChanges.content[5]")), 1),
                        _cE("text", _uM("class" to "contant_h2"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.effectiveDate.title")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.effectiveDate.content[0]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.effectiveDate.content[1]")), 1),
                        _cE("text", _uM("class" to "contant_h3"), _tD(_ctx.`$t`("privacyPolicy.sections.other.sections.effectiveDate.content[2]")), 1)
                    ))
                ), 4)
            }
        }
        // Evaluated once on first access and cached for the life of the class, so the map styles0
        // builds is normalized only a single time. _nCS receives an array of style maps, and any
        // further style map would have to be added to this array to take effect.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The array currently holds a single map. _nCS produces the combined style table that
            // the class names in the render tree are looked up against.
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, not a stored value, so each access builds a fresh map. Only the lazy styles
        // above reads it, which keeps that cost to one call.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to a declaration map wrapped by _pS to fit the nested value
                // type declared above. Sizes use rpx, uni-app's unit that scales with screen
                // width, where 750rpx spans the full width. So contant_h2 at 30rpx is 4% of the
                // screen width, and contant_h3 and contant_h5 at 26rpx are about 3.5%. All three
                // text classes add a 20rpx top margin, and that margin is the only spacing between
                // consecutive nodes in the column. contant_h2 is opaque black, while contant_h3
                // and contant_h5 differ only in alpha, 0.6 against 0.4, which is what makes the
                // list entries render lighter than the paragraphs above them.
                return _uM("contant_h5" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to "20rpx")), "contant_h2" to _pS(_uM("fontSize" to "30rpx", "color" to "#000000", "marginTop" to "20rpx")), "contant_h3" to _pS(_uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.6)", "marginTop" to "20rpx")), "textRight" to _pS(_uM("textAlign" to "right")), "contant_link" to _pS(_uM("fontSize" to "26rpx", "marginTop" to "20rpx", "color" to "#338EFF")))
            }
        // Under Vue semantics, attributes passed to the page that are not declared as props fall
        // through to the root element, here the scroll view. Since props is empty, every passed
        // attribute would land there.
        var inheritAttrs = true
        // No injected values. Nothing in the render closure reads anything supplied by an
        // ancestor, only `$t` through the proxy.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The page declares no events and its render closure emits none.
        var emits: Map<String, Any?> = _uM()
        // _nP normalizes an empty prop map, so the page accepts no props and the parameter named
        // __props in setup is the page itself rather than a prop bag.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        // Lists the props whose values need a type cast when received. With no props declared, the
        // list stays empty.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Empty because the navbar and placeholder are resolved by name inside the render closure
        // rather than registered locally. Registering one here would not change the render code,
        // which still calls resolveEasyComponent.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

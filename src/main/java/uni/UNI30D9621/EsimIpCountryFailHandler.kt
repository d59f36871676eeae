/*
 * Fail callback for an eSIM IP-country request: unless the error message contains abort, it logs
 * the URL and message, shows a toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class EsimIpCountryFailHandler: (RequestFail) -> Unit {
    private var fullUrl: Ref.ObjectRef<String>
    private var reject: (Any?) -> Unit
    constructor(fullUrl: Ref.ObjectRef<String>, reject: (Any?) -> Unit) : super() {
        this.fullUrl = fullUrl;
        this.reject = reject;
    }
    override fun invoke(err: RequestFail): Unit {
        // Ignore abort errors
        if (!err.errMsg.includes("abort")) {
            // fullUrl is the shared reference that EsimIpCountryRequest fills before the request
            // starts.
            console.error("[Http] request fail:", this.fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            this.reject.invoke(err)
        }
    }
}

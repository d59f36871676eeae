/*
 * Handles request failure: unless the error message mentions abort, it logs the URL, shows the
 * localized failure toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class PostProfitLogFail (
    private val fullUrl: Ref.ObjectRef<String>,
    private val reject: (err: Any?) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail) {
        if (!(err.errMsg.includes("abort"))) {
            // The URL is read through the shared reference when the failure happens, so later
            // assignments to it are seen.
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
    }
}

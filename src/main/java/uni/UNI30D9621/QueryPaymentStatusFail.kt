/*
 * Handles a failed request for the payment invokers. Unless the error message contains "abort", it
 * logs the URL held in ref and the error, shows a localized toast, and rejects with the error
 * object.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class QueryPaymentStatusFail (private val ref: Ref.ObjectRef<String>, private val reject: (Any) -> Unit): (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        // Aborted requests are dropped silently
        if (err.errMsg.includes("abort")) {
            return
        }
        // ref is read here at failure time, so it shows whatever URL the invoker stored there.
        console.error("[Http] request fail:", ref.element, err.errMsg)
        Http.showToast(t("request.text7", null, null) as String)
        reject(err)
    }
    
}

// PostCreatePaymentInvoker names this handler PostCreatePaymentFail.
internal typealias PostCreatePaymentFail = QueryPaymentStatusFail

/*
 * Failure callback that ignores errors whose errMsg contains "abort". Otherwise it logs the URL
 * read from the Ref, shows the request.text7 toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class PaymentFailHandler(private val fullUrl: Ref.ObjectRef<String>, private val reject: (err: Any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg);
            Http.showToast(t("request.text7", null, null));
            reject(err);
        }
    }
}

/*
 * Failure callback for requests. Errors whose errMsg contains "abort" are dropped without settling
 * the promise. Other errors are logged with the URL read from the shared Ref, shown as a toast and
 * then rejected.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class TransferFailHandler(val fullUrl: Ref.ObjectRef<String>, val reject: (err: Any?) -> Unit): (RequestFail) -> Unit {
    override fun invoke(err: RequestFail): Unit {
        // 忽略手动取消请求引起的错误
        if (err.errMsg.includes("abort")) {
            return
        }
        console.error("[Http] request fail:", fullUrl.element, err.errMsg)
        Http.showToast(t("request.text7", null, null))
        reject(err)
    }
}

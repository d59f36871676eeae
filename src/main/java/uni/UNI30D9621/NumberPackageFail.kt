/*
 * Handles a failed request whose result would be a package list. A failure whose message contains
 * "abort" is dropped without a toast or reject; any other failure is logged with the URL, shown as
 * a localized toast and passed to reject.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class NumberPackageFail (
    private val fullUrl: Ref.ObjectRef<String>,
    private val reject: (reason: Any?) -> Unit
): Function1<RequestFail, Unit> {
    override operator fun invoke(err: RequestFail): Unit {
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
    }
}

/*
 * Fail handler for the recharge-list request that ignores any errMsg containing "abort". Every
 * other failure is logged with its URL, shown as a toast, and rejected with the RequestFail
 * itself.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class RechargeListFailure(private val fullUrl: Ref.ObjectRef<String>, private val reject: Function1<Any?, Unit>): Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail) {
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
    }
}

/*
 * Handles a failed request: unless errMsg contains abort, it logs the url held in the shared box
 * at failure time, shows a toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class PhoneNumberFail(private val fullUrl:kotlin.jvm.internal.Ref.ObjectRef<String>,private val reject:Function1<Any,Unit>): Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail): Unit {
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
    }
}

/*
 * Request failure handler: unless the error message mentions abort, logs the resolved URL, shows
 * the request.text7 toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class FaqListFailCallback (
	private val fullUrl: Ref.ObjectRef<String>,
	private val reject: (Any?) -> Unit
) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        // Aborted requests end silently here.
        if (!(err.errMsg.includes("abort"))) {

            console.error("[Http] request fail:", fullUrl.element, err.errMsg)

            Http.showToast(
                t("request.text7", null, null)
            )

            reject(err)
        }
    }

}

/*
 * Failure callback that logs the full URL and error message, shows a toast and rejects with the
 * RequestFail.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class ResetPasswordFailHandler(
	val fullUrl: Ref.ObjectRef<String>,
	val reject: (reason: Any?) -> Unit
) : (RequestFail) -> Unit {
	/**
	 * When errMsg contains "abort", none of these steps run, so reject is not called.
	 */
	override fun invoke(err: RequestFail) {
        // Aborted requests are not reported
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg);
            Http.showToast(t("request.text7", null, null))
            reject(err);
        }
    }
}

// RegisterPostExecutor names this handler RegisterFailHandler.
internal typealias RegisterFailHandler = ResetPasswordFailHandler

/*
 * Failure callback for a request. Aborted requests are ignored. Any other failure logs the URL,
 * shows a localized toast and rejects with the RequestFail.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class TokenPayFailHandler (private val fullUrl: Ref.ObjectRef<String>, private val reject: (reason: Any?) -> Unit) : (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		if (err.errMsg.includes("abort")) {
			// 请求被取消，不输出日志  
		} else {
			// fullUrl is read through the shared reference when the failure happens, not when the
			// handler was built.
			console.error("[Http] request fail:", fullUrl.element, err.errMsg);
			Http.showToast(t("request.text7", null, null));
			reject(err);
		}
	}
}

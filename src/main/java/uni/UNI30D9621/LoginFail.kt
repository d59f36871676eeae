/*
 * Failure callback for a request: unless the error message contains "abort", it logs the URL and
 * message, shows a translated toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class LoginFail(
	private val fullUrl: String,
	private val reject: (err: Any) -> Unit
	) : (RequestFail) -> Unit {
	override fun invoke(err: RequestFail): Unit {
		// Aborted requests fall through silently, with no toast and no reject.
		if (!err.errMsg.includes("abort")) {
			console.error("[Http] request fail:", this.fullUrl, err.errMsg);
			Http.showToast(t("request.text7", null, null));
			this.reject(err);
		}
	}
}

// The same fail handler, as PhoneOrderListGet and PhoneNumberRequest name it.
internal typealias PhoneOrderListFail = LoginFail
internal typealias PhoneNumberFailHandler = LoginFail

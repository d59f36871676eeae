/*
 * Handles a failed notice detail request. A failure whose message contains "abort" is ignored
 * entirely. Any other failure is logged with the full URL, shown as a toast and passed to reject.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class NoticeDetailFailHandler: (RequestFail)->Unit {
	private var fullUrl: Ref.ObjectRef<String>;
	private var reject: (result: Any?)->Unit;
	constructor(fullUrl: Ref.ObjectRef<String>, reject: (result: Any?)->Unit) {
		this.fullUrl = fullUrl
		this.reject = reject
	}
	override fun invoke(err: RequestFail) {
		if (!err.errMsg.includes("abort")) {
			console.error("[Http] request fail:", this.fullUrl.element, err.errMsg)
			Http.showToast(t("request.text7", null, null))
			this.reject(err)
		}
	}
}

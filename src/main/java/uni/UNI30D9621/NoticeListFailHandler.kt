package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class NoticeListFailHandler: (RequestFail)->Unit {
	private var fullUrl2: Ref.ObjectRef<String>;
	private var reject2: (result: Any?)->Unit;
	constructor(fullUrl1: Ref.ObjectRef<String>, reject1: (result: Any?)->Unit) {
		this.fullUrl2 = fullUrl1
		this.reject2 = reject1
	}
	override fun invoke(err: RequestFail) {
		// Aborted requests are dropped here with no log, toast or reject, and this handler never
		// calls resolve.
		if (!err.errMsg.includes("abort")) {
			console.error("[Http] request fail:", this.fullUrl2.element, err.errMsg)
			Http.showToast(t("request.text7", null, null))
			this.reject2(err)
		}
	}
}

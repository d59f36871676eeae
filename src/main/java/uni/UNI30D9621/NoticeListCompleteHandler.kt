package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class NoticeListCompleteHandler: (Any)->Unit {
	private var requestTask2: Ref.ObjectRef<RequestTask>;
	private var showLoading2: Boolean;
	constructor(requestTask1: Ref.ObjectRef<RequestTask>, showLoading1: Boolean) {
		this.requestTask2 = requestTask1
		this.showLoading2 = showLoading1
	}
	override fun invoke(ununsed: Any) {
		// Runs after either outcome. It drops the task from the pool and closes the loading that
		// the request opened.
		Http.removeTask(this.requestTask2.element)
		if (this.showLoading2) {
			Http.closeLoading()
		}
	}
}

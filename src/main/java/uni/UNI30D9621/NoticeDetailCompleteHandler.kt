/*
 * Runs when a notice detail request finishes, whether it succeeded or failed. It drops the
 * request's task from Http's task pool and closes the loading indicator if the request opened one.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class NoticeDetailCompleteHandler: (Any)->Unit {
	private var requestTask: Ref.ObjectRef<RequestTask>;
	private var showLoading: Boolean;
	constructor(requestTask: Ref.ObjectRef<RequestTask>, showLoading: Boolean) {
		this.requestTask = requestTask
		this.showLoading = showLoading
	}
	override fun invoke(unused: Any) {
		Http.removeTask(this.requestTask.element)
		if (this.showLoading) {
			Http.closeLoading()
		}
	}
}

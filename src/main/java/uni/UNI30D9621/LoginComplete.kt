/*
 * Completion callback for a request: removes the request's task from Http's task list, then closes
 * the loading indicator if this request opened it.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class LoginComplete(
	private val requestTask: Ref.ObjectRef<RequestTask?>,
	private val showLoading: Boolean
	) : (Any) -> Unit {
	override fun invoke(res: Any): Unit {
		// The task is read through the shared Ref when this runs, not when the callback is built.
		Http.removeTask(this.requestTask.element);
		if (this.showLoading) {
			Http.closeLoading();
		}
	}
}

// PhoneOrderListGet names this handler PhoneOrderListDone.
internal typealias PhoneOrderListDone = LoginComplete

/*
 * Completion callback that removes the task from Http's task list and closes loading if shown. The
 * task reference must be filled first, or !! throws.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class TokenPayFinishHandler (private val requestTask: Ref.ObjectRef<RequestTask?>, private val showLoading: Boolean) : (Any) -> Unit {
	override fun invoke(res: Any) {
		Http.removeTask(requestTask.element!!);
		if (showLoading) {
			Http.closeLoading();
		}
	}
}

package uni.UNI30D9621

import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * PostEmailComplete for a task handed over as a function: PostEmailRequest assigns its task after
 * the options are built, so the task is read only when the request completes.
 */
internal class PostEmailCompleteHandler(
	private val requestTask: () -> RequestTask?,
	private val showLoading: Boolean
	) : (Any) -> Unit {
	override fun invoke(res: Any): Unit {
		Http.removeTask(this.requestTask());
		if (this.showLoading) {
			Http.closeLoading();
		}
	}
}

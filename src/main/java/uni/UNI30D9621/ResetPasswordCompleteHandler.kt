/*
 * Completion callback that removes the request's task from Http's list and closes the loading
 * indicator when the executor opened it.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class ResetPasswordCompleteHandler(
	val requestTask: Ref.ObjectRef<RequestTask>,
	val showLoading: Boolean
) : (Any) -> Unit {
	override fun invoke(result: Any) {
        Http.removeTask(requestTask.element);
        if (showLoading) Http.closeLoading();
    }
}

// RegisterPostExecutor names this handler RegisterCompleteHandler.
internal typealias RegisterCompleteHandler = ResetPasswordCompleteHandler

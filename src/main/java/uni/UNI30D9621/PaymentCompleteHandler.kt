/*
 * Completion callback that removes the task from Http's list and closes loading when showLoading
 * is set. The task is read from the Ref at call time.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PaymentCompleteHandler(private val requestTask: Ref.ObjectRef<RequestTask?>, private val showLoading: Boolean) : (Any) -> Unit {
    override fun invoke(o: Any) {
        Http.removeTask(requestTask.element);
        if (showLoading) {
            Http.closeLoading();
        }
    }
}

/*
 * Completion handler for the recharge-list request: it removes the task that RechargeListRequest
 * stored in the Ref from Http's list, then closes loading if it was shown.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class RechargeListCompletion(private val requestTask: Ref.ObjectRef<RequestTask>, private val showLoading: Boolean): Function1<Any, Unit> {
    override fun invoke(res: Any) {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

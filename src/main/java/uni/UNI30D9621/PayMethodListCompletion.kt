/*
 * Completion callback that removes the finished task from Http's task list and closes the loading
 * indicator if this request opened one.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PayMethodListCompletion(private val requestTask: Ref.ObjectRef<RequestTask>, private val showLoading: Boolean): Function1<Any, Unit> {
    override fun invoke(res: Any) {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

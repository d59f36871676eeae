/*
 * Runs when a profit-log request completes. It passes the task in the shared Ref to
 * Http.removeTask and closes loading if loading was opened.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class ProfitLogCompleteHandler(val requestTask: Ref.ObjectRef<RequestTask>, val showLoading: Boolean): (Any) -> Unit {
    override fun invoke(res: Any): Unit {
        // 移除任务引用
        Http.removeTask(requestTask.element)
        // 关闭 Loading
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

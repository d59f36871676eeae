/*
 * Completion callback: removes the task read from the shared Ref from Http's task list, then
 * closes loading when showLoading is set. The result is ignored.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestTask

class EsimPackageRtTaskHandler(
    private val requestTask: Ref.ObjectRef<RequestTask?>,
    private val showLoading: Boolean
) : (Any) -> Unit {
    override fun invoke(result: Any) {
                    // 从任务列表中移除
                    Http.removeTask(requestTask.element)
                    // 关闭加载
                    if (showLoading) {
                        Http.closeLoading()
                    }
    }
}

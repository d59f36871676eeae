/*
 * Completion callback for a request. It passes the task read from the shared Ref to
 * Http.removeTask and closes loading when loading was opened. The Ref is read only when the
 * callback runs, so the task can be stored after the handler is built. A typealias and a factory
 * function give the same handler other names.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class TransferCompleteHandler(val requestTask: Ref.ObjectRef<RequestTask>, val showLoading: Boolean): (Any) -> Unit {
    override fun invoke(res: Any): Unit {
        // 移除任务引用
        Http.removeTask(requestTask.element)
        // 关闭 Loading
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

// QueryPaymentStatusInvoker names this handler QueryPaymentStatusDone.
internal typealias QueryPaymentStatusDone = TransferCompleteHandler

// PostCreatePaymentInvoker passes its task as ref.
internal fun PostCreatePaymentDone(ref: Ref.ObjectRef<RequestTask>, showLoading: Boolean): TransferCompleteHandler {
    return TransferCompleteHandler(ref, showLoading)
}

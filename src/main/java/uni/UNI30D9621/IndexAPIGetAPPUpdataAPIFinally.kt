/*
 * Complete callback that passes the boxed task to Http.removeTask and calls Http.closeLoading only
 * when showLoading is true.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class IndexAPIGetAPPUpdataAPIFinally(private  val requestTask:Ref.ObjectRef<RequestTask>,private  val showLoading:Boolean) : (Any) -> Unit {
    override fun invoke(info: Any) {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading();
        }
    }
}

/*
 * Complete callback that reads the boxed task at call time, hands it to Http.removeTask, and
 * closes loading only when showLoading is set.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class IndexAPIGetBannerRawAPIFinally(private  val requestTask:Ref.ObjectRef<RequestTask>,private  val showLoading:Boolean) : (Any) -> Unit {
    override fun invoke(info: Any) {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading();
        }
    }
}

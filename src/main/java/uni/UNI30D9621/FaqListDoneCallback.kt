/*
 * Request completion handler: removes the task held in the shared holder from Http and closes
 * loading when showLoading was set.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class FaqListDoneCallback (
	private val requestTask: Ref.ObjectRef<RequestTask?>,
	private val showLoading: Boolean
) : (Any) -> Unit {
    override fun invoke(unused: Any) {
        Http.removeTask(requestTask.element)

        if (showLoading === true) {
            Http.closeLoading()
        }
    }

}

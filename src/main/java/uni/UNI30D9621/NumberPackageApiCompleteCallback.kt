/*
 * Runs once a request has finished. It removes the request's task from Http's task list, then
 * closes the loading indicator if this request opened it.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class NumberPackageApiCompleteCallback(private val requestTask: Ref.ObjectRef<RequestTask>, private val showLoading: Boolean) : (Any) -> Unit {
    override fun invoke(unused: Any) {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

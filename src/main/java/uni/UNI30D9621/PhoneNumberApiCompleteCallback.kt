/*
 * Runs once a phone number request has ended. It removes its task from Http's task list, then
 * closes loading if the request opened it.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PhoneNumberApiCompleteCallback(private val requestTask: Ref.ObjectRef<RequestTask>, private val showLoading: Boolean) : (Any) -> Unit {
    override fun invoke(unused: Any) {
        Http.removeTask(requestTask.element)
        when{
          this.showLoading -> {
            Http.closeLoading()
          }
        }
      }
}

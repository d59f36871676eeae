/*
 * Runs when an EsimPackageRtGet request ends; it removes that request's task from Http and closes
 * the loading indicator if one was opened.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class EsimPackageRtGetComplete (
    private val requestTask: Ref.ObjectRef<RequestTask>,
    private val showLoading: Boolean
): Function1<Any, Unit> {
    override operator fun invoke(_complete: Any): Unit {
        Http.removeTask(requestTask.element)
        if (showLoading) {
            Http.closeLoading()
        }
    }
}

/*
 * Builds the complete callback that hands the stored task to Http.removeTask and closes loading
 * only when showLoading is true.
 */
package uni.UNI30D9621

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal fun UserByKeyCompleteHandler(requestTask: Ref.ObjectRef<RequestTask>, showLoading: Boolean): (res: Any) -> Unit {
    return fun(res: Any){
        Http.removeTask(requestTask.element);
        if (showLoading) {
            Http.closeLoading();
        }
    }
}

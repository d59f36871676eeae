/*
 * Fail callback that logs the URL and error, shows a toast and rejects. When errMsg contains
 * "abort" it does nothing, so the request is never settled.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class IndexAPIGetAPPUpdataAPIFail(private  val fullUrl:Ref.ObjectRef<String>,private  val reject:(error: Any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg);
            Http.showToast(t("request.text7", null, null));
            reject(err);
        }
    }
}

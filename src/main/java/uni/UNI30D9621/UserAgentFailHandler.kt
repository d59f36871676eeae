/*
 * Builds the fail callback. An error whose message contains "abort" is ignored entirely, so reject
 * is never called for it. Other errors are logged with the URL, shown as a toast and rejected.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal fun UserAgentFailHandler(fullUrl: Ref.ObjectRef<String>, reject: (error: Any) -> Unit): (err: RequestFail) -> Unit {
    return fun(err: RequestFail){
        // 避免取消请求时打印错误日志
        if (!err.errMsg.includes("abort")) {
            console.error("[Http] request fail:", fullUrl.element, err.errMsg);
            Http.showToast(t("request.text7", null, null));
            reject(err);
        }
    }
}

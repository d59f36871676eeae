/*
 * Handles a failed network request. Unless its message contains "abort", it logs the URL and
 * error, shows the translated request.text7 toast and rejects with the error.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class ConfirmEsimPayFail(private val fullUrl: String, private val reject: (Any) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail) {
        if (!err.errMsg.includes("abort")) {
            console.`error`("[Http] request fail:", fullUrl, err.errMsg);
            Http.showToast(t("request.text7", null, null));
            reject(err);
        }
    }
}

// EsimPayPostRequest names this handler EsimPayFailHandler.
typealias EsimPayFailHandler = ConfirmEsimPayFail

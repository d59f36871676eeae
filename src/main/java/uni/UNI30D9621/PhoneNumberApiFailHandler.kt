/*
 * Reports a failed request: it logs the URL and error, shows the translated request.text7 toast,
 * then rejects. If the error message contains "abort", nothing happens at all: no log, no toast
 * and no reject.
 */
package uni.UNI30D9621

import io.dcloud.uts.console
import io.dcloud.uts.includes
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class PhoneNumberApiFailHandler(private val fullUrl: Ref.ObjectRef<String>, private val reject: (errMsg: Any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        val errStr = err.errMsg
        when{
          !errStr.includes("abort") -> {
            // fullUrl is read through the shared Ref, so it holds the URL the request built.
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
          }
        }
      }
}

// NumberPackageApiRequest names this handler NumberPackageApiFailHandler.
typealias NumberPackageApiFailHandler = PhoneNumberApiFailHandler

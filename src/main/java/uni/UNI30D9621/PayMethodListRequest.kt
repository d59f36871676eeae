/*
 * Promise-style executor that fetches the payment-method list. It builds an absolute URL, headers
 * and a JSON object body from options, then starts the request and registers the task with Http.
 * The success callback is written inline: it checks the HTTP status, parses the ApiResponse
 * envelope and checks its code before resolving. The fail callback is also inline, while
 * completion goes to PayMethodListCompletion. A loading indicator opened at the start is closed
 * only by that completion handler.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PayMethodListRequest(private val showLoading: Boolean, private val options: RequestOptions__1, private val genericType: Type?): Function2<Function1<UTSArray<PayMethodDatum>, Unit>, Function1<Any?, Unit>, Unit> {
    override fun invoke(resolve: Function1<UTSArray<PayMethodDatum>, Unit>, reject: Function1<Any?, Unit>) {
        if (showLoading) {
            Http.openLoading()
        }
        // The URL is kept in a Ref that the inline fail callback reads when logging.
        val fullUrl = Ref.ObjectRef<String>()
        // A url starting with "http" (which also matches "https") is used as given; any other is
        // appended to currentEnv.baseUrl, so "/pay/list" becomes baseUrl + "/pay/list".
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url
        } else {
            (currentEnv.baseUrl + options.url)
        }
        var header: UTSJSONObject
        if (options.header != null) {
            // The caller's header object is cast, not copied, so the token and Content-Type
            // entries added below are written into options.header itself.
            header = options.header as UTSJSONObject
        } else {
            header = _uO()
        }
        val token = getStorageSync("AppToken")
        // The token is added only when storage holds a non-empty value under "AppToken".
        if (token != null && token != "") {
            header["token"] = token
        }
        // Only POST and PUT get an explicit JSON Content-Type. The comparison is exact, so a
        // lowercase "post" would not match.
        if ((options.method == "POST") || (options.method == "PUT")) {
            header["Content-Type"] = "application/json"
        }
        // Filled in once the request has been started
        val taskRef = Ref.ObjectRef<RequestTask>()
        // Defaults to an empty object, so absent data or a blank string sends {}.
        var body = _uO()
        if (options.data != null) {
            val data = options.data
            if (UTSAndroid.`typeof`(data) === "string") {
                // Whitespace-only strings are skipped; other strings are parsed as JSON object
                // text.
                if ((data as String).trim().length > 0) {
                    val json = data as String
                    body = JSON.parseObject(json) as UTSJSONObject
                }
            } else {
                // Non-string data is round-tripped through JSON text to turn it into a
                // UTSJSONObject.
                val json = JSON.stringify(data)!!
                body = JSON.parseObject(json) as UTSJSONObject
            }
        }
        // The 15000 passed here is the timeout in milliseconds. Completion is delegated with
        // taskRef, so it can read the task that is only assigned after the request starts.
        val request = RequestOptions<Any?>(fullUrl.element, body, header, options.method, 15000, success = fun(res: RequestSuccess<Any?>) {
            // A non-200 HTTP status is reported and rejected with the raw body. Message and data
            // are read from it only when it is a UTSJSONObject.
            if (!numberEquals(res.statusCode, 200)) {
                val errData = res.data as? UTSJSONObject
                val errMsg = errData?.get("message") as String?
                val errBody = errData?.get("data")
                Http.handleError(res.statusCode, errMsg, errBody)
                reject(res.data)
                return
            }
            val json = JSON.stringify(res.data)
            var obj: ApiResponse<*>? = null
            if ("String" == "ApiResponse") {
                obj = json as ApiResponse<*>
            } else {
                globalError[Thread.currentThread().name] = null
                try {
                    // The anonymous TypeToken subclass captures ApiResponse of a PayMethodDatum
                    // array, so Gson fills data with typed elements.
                    obj = JSON.cacheParseGson.fromJson<ApiResponse<*>?>(json, object : TypeToken<ApiResponse<UTSArray<PayMethodDatum>>>() {}.type)
                } catch (e: Exception) {
                    globalError[Thread.currentThread().name] = e
                    obj = null
                }
            }
            if (obj == null) {
                reject(_uO("message" to "Response Parse Failed"))
                return
            }
            // HTTP 200 alone is not enough: the envelope's code must also be 200, or the whole
            // envelope is rejected.
            if (!numberEquals(obj.code, 200)) {
                Http.handleError(obj.code, obj.message, obj.data)
                reject(obj)
                return
            }
            // genericType must be non-null here; it decides the final type handed to resolve.
            resolve(UTSObject.toGenericType(obj.data, genericType!!))
        }, fail = fun(err: RequestFail) {
            // Any errMsg containing "abort" is swallowed, with no log, toast or reject, so the
            // promise stays unsettled in that case.
            if (!err.errMsg.includes("abort")) {
                console.error("[Http] request fail:", fullUrl.element, err.errMsg)
                Http.showToast(t("request.text7", null, null))
                reject(err)
            }
        }, complete = PayMethodListCompletion(taskRef, showLoading))
        // The listener receives the request plus the nullable-Any type and raw class name taken
        // from the two token classes.
        taskRef.element = NetworkManager.instance.request(request, RequestNetworkListener(request, PayMethodListObjectType().type, PayMethodListRawType().rawType.name))
        // The task stays in Http.taskList until PayMethodListCompletion removes it.
        Http.taskList.push(taskRef.element)
    }
}

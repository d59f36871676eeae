/*
 * Runs one HTTP request as a promise executor that resolves with a BlanceResponseData. When
 * invoked with resolve and reject, it builds the URL, headers and a JSON object body from the
 * options, then hands the request to the shared network manager. The success callback checks the
 * HTTP status, then parses the body as an ApiResponse and checks its code. Only the inner data,
 * converted with genericTypeT, reaches resolve, while errors go through Http.handleError or a
 * toast before reject. The task is added to Http.taskList after sending and removed in complete,
 * which also closes the loading indicator opened at the start.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PostConfirmPhoneRenewalRequest(private val showLoading: Boolean, private val options: HttpRequestOptions, private val genericTypeT: Type?): ((value: BlanceResponseData) -> Unit, (reason: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: BlanceResponseData) -> Unit, reject: (reason: Any) -> Unit) {
        // The loading indicator is opened only under showLoading, and complete closes it under the
        // same flag, so each open has one matching close.
        if (showLoading) {
            Http.openLoading()
        }
        var url = options.url
        // Relative paths get currentEnv.baseUrl prefixed, so "/renew" becomes baseUrl + "/renew";
        // anything starting with "http", https included, is used unchanged.
        if (!url.startsWith("http")) {
            url = currentEnv.baseUrl + options.url
        }
        // When the caller passed a header object, that same object receives the token and
        // Content-Type set below.
        val header = options.header ?: _uO()
        val token = getStorageSync("AppToken")
        // The stored AppToken is sent as the token header; a null or empty value adds none.
        if (token != null && token != "") {
            header.set("token", token)
        }
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }
        // Declared before the callbacks so complete can remove it, but assigned only after
        // request() returns.
        var requestTask: RequestTask? = null
        var processedData: UTSJSONObject = _uO()
        // The body is always a UTSJSONObject: null or blank string data gives an empty object, a
        // string is parsed as JSON, and any other value is round-tripped through stringify and
        // parseObject.
        if (options.data != null) {
            if (UTSAndroid.`typeof`(options.data) == "string") {
                if ((options.data as String).trim().length > 0) {
                    processedData = JSON.parseObject(options.data as String) as UTSJSONObject
                }
            } else {
                val jsonStr = JSON.stringify(options.data)
                processedData = JSON.parseObject(jsonStr!!) as UTSJSONObject
            }
        }
        val requestOptions = RequestOptions<Any>(url, processedData, header, options.method, 15000, success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
                // A non-JSON error body is wrapped as { data: body }, so message reads as null
                // there.
                val result = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                val message = result.get("message")
                val data = result.get("data")
                Http.handleError(res.statusCode, message as String?, data)
                reject(result)
                return@RequestOptions
            }
            var data: ApiResponse<BlanceResponseData>? = null
            val jsonStr = JSON.stringify(res.data)
            if ("String" == "ApiResponse") {
                data = jsonStr as ApiResponse<BlanceResponseData>
            } else {
                // The raw body is re-serialized and parsed into ApiResponse so code, message and
                // data can be read as fields.
                data = JSON.parse<ApiResponse<BlanceResponseData>>(jsonStr)
            }
            val responseData = data
            if (responseData == null) {
                // A body that parses to null rejects with a fixed message and skips handleError.
                reject(_uO("message" to "Response Parse Failed"))
                return@RequestOptions
            }
            if (!numberEquals(responseData.code, 200)) {
                Http.handleError(responseData.code, responseData.message, responseData.data)
                reject(responseData)
                return@RequestOptions
            } else {
                // genericTypeT must be non-null by now, since it is asserted before converting the
                // inner data.
                resolve(UTSObject.toGenericType(responseData.data, genericTypeT!!))
            }
        }, fail = { err ->
            // aborted requests are ignored silently
            if (!err.errMsg.includes("abort")) {
                // Failures other than aborts are logged with the URL, shown as a localized toast
                // and rejected; an abort calls neither resolve nor reject here.
                console.error("[Http] request fail:", url, err.errMsg)
                Http.showToast(t("request.text7", null, null))
                reject(err)
            }
        }, complete = fun(_: Any) {
            Http.removeTask(requestTask)
            if (showLoading) {
                Http.closeLoading()
            }
        })
        // Asking the listener for Any leaves the body untyped, and typed parsing happens in the
        // success callback instead.
        val finalGenericType: Type = object : TypeToken<Any>() {}.type
        val rawTypeName: String = object : TypeToken<Any>() {}.rawType.name
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, finalGenericType, rawTypeName))
        // The task is tracked in Http.taskList while in flight and removed again by complete.
        Http.taskList.push(requestTask)
    }
}

/*
 * Sends one HTTP request for a renewal number order and settles a resolve/reject pair with an
 * OrderInfoS result. invoke builds the URL, token header and JSON body. The success, fail and
 * complete handlers are inline closures over its locals. The complete closure reads requestTask,
 * which is assigned only after NetworkManager returns the task. Both the request start and the
 * handlers run through Http for loading, errors, toasts and task tracking.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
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
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class RenewalNumberOrderInvoker (private val showLoading: Boolean, private val options: RequestConfig, private val genericTypeT: Type): (((OrderInfoS) -> Unit), ((Any) -> Unit)) -> Unit {
    override fun invoke(resolve: (OrderInfoS) -> Unit, reject: (Any) -> Unit) {
        if (showLoading == true) {
            Http.openLoading()
        }
        // "/renew" becomes currentEnv.baseUrl + "/renew". URLs starting with "http" pass through
        // unchanged.
        val fullUrl: String = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        // The caller's header object is extended in place
        val headers: UTSJSONObject = options.header ?: _uO()
        // The token header is added only when the stored value is non-null and not empty.
        val token = uni_getStorageSync("AppToken")
        if (token != null && token != "") {
            headers.set("token", token)
        }
        // The JSON content type is set only for POST and PUT.
        if (options.method == "POST" || options.method == "PUT") {
            headers.set("Content-Type", "application/json")
        }
        // This stays null until the request starts. The complete closure captures the variable
        // itself, so it sees the task stored when it runs.
        var requestTask: RequestTask? = null
        var requestBody: UTSJSONObject = _uO()
        if (null != options.data) {
            val data = options.data
            // A blank string leaves the body empty. A non-string value is serialized and parsed
            // back into a UTSJSONObject.
            if (UTSAndroid.`typeof`(data) == "string") {
                if ((data as String).trim().length > 0) {
                    requestBody = JSON.parseObject(data as String) as UTSJSONObject
                }
            } else {
                requestBody = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
            }
        }
        // A non-200 HTTP status rejects with the body as a UTSJSONObject (a plain one wrapped), after
        // Http.handleError has received its message and data fields.
        val requestOptions: RequestOptions<Any> = RequestOptions<Any>(url = fullUrl, data = requestBody, header = headers, method = options.method, timeout = 15000, success = fun (res: RequestSuccess<Any>) {
            if (!numberEquals(res.statusCode, 200)) {
                val errorBody = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                Http.handleError(res.statusCode, errorBody.get("message") as String?, errorBody.get("data"))
                reject(errorBody)
                return
            }
            // The raw data is serialized and parsed so that Gson can build the typed ApiResponse.
            val dataStr = JSON.stringify(res.data)
            val bodyA = JSON.parse<ApiResponse<OrderInfoS>>(dataStr, object: TypeToken<ApiResponse<OrderInfoS>>() {}.getType())
            // A null parse result rejects with a fixed message and skips handleError.
            if (bodyA == null) {
                reject(_uO("message" to "Response Parse Failed"))
                return
            }
            // A 200 response whose body code is not 200 is reported through handleError and
            // rejects with the parsed body.
            if (!numberEquals(bodyA.code, 200)) {
                Http.handleError(bodyA.code, bodyA.message, bodyA.data)
                reject(bodyA)
                return
            }
            // genericTypeT guides the conversion of the data field into OrderInfoS.
            resolve(UTSObject.toGenericType<OrderInfoS>(bodyA.data, genericTypeT))
        }
        , fail = fun (err: RequestFail) {
            // Aborted requests are dropped silently
            if (err.errMsg.includes("abort")) {
                return
            }
            // fullUrl is captured from invoke, so the log names the exact address that failed.
            console.error("[Http] request fail:", fullUrl, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
        , complete = { _: Any ->
            Http.removeTask(requestTask)
            if (showLoading == true) {
                // This closes the loading indicator only when invoke opened it, keeping the two
                // calls paired.
                Http.closeLoading()
            }
        })
        // The timeout given above is 15000 ms. The listener is untyped, so parsing happens in the
        // success closure.
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name) as NetworkRequestListener)
        // The task is tracked here and removed again by the complete closure.
        Http.taskList.push(requestTask)
    }
    
}

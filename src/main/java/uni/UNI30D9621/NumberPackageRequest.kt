/*
 * Sends one request through the uni network module and hands the reply's data, read as an array of
 * packageRespones, to the resolve callback. invoke prepares the url, headers and body, attaches
 * success, fail and complete handlers, then starts the request and adds its task to Http.taskList.
 * The loading indicator, task list and error reporting belong to Http, and parse errors are stored
 * per thread in globalError.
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
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class NumberPackageRequest(private val showLoading:Boolean, private val options: GetRequestOptions, private val genericTypeT: java.lang.reflect.Type): Function2<((UTSArray<packageRespones>) -> Unit), ((Any) -> Unit), Unit> {
    override fun invoke(resolve: ((UTSArray<packageRespones>) -> Unit), reject: ((Any) -> Unit)): Unit {
        if (showLoading) {
            Http.openLoading()
        }
        var fullUrl = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        val header = if (options.header != null) {
            options.header!!
        } else {
            _uO()
        }
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header.set("token", token)
        }
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }
        var requestTask: RequestTask? = null
        var requestData = _uO()
        if (options.data != null) {
            val dataType = options.data
            // A non-blank string is parsed directly as a JSON object, so {"page":1} becomes an
            // object with page 1, while a whitespace-only string leaves the empty object. Other
            // values go through stringify and parseObject.
            if (UTSAndroid.`typeof`(dataType) === "string") {
                if ((dataType as String).trim().length > 0) {
                    requestData = JSON.parseObject(dataType as String) as UTSJSONObject
                }
            } else {
                requestData = JSON.parseObject(JSON.stringify(dataType)!!) as UTSJSONObject
            }
        }
        val requestOptions = RequestOptions(url = fullUrl, data = requestData, header = header, method = options.method, timeout = 15000, success = fun(res: RequestSuccess<Any>) {
            // For a non-200 HTTP status the body is read as a JSON object with message and data.
            if (!numberEquals(res.statusCode, 200)) {
                // A body that is not an object, such as plain text, is wrapped as {data: body}, so
                // handleError gets a null message and the raw body as data.
                val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                Http.handleError(res.statusCode, data.get("message") as String?, data.get("data"))
                reject(data)
                return
            }
            val responseStr = JSON.stringify(res.data)
            globalError.put(Thread.currentThread().name, null)
            // A thrown parse exception is stored under the thread's name in globalError, and the
            // null result leads to the Response Parse Failed rejection.
            val apiResponse = try {
                JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<packageRespones>>>(responseStr, object : TypeToken<ApiResponse<UTSArray<packageRespones>>>() {}.type)
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e)
                null
            }
            if (apiResponse == null) {
                reject(_uO(
                    "message" to "Response Parse Failed"
                ))
            } else if (numberEquals(apiResponse.code, 200)) {
                resolve(UTSObject.toGenericType(apiResponse.data, genericTypeT))
            } else {
                Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data)
                reject(apiResponse)
            }
        }, fail = fun(err: RequestFail) {
            // An aborted request neither logs, toasts nor rejects.
            if (!err.errMsg.includes("abort")) {
                console.error("[Http] request fail:", fullUrl, err.errMsg)
                Http.showToast(t("request.text7", null, null))
                reject(err)
            }
        }, complete = { _: Any ->
            Http.removeTask(requestTask)
            if (showLoading) {
                // Closing only when showLoading is set keeps openLoading and closeLoading paired.
                Http.closeLoading()
            }
        }
        )
        // The complete lambda captures the variable requestTask rather than its null starting
        // value, so it sees the task assigned here and removes it.
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions,object : TypeToken<Any>() {}.type,object : TypeToken<Any>() {}.rawType.name) as NetworkRequestListener)
        // 保存请求任务，用于取消请求
        Http.taskList.push(requestTask)
    }
}

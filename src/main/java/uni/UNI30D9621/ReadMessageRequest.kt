/*
 * Sends one HTTP request built from params and settles it through the resolve and reject callbacks
 * given to invoke. The URL, token header, Content-Type and body are prepared the same way as in
 * PhoneNumberRequest. The inline success handler checks the HTTP status, parses the body into an
 * ApiResponse and checks its code. Only then does it resolve with the data converted to
 * genericTypeT. The task stays in Http.taskList until complete removes it and closes any loading
 * indicator that showLoading opened.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSObject
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class ReadMessageRequest(private val showLoading: Boolean, private val params: RequestParams, private val genericTypeT: Type): Function2<(data: Any) -> Unit, (err: Any) -> Unit, Unit> {
    override fun invoke(resolve: (data: Any) -> Unit, reject: (err: Any) -> Unit) {
        if (showLoading) {
            Http.openLoading()
        }
        val fullUrl = if (params.url.startsWith("http")) {
            params.url
        } else {
            currentEnv.baseUrl + params.url
        }
        var header: UTSJSONObject = if (params.header != null) {
            params.header!!
        } else {
            _uO()
        }
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header.set("token", token)
        }
        // Only POST and PUT get the JSON Content-Type. Other methods keep the headers exactly as
        // passed, apart from the token.
        if (params.method == "POST" || params.method == "PUT") (
            header.set("Content-Type", "application/json")
        )
        var requestTask: RequestTask? = null
        val requestOptions = RequestOptions(url = fullUrl, data = if (params.data == null) {
            _uO()
        } else {
            if (UTSAndroid.`typeof`(params.data) == "string") {
                if ((params.data as String).trim().length > 0) {
                    JSON.parseObject(params.data as String) as UTSJSONObject
                } else {
                    _uO()
                }
            } else {
                JSON.parseObject(JSON.stringify(params.data)!!) as UTSJSONObject
            }
        }, header = header, method = params.method, timeout = 15000, success = fun(res: RequestSuccess<Any>) {
            // A non-200 HTTP status is rejected with the body, a plain one wrapped as data, and its
            // message and data go to Http.handleError before reject.
            if (!numberEquals(res.statusCode, 200)) {
                val err = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                Http.handleError(res.statusCode, err["message"] as String?, err["data"])
                reject(err)
                return
            }
            val text = JSON.stringify(res.data)
            // Parse errors are recorded per thread in globalError and yield a null response
            globalError.put(Thread.currentThread().name, null)
            val response: ApiResponse<Any>? = try {
                JSON.cacheParseGson.fromJson<ApiResponse<Any>>(text, object : TypeToken<ApiResponse<Any>>() {}.type)
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e)
                null
            }
            if (response == null) {
                reject(_uO("message" to "Response Parse Failed"))
                return
            }
            // A 200 HTTP response can still carry a failing body code. For example, code 401 calls
            // Http.handleError(401, message, data) and rejects with the whole response.
            if (!numberEquals(response.code, 200)) {
                Http.handleError(response.code, response.message, response.data)
                reject(response)
                return
            }
            // response.data was parsed only as Any, so it is converted here to the type described
            // by genericTypeT.
            resolve(UTSObject.toGenericType(response.data, genericTypeT))
        }, fail = fun(err: RequestFail) {
            // Aborted requests return here without a toast or reject, so they are not reported as
            // failures.
            if (err.errMsg.includes("abort")) {
                return
            }
            console.error("[Http] request fail:", fullUrl, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }, complete = { _ ->
            Http.removeTask(requestTask)
            if (showLoading) {
                Http.closeLoading()
            }
        })
        val managerRequestNetworkListener = RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name)
        requestTask = NetworkManager.getInstance().request(requestOptions, managerRequestNetworkListener)
        Http.taskList.push(requestTask)
    }
}

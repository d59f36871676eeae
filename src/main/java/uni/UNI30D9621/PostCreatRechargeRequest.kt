/*
 * Runs one HTTP call through the uni network module and settles a resolve/reject pair with a
 * String result, following the same flow as PostContantRequest. Setup produces the URL, headers
 * and a normalized JSON body, then the success, fail and complete callbacks. Complete removes the
 * returned task from Http's task list and closes any loading indicator. A result must clear HTTP
 * status 200 and envelope code 200.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSObject
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * The instance is itself the (resolve, reject) executor. Its resolved value is the envelope's data
 * converted to genericTypeT.
 */
class PostCreatRechargeRequest(
    private val showLoading: Boolean,
    private val options: RequestOptions__1,
    private val genericTypeT: Type?
) : ((String) -> Unit, (Any) -> Unit) -> Unit {
    override operator fun invoke(resolve: (String) -> Unit, reject: (Any) -> Unit): Unit {
        if (showLoading) {
            Http.openLoading()
        }
        // A URL starting with "http" is used as given; a relative path such as "/recharge" is
        // prefixed with currentEnv.baseUrl.
        var fullUrl: String = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
        val header = options.header ?: _uO()
        val token = getStorageSync("AppToken")
        // Only a stored, non-empty token sets the header; an empty string leaves the header
        // without a token key.
        if (token != null && token != "") {
            header.set("token", token)
        }
        // Only POST and PUT force a JSON Content-Type; other methods keep whatever header the
        // caller passed.
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }

        var requestTask: RequestTask? = null

        var requestBodyJson : UTSJSONObject = _uO()
        options.data?.let { data ->
            if (UTSAndroid.`typeof`(data) == "string") {
                // A blank string leaves the body as {}, while a non-blank string must parse as a
                // JSON object.
                if ((data as String).trim().length > 0) {
                    requestBodyJson =  JSON.parseObject(data as String) as UTSJSONObject
                }
            } else {
                // Non-string data is serialized and parsed back, so the request always sends a
                // UTSJSONObject.
                requestBodyJson = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
            }
        }

        // 成功回调：在此处进行 UTS 对象的转换
        val onSuccess: (RequestSuccess<Any>) -> Unit = { res: RequestSuccess<Any> ->
            if (!numberEquals(res.statusCode, 200)) {
                // 处理 http 错误
                val errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                // Non-200 HTTP status: the message and data are read from the body if it is an
                // object; otherwise the body sits under "data" and the message is null.
                Http.handleError(res.statusCode, errorData.get("message") as String?, errorData.get("data"))
                reject(errorData)
            } else {
                val json = JSON.stringify(res.data)
                // 解析失败时把异常记录到 globalError，结果为 null
                globalError.put(Thread.currentThread().name, null)
                val response: ApiResponse<String>? = try {
                    // The TypeToken captures ApiResponse<String>, so Gson reads data as a string.
                    JSON.cacheParseGson.fromJson<ApiResponse<String>>(json, object : TypeToken<ApiResponse<String>>() {}.type)
                } catch (e: Exception) {
                    globalError.put(Thread.currentThread().name, e)
                    null
                }
                if (response == null) {
                    reject(_uO("message" to "Response Parse Failed"))
                }else if(!numberEquals(response.code, 200)) {
                    // Envelope code check, e.g. HTTP 200 with code 500 still goes through
                    // handleError and reject.
                    Http.handleError(response.code, response.message, response.data)
                    reject(response)
                }else{
                    resolve(UTSObject.toGenericType(response.data, genericTypeT!!))
                }
            }

        }

        // 失败回调
        val onFail: (RequestFail) -> Unit =  { err: RequestFail ->
            if (!err.errMsg.includes("abort")) {
                // Errors whose text contains "abort" are swallowed, so no toast or reject follows
                // an aborted task.
                console.error("[Http] request fail:", fullUrl, err.errMsg)
                Http.showToast(t("request.text7", null, null))
                reject(err)
            }
        }

        // 完成回调
        val onTask: (Any) -> Unit = { _ ->
            Http.removeTask(requestTask)
            if (showLoading) {
                // Closing the loading indicator here balances the openLoading call at the start,
                // whichever callback ran.
                Http.closeLoading()
            }
        }

        // 构造最终请求参数
        val finalOptions = RequestOptions (
            url = fullUrl,
            data = requestBodyJson,
            header = header,
            method = options.method,

            timeout = 15000,

            success= onSuccess,
            fail=onFail,
            complete=onTask
        )

        // The network call starts here, and the task it returns is pushed to taskList only when it
        // is non-null.
        requestTask = NetworkManager.instance.request<Any>(
            finalOptions,
            RequestNetworkListener <Any>(finalOptions,UTSAndroid.consoleDebugError(object :TypeToken<Any>() {}.getType(), "at utils/http/http.uts:103"),
                UTSAndroid.consoleDebugError(object :TypeToken<Any>() {}.getRawType().getName(), "at utils/http/http.uts:104"),)
        )

        // 将当前 task 加入全局列表管理
        requestTask?.let { Http.taskList.push(it) }
    }
}

/*
 * Issues one HTTP request and settles a resolve/reject pair with a ProfitData result. invoke
 * builds the full URL and headers and defines local success and failure callbacks. It wraps those
 * callbacks with a ProfitLogCompleteHandler in RequestOptions, sends the request through
 * NetworkManager and records the returned task in Http.taskList. The task sits in a Ref because
 * the completion handler is built before the task exists and reads it later. Success passes three
 * checks in order (HTTP status, parsing into ApiResponse, business code), and the first check that
 * fails rejects.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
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

/**
 * genericTypeT is the type that the response data is converted to just before resolve is called.
 */
internal class ProfitLogPostAction(val showLoading: Boolean, val options: RequestOptions__1, val genericTypeT: Type?): ((res: ProfitData) -> Unit, (err: Any?) -> Unit) -> kotlin.Unit {
    override fun invoke(resolve: (res: ProfitData) -> Unit, reject: (err: Any?) -> Unit): kotlin.Unit {
        // 显示 Loading
        if (showLoading) {
            Http.openLoading()
        }
        val fullUrl = Ref.ObjectRef<String>()
        // A url starting with "http" (which includes "https") is used as is. Any other url, e.g.
        // "/profit/log", is appended to currentEnv.baseUrl with no slash added.
        fullUrl.element = (if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        })
        var header = options.header ?: _uO()
        // The token header is set only when the stored AppToken is neither null nor equal to "".
        val token = getStorageSync("AppToken")
        if (token != "" && token != null) {
            header.set("token", token)
        }
        // Content-Type is set only for POST and PUT and replaces any caller value. The match is
        // case-sensitive, so "post" does not get the header.
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }
        // Filled only after NetworkManager returns the task; the completion handler and
        // Http.taskList both use it through this holder.
        val requestTask = Ref.ObjectRef<RequestTask>()
        fun _innerInvoke_onSuccess(res: RequestSuccess<Any>) {
            // 1. 处理 HTTP 状态码非 200 的情况
            if (!numberEquals(res.statusCode, 200)) {
                // A non-200 response body that is not a JSON object is wrapped as its data.
                val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                // Http.handleError receives the HTTP status plus the body's message and data
                // fields; the caller is then rejected with the whole body.
                val errEnsured = errData.get("message")
                val dataEnsured = errData.get("data")
                Http.handleError(res.statusCode, errEnsured as String?, dataEnsured)
                reject(errData)
                return
            }
            // 2. 解析业务 ApiResponse
            val apiData: ApiResponse<Any>?
            val apiDataStr = JSON.stringify(res.data)
            // The thread's globalError entry is cleared before parsing and holds the exception
            // only when Gson throws.
            globalError.put(Thread.currentThread().name, null)
            apiData = try {
                JSON.cacheParseGson.fromJson<ApiResponse<Any>>(apiDataStr, object : TypeToken<ApiResponse<Any>>() {}.type)
            }
             catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e)
                null
            }
            // Both a thrown parse error and a null parse result reject with a fixed message object
            // and do not call Http.handleError.
            if (apiData == null) {
                reject(_uO("message" to "Response Parse Failed"))
                return
            }
            // 3. 处理业务错误码 (非 200)
            if (!numberEquals(apiData!!.code, 200)) {
                Http.handleError(apiData!!.code, apiData!!.message, apiData!!.data)
                reject(apiData)
                return
            }
            // 4. 解析目标类型 T 并返回
            resolve(UTSObject.toGenericType(apiData!!.data, genericTypeT!!))
        }
        // When errMsg contains "abort", the callback returns without calling reject, so that
        // request's promise is never settled.
        fun _innerInvoke_onFail(err: RequestFail) {
            // 忽略手动取消请求引起的错误
            if (err.errMsg.includes("abort")) {
                return
            }
            console.error("[Http] request fail:", fullUrl.element, err.errMsg)
            Http.showToast(t("request.text7", null, null))
            reject(err)
        }
        // Null data or a blank string is sent as an empty object. Another string is parsed as
        // JSON; other data is round-tripped through JSON. The timeout is 15 * 1000 = 15000 ms.
        val requestOptions = RequestOptions(
            fullUrl.element,
            (if (options.data == null || (UTSAndroid.`typeof`(options.data) == "string" && (options.data as String).trim().length == 0)) {
                _uO()
            } else {
                JSON.parseObject(
                    if (UTSAndroid.`typeof`(options.data) == "string") options.data as String else JSON.stringify(options.data)!!
                )
            }) as UTSJSONObject,
            header,
            options.method,
            15 * 1000,
            null, null, null, null, null, null, null,
            ::_innerInvoke_onSuccess, ::_innerInvoke_onFail, ProfitLogCompleteHandler(requestTask, showLoading)
        )
        // The listener gets the options plus type data from ProfitLogResultType and the raw type
        // name from ProfitLogRawTypeToken.
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener<Any>(requestOptions, ProfitLogResultType().type, ProfitLogRawTypeToken().rawType.name)
        )
        // 将任务加入队列
        Http.taskList.push(requestTask.element)
    }
}

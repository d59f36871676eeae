/*
 * Builds a promise-style executor that, when given resolve and reject, sends one HTTP request
 * through NetworkManager. It resolves with the response data parsed as TokenData by genericTypeT.
 * The URL, headers and body come from options plus the stored AppToken. Each task is pushed onto
 * the shared Http.taskList and removed 100 ms after it completes. When showLoading is true,
 * Http.openLoading and Http.closeLoading run around the request.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

// Builds the promise executor that sends the request with the stored app token
inline fun <reified GenericResets> AesimAPITokenPayGet(showLoading: Boolean, options: TokenPayOptions, genericTypeT: Type): (resolve: (TokenData) -> Unit, reject: (Any?) -> Unit) -> Unit {
    return { resolve: (TokenData) -> Unit, reject: (Any?) -> Unit ->
        if (showLoading) {
            Http.openLoading()
        }
        // A path such as "/pay/get" is appended to currentEnv.baseUrl; anything starting with
        // "http", including "https" addresses, is sent unchanged.
        var url: String = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
        val header: UTSJSONObject
        if (options.header != null) {
            // This is the caller's own object, so the token and Content-Type entries set below are
            // written into options.header itself.
            header = options.header!!
        } else {
            header = _uO()
        }
        var token = getStorageSync("AppToken");
        // A missing or empty stored token sends the request with no token header.
        if (token != null && token != "") {
            header.set("token", token)
        }
        // The comparison is case-sensitive, so a method given as "post" gets no JSON Content-Type.
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }
        var requestTask: RequestTask? = null
        // Null data or a blank string leaves this empty object as the body.
        var body: UTSJSONObject = _uO();
        if (options.data != null) {
            val data = options.data
            if (UTSAndroid.`typeof`(data) === "string") {
                if ((data as String).trim().length > 0) {
                    body = JSON.parseObject(data as String) as UTSJSONObject
                }
            } else {
                body = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
            }
        }
        val requestConfig = RequestOptions<GenericResets>(url, body, header, options.method, 15000, success = success@{ res: RequestSuccess<GenericResets> ->
            // 按调用方的类型解析响应数据
            val data = JSON.parse<TokenData>(JSON.stringify(res.data)!!, genericTypeT)
            // If the response cannot be parsed into TokenData, the raw RequestSuccess goes to
            // reject instead.
            if (data == null) {
                reject(res)
                return@success
            }
            resolve(data)
        }, fail = { res: RequestFail ->
            // 错误处理
            reject("Failed to make request：" + url + " " + res)
        }, complete = { res: Any ->
            // 请求完成，延迟100ms后移除本次任务并关闭loading
            setTimeout({
                // The timer fires after requestTask is assigned below; an index of -1 means the
                // task is not listed and splice is skipped.
                val index = Http.taskList.indexOf(requestTask).toInt()
                if (index >= 0) {
                    Http.taskList.splice(index, 1)
                }
                if (showLoading) {
                    Http.closeLoading()
                }
            }, 100)
        })

        // 发起请求
        requestTask = NetworkManager.getInstance().request(requestConfig, RequestNetworkListener<GenericResets>(requestConfig, UTSAndroid.getGenericType<GenericResets>(), UTSAndroid.getGenericClassName<GenericResets>()) as NetworkRequestListener)
        Http.taskList.push(requestTask)
    }
}

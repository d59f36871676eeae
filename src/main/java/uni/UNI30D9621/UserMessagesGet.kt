/*
 * Wraps one HTTP request in a promise that resolves to an array of messageItem. invoke builds the
 * full URL, headers and a JSON object body from the caller's options, then sends the request
 * through NetworkManager. Handling of a successful response is passed to resolveHandler together
 * with genericTypeT. The returned task is pushed onto Http.taskList and removed again in complete,
 * which also closes the loading indicator when showLoading is true.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class HttpName_userMessages_get {

    operator fun invoke(showLoading:Boolean, options:RequestOptions__1, genericTypeT:Type):UTSPromise<UTSArray<messageItem>> {
        return UTSPromise<UTSArray<messageItem>>(fun (resolve: (res: UTSArray<messageItem>) -> Unit, reject: (err: Any?) -> Unit) {

            if(showLoading == true){
                Http.openLoading();
            }

            // A relative path such as "/a" becomes currentEnv.baseUrl + "/a". Any URL starting
            // with "http", https included, is used unchanged.
            val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url;

            // 获取 header
            val header = options.header ?: UTSJSONObject()
            val savedToken = getStorageSync("AppToken");
            // When the caller passes options.header, the token and Content-Type are written into
            // that same object. A stored token is added only if it is a non-empty string.
            savedToken?.let{
                if(it != "" ){
                    header["token"] = savedToken
                }
            }

            // 添加 Content-Type
            if (options.method == "POST" || options.method == "PUT") {
                header["Content-Type"] = "application/json"
            }

            // 处理 data
            var body: UTSJSONObject = UTSJSONObject()
            // A string is parsed as JSON only when it is non-blank, so a blank string leaves body
            // empty. Other values are stringified and then parsed back into a UTSJSONObject.
            options.data?.let { data ->
                when (UTSAndroid.`typeof`(data)) {
                    "string" -> {
                        val dataStr = data as String
                        if (dataStr.trim().length > 0) {
                            body = JSON.parseObject(dataStr) as UTSJSONObject
                        }
                    }
                    else -> {
                        val dataStr = JSON.stringify(data)!!
                        body = JSON.parseObject(dataStr) as UTSJSONObject
                    }
                }
            }

            // Declared before requestOptions so the complete closure can read the task assigned
            // further down.
            var requestTask: RequestTask? = null

            // 整合options
            val requestOptions: RequestOptions<Any> = RequestOptions<Any>(
                url = fullUrl,
                data = body,
                header = header,
                method = options.method,
                timeout = 15000,

                // 成功回调（关键！）
                success = resolveHandler(reject, resolve, genericTypeT),

                // 失败
                fail = { err ->
                    if(!err.errMsg.includes("abort")){
                        console.error("[Http] request fail:", fullUrl, err.errMsg)
                        Http.showToast(t("request.text7", null, null))
                        reject(err)
                    }
                },

                // 无论成功或失败都会执行
                complete = { _ ->
                    Http.removeTask(requestTask)
                    if(showLoading == true){
                        Http.closeLoading()
                    }
                }
            )

            // 发起请求
            requestTask =  NetworkManager.getInstance().request<Any>(requestOptions,RequestNetworkListener<Any>(requestOptions,object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
            Http.taskList.push(requestTask)
        })
    }



}

/*
 * Sends one HTTP request described by HttpRequestOptions and reports the result through the
 * resolve and reject callbacks passed to invoke. Before sending, invoke may open the loading
 * indicator, builds the full URL and the header, and turns the body into a UTSJSONObject. It then
 * gives the success, fail and complete callbacks to the PostEmail handler classes and starts the
 * request through NetworkManager. The returned task is pushed onto Http.taskList, and the complete
 * handler gets the showLoading flag and a lambda that returns that task.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import java.lang.reflect.Type

class PostEmailRequest (
    private val showLoading: Boolean,
    private val options: HttpRequestOptions,
    private val genericType: Type
) : (Function1<Any, Unit>, Function1<Any, Unit>) -> Unit {
    override fun invoke(resolve: Function1<Any, Unit>, reject: Function1<Any, Unit>) {
        if (showLoading) {
            Http.openLoading();
        }
        /** 完整的请求URL（相对地址自动拼接baseUrl） */
        val fullUrl = when {
            // Any url that begins with "http", which includes "https", is used as given. A path
            // such as "/user/email" becomes currentEnv.baseUrl + "/user/email", and no slash is
            // added or removed between the two parts.
            options.url.startsWith("http") -> options.url
            else -> currentEnv.baseUrl + options.url
        }

        /** 请求头（自动注入Token和Content-Type） */
        val header = options.header ?: _uO()

        // 自动注入认证Token
        uni_getStorageSync("AppToken").let {
            // A missing (null) stored token and an empty one both leave the header without a token
            // entry.
            if (it != null && it != "") {
                header.set("token", it);
            }
        }

        // 为POST/PUT请求自动添加Content-Type
        if (options.method == "POST" || options.method == "PUT") {
            // The method check is exact and case-sensitive, so a method of "post" gets no
            // Content-Type here.
            header.set("Content-Type", "application/json");
        }

        // It is declared before the options so that the complete handler's lambda can refer to it,
        // and it holds a value only once request below has returned.
        lateinit var requestTask: RequestTask;

        // 构建最终发送的请求选项
        val requestOptions = RequestOptions(
            url = fullUrl,
            // 确保data为UTSJSONObject类型
            data = (if (options.data != null) {
                // A blank string is sent as an empty object, another string is parsed as JSON, and
                // any other value is round-tripped through JSON to become a UTSJSONObject.
                if (UTSAndroid.`typeof`(options.data) == "string") {
                    (if ((options.data as String).trim().length > 0) {
                        (JSON.parseObject(options.data as String) as UTSJSONObject)
                    } else {
                        _uO()
                    })
                } else {
                    (JSON.parseObject(JSON.stringify(options.data)!!) as UTSJSONObject)
                }
            } else {
                _uO()
            }),
            method = options.method,
            header = header,
            timeout = 15000,
            success = PostEmailSuccessHandler(reject, resolve, genericType),
            fail = PostEmailFailHandler(fullUrl, reject),
            complete = PostEmailCompleteHandler(
                { -> requestTask }, showLoading
            )
        );

        // 发送网络请求并获取任务对象
        val responseDataType = PostEmailTokenType().getType();
        val eventType = PostEmailRawTypeToken().getRawType().getName();
        // The listener receives the same options object, along with the type and raw class name
        // taken from the two PostEmail token classes.
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseDataType, eventType));

        // 将请求任务添加到任务列表
        Http.taskList.push(requestTask)
    }
}

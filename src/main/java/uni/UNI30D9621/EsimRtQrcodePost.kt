/*
 * Sends one request whose result is an RtQrcodeRespones, acting as the executor body of a
 * resolve/reject pair. It builds an absolute URL, headers carrying the stored AppToken and a JSON
 * object body from RequestOptions__1. NetworkManager then runs the request with
 * EsimRtQrcodeSuccess, EsimRtQrcodeFail and EsimRtQrcodeComplete as callbacks. The task it returns
 * is pushed onto Http.taskList and shared through a Ref, so the complete callback can remove it.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * showLoading is also given to the complete callback, so a loading indicator opened here is closed
 * there; genericTypeT is used only by the success callback.
 */
internal class EsimRtQrcodePost (
    private val showLoading: Boolean,
    private val options: RequestOptions__1,
    private val genericTypeT: Type?
): Function2<(data: RtQrcodeRespones) -> Unit, (reason: Any?) -> Unit, Unit> {
    override operator fun invoke(resolve: (data: RtQrcodeRespones) -> Unit, reject: (reason: Any?) -> Unit): Unit {
        if (showLoading) {
            Http.openLoading()
        }
        // 拼接完整 URL
        val fullUrl = Ref.ObjectRef<String>()
        // A url that already starts with "http" is used as is; a relative path such as
        // "/esim/qrcode" is prefixed with currentEnv.baseUrl.
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        
        // 添加 token 到请求头
        val header: UTSJSONObject = options.header ?: _uO()
        // A caller-supplied header object is modified in place; the token is added only when
        // storage holds a non-empty value, and it replaces any "token" the caller set.
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header.set("token", token as Any?)
        }
        
        // POST/PUT 请求设置 Content-Type
        if ((options.method == "POST") || (options.method == "PUT")) {
            // This is set after the caller's headers, so for POST and PUT it replaces any
            // Content-Type they gave.
            header.set("Content-Type", "application/json")
        }
        
        // The Ref exists because the complete callback is built before the task does; that
        // callback reads element only once the request finishes.
        val requestTask = Ref.ObjectRef<RequestTask>()
        // Null or blank-string data becomes an empty object. Another string is parsed as JSON;
        // anything else is round-tripped through JSON into a UTSJSONObject.
        val params: UTSJSONObject = if (options.data != null) {
             // For example, data "{\"id\":1}" becomes {id:1}, while data "   " becomes {}.
             if ((UTSAndroid.`typeof`(options.data) === "string")) {
                 if ((options.data as String).trim().length > 0) {
                     JSON.parseObject(options.data as String) as UTSJSONObject
                 } else{
                     _uO()
                 }
            } else {
                 JSON.parseObject(JSON.stringify(options.data)!!) as UTSJSONObject
            }
        } else {
             _uO()
        }
        val requestOptions = RequestOptions(url = fullUrl.element, data = params, header = header, method = options.method, timeout = 15000, success = EsimRtQrcodeSuccess(reject = reject, resolve = resolve, genericTypeT = genericTypeT), fail = EsimRtQrcodeFail(fullUrl = fullUrl, reject = reject), complete = EsimRtQrcodeComplete(requestTask = requestTask, showLoading = showLoading))
        // The task is stored in the shared Ref before it is pushed, so the complete callback and
        // Http.taskList hold the same task.
        requestTask.element = NetworkManager.getInstance().request(options = requestOptions, reconize = RequestNetworkListener(requestOptions = requestOptions, responseType = EsimRtQrcodeResponseType().getType(), responseRawType = EsimRtQrcodeRawType().getRawType().getName()))
        Http.taskList.push(requestTask.element)
    }
}

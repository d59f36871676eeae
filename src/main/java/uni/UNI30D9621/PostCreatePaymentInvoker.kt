/*
 * Sends one HTTP request to create a payment and settles a resolve/reject pair with a
 * ThirdPartyResData result. invoke builds the URL, headers and JSON body, then starts the request
 * through NetworkManager. The result goes to PostCreatePaymentSuccess or PostCreatePaymentFail.
 * PostCreatePaymentDone gets the task reference, which is filled in only after the request call
 * returns.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PostCreatePaymentInvoker (private val showLoading: Boolean, private val options: RequestConfig, private val genericTypeT: Type): (((ThirdPartyResData) -> Unit), ((Any) -> Unit)) -> Unit {
    override fun invoke(resolve: (ThirdPartyResData) -> Unit, reject: (Any) -> Unit) {
        if (showLoading == true) {
            Http.openLoading()
        }
        // A relative path gets the environment base URL in front, so "/pay" becomes
        // currentEnv.baseUrl + "/pay". A URL that starts with "http" is used unchanged.
        val fullUrl: String = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        // The caller's header object is extended in place
        val headers: UTSJSONObject = options.header ?: _uO()
        // The stored token is sent only when it is present and not empty.
        val token = uni_getStorageSync("AppToken")
        if (token != null && token != "") {
            headers.set("token", token)
        }
        if (options.method == "POST" || options.method == "PUT") {
            headers.set("Content-Type", "application/json")
        }
        // Set once the request has started; read by the completion handler
        val requestTask = Ref.ObjectRef<RequestTask>()
        var requestBody: UTSJSONObject = _uO()
        if (null != options.data) {
            val data = options.data
            // A string body is parsed as JSON unless it is blank after trimming, in which case the
            // body stays empty. Other values are serialized and parsed back into a UTSJSONObject.
            if (UTSAndroid.`typeof`(data) == "string") {
                if ((data as String).trim().length > 0) {
                    requestBody = JSON.parseObject(data as String) as UTSJSONObject
                }
            } else {
                requestBody = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
            }
        }
        // The timeout is 15000 ms. The fail handler gets its own reference holding fullUrl, which
        // it uses in its log line.
        val requestOptions: RequestOptions<Any> = RequestOptions<Any>(url = fullUrl, data = requestBody, header = headers, method = options.method, timeout = 15000, success = PostCreatePaymentSuccess(reject, resolve, genericTypeT), fail = PostCreatePaymentFail(ref = Ref.ObjectRef<String>().apply {
            element = fullUrl
        }, reject), complete = PostCreatePaymentDone(ref = requestTask, showLoading))
        // The listener is typed as Any, so raw data reaches the success handler, which does the
        // typed parsing.
        requestTask.element = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name) as NetworkRequestListener)
        Http.taskList.push(requestTask.element)
    }
    
}

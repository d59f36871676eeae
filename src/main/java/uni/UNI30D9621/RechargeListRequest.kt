/*
 * Executor for the recharge-list request that prepares the URL, headers and body, starts the
 * request, and delegates every callback to a separate class. The success path goes through
 * RechargeListSuccess and failures through RechargeListFailure. RechargeListCompletion closes
 * loading and removes the task. The Ref holders let those classes read the URL and the task, which
 * is created only after they are constructed.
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

internal class RechargeListRequest(private val showLoading: Boolean, private val options: RequestOptions__1, private val genericType: Type?): Function2<Function1<RechargeRes?, Unit>, Function1<Any?, Unit>, Unit> {
    override fun invoke(resolve: Function1<RechargeRes?, Unit>, reject: Function1<Any?, Unit>) {
        if (showLoading) {
            Http.openLoading()
        }
        val fullUrl = Ref.ObjectRef<String>()
        // Relative paths get currentEnv.baseUrl prepended; any url starting with "http" is kept as
        // is.
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url
        } else {
            (currentEnv.baseUrl + options.url)
        }
        var header: UTSJSONObject
        if (options.header != null) {
            // The caller's header object is cast, not copied, so the entries set below land in
            // options.header.
            header = options.header as UTSJSONObject
        } else {
            header = _uO()
        }
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header["token"] = token
        }
        // The JSON Content-Type is set only for an exact "POST" or "PUT".
        if ((options.method == "POST") || (options.method == "PUT")) {
            header["Content-Type"] = "application/json"
        }
        // Filled in once the request has been started
        val taskRef = Ref.ObjectRef<RequestTask>()
        // Stays {} when data is absent or is a blank string.
        var body = _uO()
        if (options.data != null) {
            val data = options.data
            if (UTSAndroid.`typeof`(data) === "string") {
                if ((data as String).trim().length > 0) {
                    val json = data as String
                    body = JSON.parseObject(json) as UTSJSONObject
                }
            } else {
                // Non-string data goes through JSON text to become a UTSJSONObject.
                val json = JSON.stringify(data)!!
                body = JSON.parseObject(json) as UTSJSONObject
            }
        }
        // Timeout of 15000 ms. The failure handler gets the Ref for the URL, and the completion
        // handler gets the Ref for the task assigned on the next line.
        val request = RequestOptions<Any?>(fullUrl.element, body, header, options.method, 15000, success = RechargeListSuccess(reject, resolve, genericType), fail = RechargeListFailure(fullUrl, reject), complete = RechargeListCompletion(taskRef, showLoading))
        taskRef.element = NetworkManager.instance.request(request, RequestNetworkListener(request, RechargeListObjectType().type, RechargeListRawType().rawType.name))
        // The task is registered in Http.taskList, and RechargeListCompletion removes it when the
        // request finishes.
        Http.taskList.push(taskRef.element)
    }
}

/*
 * Promise-style executor for one HTTP request that resolves with the unwrapped data field of the
 * response body. The URL, token header, content type and JSON body are prepared first. The
 * handlers are then attached, and NetworkManager starts the request. Loading and task bookkeeping
 * are opened here and undone by the complete handler. That handler shares the requestTask box,
 * which is filled after request returns.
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
 * genericTypeT must not be null for a success to resolve, since the success handler asserts it.
 */
internal class ResetPasswordPostExecutor(
	val showLoading: Boolean,
	val options: RequestOptions__1,
	val genericTypeT: Type?,
) : ((value: Any) -> Unit, (reason: Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (value: Any) -> Unit, reject: (reason: Any?) -> Unit) {
        if (showLoading) Http.openLoading();
        // Relative URLs are resolved against the current environment's base URL
        val fullUrl = Ref.ObjectRef<String>()
        // With url "/auth/reset", the result is currentEnv.baseUrl followed by "/auth/reset". Any
        // url beginning with "http" is kept unchanged.
        fullUrl.element = if (options.url.startsWith("http")) options.url else (currentEnv.baseUrl + options.url)
        val headers = (options.header ?: _uO())
        val token = getStorageSync("AppToken")
        // A stored token that is null or the empty string adds no header.
        if (token != null && token != "") {
            headers.set("token", token);
        }
        // The method is compared exactly, so only upper-case POST or PUT gets the JSON content
        // type.
        if (options.method == "POST" || options.method == "PUT") {
            headers.set("Content-Type", "application/json");
        }
        val requestTask = Ref.ObjectRef<RequestTask>()
        // Stays an empty object when data is null or a whitespace-only string. Another string is
        // parsed as JSON; any other data is round-tripped through JSON into an object.
        var sendData: UTSJSONObject = _uO();
        if (options.data != null) {
            val data = options.data
            if (UTSAndroid.`typeof`(data) === "string") {
                if ((data as String).trim().length > 0) {
                    sendData = (JSON.parseObject(
                        data
                    ) as UTSJSONObject);
                }
            } else {
                sendData = (JSON.parseObject(
                    JSON.stringify(data)!!
                ) as UTSJSONObject);
            }
        }
        // The success handler rejects on a non-200 HTTP status or a body code other than 200.
        // Otherwise it resolves with the body's data field converted to genericTypeT.
        val requestOptions: RequestOptions<Any> = RequestOptions(
            url = fullUrl.element,
            data = sendData,
            header = headers,
            method = options.method,
            timeout = 15000,
            success = ResetPasswordSuccessHandler(
                reject,
                resolve,
                genericTypeT
            ),
            fail = ResetPasswordFailHandler(
                fullUrl,
                reject
            ),
            complete = ResetPasswordCompleteHandler(requestTask, showLoading),
        )
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener<Any>(
                requestOptions,
                ResetPasswordTypeToken().type,
                ResetPasswordRawTypeToken().rawType.name
            )
        )
        Http.taskList.push(requestTask.element)
	}
}

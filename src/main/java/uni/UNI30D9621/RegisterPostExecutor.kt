/*
 * Runs one HTTP request as a promise-style executor that receives resolve and reject. It builds
 * the full URL, headers and JSON body, wires the success, fail and complete handlers, starts the
 * request through NetworkManager and records the task in Http.taskList. The complete handler
 * closes the loading indicator opened here and removes the task registered here. It reads that
 * task through a shared box that is filled only after request returns.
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
 * genericTypeT must be non-null for a successful response to resolve, because the success handler
 * asserts it when converting the data.
 */
internal class RegisterPostExecutor(
	val showLoading: Boolean,
	val options: RequestOptions__1,
	val genericTypeT: Type?,
) : ((value: Any) -> Unit, (reason: Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (value: Any) -> Unit, reject: (reason: Any?) -> Unit) {
        if (showLoading) Http.openLoading();
        // Relative URLs are resolved against the current environment's base URL
        val fullUrl = Ref.ObjectRef<String>()
        fullUrl.element = if (options.url.startsWith("http")) options.url else (currentEnv.baseUrl + options.url)
        // When the caller supplies a header object, the token and content type are set on that
        // same object.
        val headers = (options.header ?: _uO())
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            headers.set("token", token);
        }
        // The comparison is exact, so "post" in lower case gets no JSON content type.
        if (options.method == "POST" || options.method == "PUT") {
            headers.set("Content-Type", "application/json");
        }
        val requestTask = Ref.ObjectRef<RequestTask>()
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
        val requestOptions: RequestOptions<Any> = RequestOptions(
            url = fullUrl.element,
            data = sendData,
            header = headers,
            method = options.method,
            timeout = 15000,
            success = RegisterSuccessHandler(
				reject,
				resolve,
				genericTypeT
            ),
			fail = RegisterFailHandler(
				fullUrl,
				reject
            ),
			complete = RegisterCompleteHandler(requestTask, showLoading),
        )
		// Both tokens capture Any, so the listener receives java.lang.Object's type and its raw
		// class name.
		val requestType = RegisterTypeToken().type
		val requestRawType = RegisterRawTypeToken().rawType.name
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions,
			RequestNetworkListener<Any>(
				requestOptions,
				requestType,
				requestRawType
            )
        )
        Http.taskList.push(requestTask.element)
	}
}

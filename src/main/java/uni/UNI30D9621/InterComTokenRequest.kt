/*
 * Sends one intercom token request through the uni network module, resolving with a String or
 * rejecting. Headers gain a stored AppToken and, for POST or PUT, a JSON content type. The body is
 * always sent as a JSON object. Outcome callbacks share a Ref to the task so completion can remove
 * it from Http, and the task is also added to Http.taskList.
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
 * 发起 intercom token 请求，并通过 resolve/reject 返回结果
 */
class InterComTokenRequest (
	private val showLoading: Boolean,
	private val requestConfig: RequestOptions__1,
	private val genericTypeT: Type?
) : ((String) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
            Http.openLoading()
        }

        val fullUrl = Ref.ObjectRef<String>()
        fullUrl.element = if (requestConfig.url.startsWith("http")) {
			requestConfig.url
		} else {
			currentEnv.baseUrl + requestConfig.url
		}

		var header: UTSJSONObject = requestConfig.header ?: _uO()
		val token = getStorageSync("AppToken")
		if (token != null && token != "") {
			header["token"] = token
		}
		if (requestConfig.method == "POST" || requestConfig.method == "PUT") {
			header["Content-Type"] = "application/json"
		}

        // Set from request()'s return value below, after the callbacks already hold it.
        val requestTask = Ref.ObjectRef<RequestTask?>()

        // 空白字符串参数按空对象发送
        val finalParams = if (requestConfig.data != null) {
			val data = requestConfig.data
			if (UTSAndroid.`typeof`(data) === "string") {
				// Example: data "  " trims to length 0 and sends an empty object; '{"a":1}' is
				// parsed into one.
				if ((data as String).trim().length > 0) JSON.parseObject(data as String) as UTSJSONObject else _uO()
			} else {
				JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
			}
		} else _uO()

		val options = RequestOptions<Any>(
			url = fullUrl.element,
			data = finalParams,
			header = header,
			method = requestConfig.method,
			timeout = 15000,
			success = InterComTokenSuccessCallback(reject, resolve, genericTypeT),
			fail = InterComTokenFailCallback(fullUrl, reject),
			complete = InterComTokenDoneCallback(requestTask, showLoading),
			)

		val type = InterComTokenTypeToken().type
		val name = InterComTokenRawTypeToken().rawType.name

		// Both type tokens capture Any, so the listener gets Any's type and raw class name.
		requestTask.element = NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
		Http.taskList.push(requestTask.element)
    }
}

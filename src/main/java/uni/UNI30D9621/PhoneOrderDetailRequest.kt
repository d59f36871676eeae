/*
 * Sends one authenticated HTTP request for order detail data and settles the caller's resolve or
 * reject callbacks. As a two-argument function, the class can be handed to a promise-style wrapper
 * that supplies both callbacks. invoke builds the URL, headers and JSON body, then starts the task
 * and keeps it in the shared Http.taskList until the complete callback removes it and closes any
 * loading indicator. Success handling goes to OrderDetailSuccessHandler with genericTypeT.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PhoneOrderDetailRequest(
	private val showLoading: Boolean,
	private val options: HttpRequestOptions,
	private val genericTypeT: Type
) : Function2<(data: OrderInfoS) -> Unit, (err: Any) -> Unit, Unit> {
	override fun invoke(resolve: (data: OrderInfoS) -> Unit, reject: (err: Any) -> Unit) {
		if (showLoading) {
			Http.openLoading()
		}

		// A relative path such as "/order/1" becomes currentEnv.baseUrl + "/order/1"; any URL
		// starting with "http", including "https", is used as is.
		val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
		val baseHeader: UTSJSONObject = if (options.header != null) options.header!! else _uO() as UTSJSONObject

		// Token 鉴权
		val token = uni_getStorageSync("AppToken")
		if (token != null && token != "") {
			baseHeader["token"] = token
		}

		// Content-Type
		if (options.method == "POST" || options.method == "PUT") {
			baseHeader.set("Content-Type", "application/json")
		}

		var task: RequestTask? = null

		var body: UTSJSONObject = _uO()
		// A blank or whitespace-only string leaves the body as an empty object, and a non-string
		// value is stringified and reparsed to get a UTSJSONObject.
		if (options.data != null) {
			val d = options.data
			if (UTSAndroid.`typeof`(d) == "string") {
				if ((d as String).trim().isNotEmpty()) {
					body = JSON.parseObject(d as String) as UTSJSONObject
				}
			} else {
				body = JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject
			}
		}

		val requestOptions = RequestOptions<Any>(
			url = fullUrl,
			data = body,
			header = baseHeader,
			method = options.method,
			timeout = 15000,
			success = OrderDetailSuccessHandler(reject, resolve, genericTypeT),
			fail = { err: RequestFail ->
				if (!err.errMsg.includes("abort")) {
					// This runs only when errMsg lacks "abort", so an aborted request neither
					// shows a toast nor calls reject.
					console.error("[Http] request fail:", fullUrl, err.errMsg)
					Http.showToast(t("request.text7", null, null))
					reject(err as Any)
				}
			},
			complete = {
				// Remove task from list
				Http.removeTask(task)
				if (showLoading) {
					Http.closeLoading()
				}
			}
		)

		val requestListener = RequestNetworkListener(requestOptions, object : TypeToken<Any?>() {
		}.type, object : TypeToken<Any?>() {}.rawType.name)
		// complete reads the task variable only when it runs, which picks up the value assigned
		// here.
		task = NetworkManager.getInstance().request(requestOptions, requestListener)
		Http.taskList.push(task)
	}
}

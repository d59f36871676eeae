/*
 * Sends one HTTP request through the uni network module and settles a promise-style resolve/reject
 * pair with the outcome. invoke builds the URL, adds the stored token and a JSON content type to
 * the header, turns the body into a JSON object, and then sends the request. Success first checks
 * the HTTP status and then the code inside the ApiResponse. The loading overlay opened at the
 * start is closed in complete, which also removes the task from Http.taskList.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class DeleteEsimOrderRequest (private val showLoading: Boolean, private val options: RequestOptions__1, private val genericTypeT: Type?) : ((Any) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (Any) -> Unit, reject: (Any) -> Unit) {
		if (showLoading) {
			Http.openLoading()
		}
		// Any url starting with "http", including "https", is used as is; "/order/del" becomes
		// currentEnv.baseUrl + "/order/del".
		val fullUrl: String = if (options.url.startsWith("http")) {
			options.url
		} else {
			currentEnv.baseUrl + options.url
		}
		// The caller's header object is reused and extended, not copied
		val header: UTSJSONObject = if (!(options.header == null)) {
			options.header!!
		} else {
			_uO()
		}
		val token: Any? = getStorageSync("AppToken")
		// The token header is added only when storage holds a non-empty value.
		if (token != null && token != "") {
			header["token"] = token
		}
		if (options.method == "POST" || options.method == "PUT") {
			header["Content-Type"] = "application/json"
		}
		// A blank string body leaves an empty object; a non-string body is stringified and
		// re-parsed so it becomes a UTSJSONObject.
		var data: UTSJSONObject = _uO()
		if (!(options.data == null)) {
			val sourceData = options.data
			if (UTSAndroid.`typeof`(sourceData) == "string") {
				if ((sourceData as String).trim().length > 0) {
					data = JSON.parseObject(sourceData as String) as UTSJSONObject
				}
			} else {
				data = JSON.parseObject(JSON.stringify(sourceData)!!) as UTSJSONObject
			}
		}
		var requestTask: RequestTask? = null
		val requestOptions = RequestOptions<Any>(url = fullUrl, data = data, header = header, method = options.method, timeout = 15000, success = fun(res) {
			if (!numberEquals(res.statusCode, 200)) {
				// A body that is not an object, such as plain text, is wrapped as {data: body} so
				// the message and data lookups still work.
				val result = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
				val msg = result["message"]
				val data = result["data"]
				Http.handleError(res.statusCode, msg as String?, data)
				reject(result)
				return
			}
			val response: ApiResponse<Any>? = JSON.parse(JSON.stringify(res.data))
			if (response == null) {
				reject(_uO("message" to "Response Parse Failed"))
			} else if (!numberEquals(response.code, 200)) {
				Http.handleError(response.code, response.message, response.data)
				reject(response)
			} else {
				// The response passes only when both the HTTP status and the body code equal 200.
				resolve(UTSObject.toGenericType(response.data, genericTypeT!!))
			}
		}, fail = fun(err) {
			// A failure whose message contains "abort" shows no toast and calls neither resolve
			// nor reject.
			if (!err.errMsg.includes("abort")) {
				console.error("[Http] request fail:", fullUrl, err.errMsg)
				Http.showToast(t("request.text7", null, null))
				reject(err)
			}
		}, complete = fun(_) {
			// requestTask is read when the request completes, after the assignment below has set
			// it.
			Http.removeTask(requestTask)
			if (showLoading) {
				Http.closeLoading()
			}
		})
		requestTask = NetworkManager.instance.request<Any>(requestOptions, RequestNetworkListener(requestOptions, object: TypeToken<Any>() {}.getType(), object: TypeToken<Any>() {}.getRawType().name))
		Http.taskList.push(requestTask)
	}
}

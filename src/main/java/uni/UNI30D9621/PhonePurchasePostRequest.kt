/*
 * Sends an HTTP request described by an HttpOptions and settles it through resolve and reject,
 * with success and failure handling written inline. Preparation joins the base URL, adds the
 * stored AppToken header, and turns the body into a UTSJSONObject before NetworkManager starts the
 * request. A response is accepted only when both the HTTP status and the body's code field equal
 * 200; its data is then converted to genericType and passed to resolve. The task stays in
 * Http.taskList until the completion callback removes it and closes any loading indicator this
 * call opened.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSObject
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PhonePurchasePostRequest (
	private val showLoading: Boolean,
	private val options: HttpOptions,
	private val genericType: Type?
) : (
	(data: BlanceResponseData) -> Unit,
	(error: Any) -> Unit
) -> Unit {
	override fun invoke(
		resolve: (data: BlanceResponseData) -> Unit,
		reject: (error: Any) -> Unit
	): Unit {
		if (showLoading) {
			Http.openLoading()
		}
		val fullUrl = if (options.url.startsWith("http")) {
			options.url
		} else {
			currentEnv.baseUrl + options.url
		}
		// A header object supplied by the caller is written to in place, so the token and
		// Content-Type set below end up on the caller's own object.
		val header = if (options.header != null) {
			options.header!!
		} else {
			_uO()
		}
		val token = uni_getStorageSync("AppToken")
		if (token != null && token != "") {
			header["token"] = token
		}
		if (options.method == "POST" || options.method == "PUT") {
			header["Content-Type"] = "application/json"
		}
		var requestTask = null as (RequestTask?)
		val requestOptions = RequestOptions<Any>(
			url = fullUrl,
			data = if (options.data == null) {
				_uO()
			} else {
				val requestData = options.data
				// A string body must be JSON text: a blank string like "  " trims to length 0 and
				// sends an empty object, while any other value is round-tripped through stringify
				// and parse.
				if (UTSAndroid.`typeof`(requestData) === "string") {
					if ((requestData as String).trim().length > 0) {
						JSON.parseObject(requestData as String) as UTSJSONObject
					} else {
						_uO()
					}
				} else {
					JSON.parseObject(JSON.stringify(requestData)!!) as UTSJSONObject
				}
			},
			header = header,
			method = options.method,
			timeout = 15000,
			successProcessor = success@{ res ->
				if (!numberEquals(res.statusCode, 200)) {
					// A non-object body is wrapped, so status 500 with the text "oops" gives
					// {data: "oops"} and a null message.
					val errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
					val message = errorData["message"] as String?
					val data = errorData["data"]
					Http.handleError(res.statusCode, message, data)
					reject(errorData)
					return@success
				}
				// Parse the body as ApiResponse; a parse failure is recorded in globalError and yields null
				val responseText = JSON.stringify(res.data)
				val result: ApiResponse<BlanceResponseData>?
				if ("String" == "ApiResponse") {
					result = responseText as ApiResponse<BlanceResponseData>
				} else {
					// Clears this thread's entry first so it reflects only this parse.
					globalError.put(Thread.currentThread().name, null)
					result = try {
						JSON.cacheParseGson.fromJson<ApiResponse<BlanceResponseData>>(responseText, object : TypeToken<ApiResponse<BlanceResponseData>>() {}.type)
					} catch (e: Exception) {
						globalError.put(Thread.currentThread().name, e)
						null
					}
				}
				if (result == null) {
					reject(_uO(
						"message" to "Response Parse Failed"
					))
				} else if (!numberEquals(result.code, 200)) {
					Http.handleError(result.code, result.message, result.data)
					reject(result)
				} else {
					// genericType must be non-null on this path; the payload is converted to that
					// type before resolve.
					resolve(UTSObject.toGenericType<BlanceResponseData>(result.data, genericType!!))
				}
			},
			failProcessor = fail@{ err ->
				if (err.errMsg.includes("abort")) {
					return@fail
				}
				console.error("[Http] request fail:", fullUrl, err.errMsg)
				Http.showToast(t("request.text7", null, null))
				reject(err)
			},
			completeProcessor = {
				options -> 
				Http.removeTask(requestTask)
				if (showLoading) {
					Http.closeLoading()
				}
			}
		)
		requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name))
		Http.taskList.push(requestTask)
	}
}

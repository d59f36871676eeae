/*
 * Sends an HTTP request described by an HttpOptions and settles it through the caller's resolve
 * and reject callbacks, which are handed to EsimPaySuccessHandler and EsimPayFailHandler. Each
 * invocation joins the URL to currentEnv.baseUrl when needed, adds the stored AppToken as a
 * header, turns the body into a UTSJSONObject, and starts the request through NetworkManager. The
 * started task is pushed onto Http.taskList. The completion callback then calls Http.removeTask
 * and, when showLoading is set, Http.closeLoading to pair with the Http.openLoading at the start.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class EsimPayPostRequest (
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
		// Absolute URLs pass through unchanged; anything else is appended to the base URL, so
		// "/pay" becomes currentEnv.baseUrl + "/pay".
		val fullUrl = if (options.url.startsWith("http")) {
			options.url
		} else {
			currentEnv.baseUrl + options.url
		}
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
		// Declared before the options so the completion callback can capture it; it holds the task
		// only once the request call below has returned.
		var requestTask = null as (RequestTask?)
		val requestOptions = RequestOptions<Any>(
			url = fullUrl,
			data = if (options.data == null) {
				_uO()
			} else {
				val requestData = options.data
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
			successProcessor = EsimPaySuccessHandler(reject, resolve, genericType),
			failProcessor = EsimPayFailHandler(fullUrl, reject),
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

/*
 * Sends one authenticated HTTP request for renewal records and resolves the caller with an array
 * of RenewDatum or rejects it. invoke resolves the URL against currentEnv.baseUrl, adds the stored
 * AppToken and a JSON content type for POST and PUT, and turns options.data into a JSON object
 * body. The response passes two checks in turn: the HTTP status, then the business code inside the
 * ApiResponse. The task stays in Http.taskList until complete removes it and closes the loading
 * indicator.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PhoneRenewInfoRequest(
	private val showLoading: Boolean,
	private val options: HttpRequestOptions,
	private val genericTypeT: Type
) : Function2<(data: UTSArray<RenewDatum>) -> Unit, (err: Any) -> Unit, Unit> {
	override fun invoke(resolve: (data: UTSArray<RenewDatum>) -> Unit, reject: (err: Any) -> Unit) {
		if (showLoading) {
			Http.openLoading()
		}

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
			success = { res: RequestSuccess<Any> ->
				if (numberEquals(res.statusCode, 200)) {
					// 解析 JSON
					val apiRes = JSON.parse<ApiResponse<UTSArray<RenewDatum>>>(JSON.stringify(res.data))
					// A null parse result is rejected with a plain message object, and
					// Http.handleError is not called.
					if (apiRes == null) {
						reject(_uO("message" to "Response Parse Failed"))
					} else {
						// 判断业务码
						// 注意：ApiResponse数据类里 code 是 Number，这里做安全比较
						if (!numberEquals(apiRes.code, 200)) {
							Http.handleError(apiRes.code, apiRes.message, apiRes.data)
							reject(apiRes as Any)
						} else {
							// apiRes.data is converted to the type held in genericTypeT before
							// resolve is called.
							resolve(UTSObject.toGenericType(apiRes.data, genericTypeT))
						}
					}
				} else {
					// A body that is not a JSON object is wrapped, so a string body "Bad Gateway"
					// becomes {data: "Bad Gateway"} and msg is null.
					val errRes = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
					val msg = errRes.get("message")
					val data = errRes.get("data")
					Http.handleError(res.statusCode, msg as String?, data)
					reject(errRes as Any)
				}
			},
			fail = { err: RequestFail ->
				if (!err.errMsg.includes("abort")) {
					// This runs only when errMsg lacks "abort", so an aborted request leaves
					// resolve and reject both uncalled.
					console.error("[Http] request fail:", fullUrl, err.errMsg)
					Http.showToast(t("request.text7", null, null))
					reject(err as Any)
				}
			},
			complete = {
				Http.removeTask(task)
				if (showLoading) {
					Http.closeLoading()
				}
			}
		)

		val requestListener = RequestNetworkListener(requestOptions, object : TypeToken<Any?>() {
		}.type, object : TypeToken<Any?>() {}.rawType.name)
		task = NetworkManager.getInstance().request(requestOptions, requestListener)
		Http.taskList.push(task)
	}
}

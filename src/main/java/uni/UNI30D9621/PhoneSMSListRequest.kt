/*
 * Runs one HTTP request as a promise-style executor that takes resolve and reject callbacks.
 * invoke builds the full URL, headers and JSON body from options, then starts the request through
 * NetworkManager with success, fail and complete callbacks. Success checks the HTTP status, then
 * parses the body with Gson as ApiResponse<SMSListData> and checks its code. Only a code of 200
 * resolves, with data converted to genericTypeT. Complete removes the task from Http's task list
 * and closes loading.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PhoneSMSListRequest (private val showLoading: Boolean, private val options: RequestOptionsInput, private val genericTypeT: Type?) : ((data: SMSListData) -> Unit, (err: Any) -> Unit) -> Unit {
	override fun invoke(resolve: (data: SMSListData) -> Unit, reject: (err: Any) -> Unit) {
		if (showLoading) {
			Http.openLoading();
		}
		val fullUrl: String;
		// A URL starting with "http" (which includes "https") is used as is. Any other URL is
		// appended to currentEnv.baseUrl, so "/sms/list" becomes baseUrl + "/sms/list".
		if (options.url.startsWith("http")) {
			fullUrl = options.url;
		} else {
			fullUrl = currentEnv.baseUrl + options.url;
		}
		// When options.header is given, the token and Content-Type are written into that same
		// object.
		var header: UTSJSONObject = options.header ?: _uO();
		val token = getStorageSync("AppToken");
		if (token != null && token != "") {
			header["token"] = token;
		}
		if (options.method == "POST" || options.method == "PUT") {
			header["Content-Type"] = "application/json";
		}
		var requestTask: RequestTask? = null;
		var obj: UTSJSONObject = _uO();
		var dataParam: Any? = options.data;
		if (dataParam != null) {
			// A blank string body is sent as an empty object. A non-blank string is parsed as JSON
			// into an object. Any other value is round-tripped through JSON into an object.
			if (UTSAndroid.`typeof`(dataParam) == "string") {
				if ((dataParam as String).trim().length > 0) {
					val s = dataParam as String;
					obj = JSON.parseObject(s)!!;
				}
			} else {
				val s = JSON.stringify(dataParam)!!;
				obj = JSON.parseObject(s)!!;
			}
		}
		val requestOptions = RequestOptions<Any>(url = fullUrl, data = obj, header = header, method = options.method, timeout = 15000, success = { res ->
			if (!numberEquals(res.statusCode, 200)) {
				val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
				val message = errData["message"];
				val data1 = errData["data"];
				Http.handleError(res.statusCode, message as String?, data1);
				reject(errData);
				return@RequestOptions;
			}
			val jsonStr = JSON.stringify(res.data);
			var json: ApiResponse<SMSListData>? = null;
			if ("String" == "ApiResponse") {
				json = (jsonStr as ApiResponse<SMSListData>);
			} else {
				// This thread's globalError entry is cleared before parsing and set to the
				// exception if Gson throws.
				globalError[Thread.currentThread().name] = null;
				try {
					json = JSON.getCacheParseGson().fromJson<ApiResponse<SMSListData>>(jsonStr, object : TypeToken<ApiResponse<SMSListData>>() {
					
					}.getType());
				} catch (e: Exception) {
					globalError[Thread.currentThread().name] = e;
					json = null;
				}
			}
			if (json == null) {
				reject(_uO("message" to "Response Parse Failed"));
			} else {
				// The response's own code is checked separately from the HTTP status, so a 200
				// HTTP reply can still reject.
				if (!numberEquals(json.code, 200)) {
					Http.handleError(json.code, json.message, json.data);
					reject(json);
				} else {
					// genericTypeT must be non-null here, or !! throws inside the success
					// callback.
					resolve.invoke(UTSObject.toGenericType(json.data, genericTypeT!!) as SMSListData);
				}
			}
		}, fail = { err ->
			if (err.errMsg.includes("abort")) {
				// 请求被取消，不输出日志  
			} else {
				// Aborted requests are neither toasted nor rejected.
				console.error("[Http] request fail:", fullUrl, err.errMsg);
				Http.showToast(t("request.text7", null, null));
				reject(err);
			}
		}, complete = { res ->
			Http.removeTask(requestTask!!);
			if (showLoading) {
				Http.closeLoading();
			}
		});
		// The complete callback dereferences requestTask with !!, so it relies on complete firing
		// only after this assignment.
		requestTask = NetworkManager.getInstance().request<kotlin.Any, uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener<kotlin.Any>>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {
	
		}.getType(), object : TypeToken<Any>() {
		
		}.getRawType().name));
		Http.taskList.push(requestTask);
	}
}

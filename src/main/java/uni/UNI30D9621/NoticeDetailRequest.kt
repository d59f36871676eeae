/*
 * Sends one HTTP request for a notice detail and settles a resolve/reject pair with the outcome,
 * in the shape of a promise executor. Invoking it first opens the loading indicator when asked. It
 * then builds the full URL, headers and JSON body and hands a RequestOptions to the shared
 * NetworkManager. The fail, success and complete handlers are wired into that RequestOptions. The
 * returned task goes both into a box shared with the complete handler and into Http.taskList, and
 * the complete handler later removes it from there.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import io.dcloud.uniapp.extapi.getStorageSync
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class NoticeDetailRequest: ((result: NoticeItem)->Unit, (result: Any?)->Unit)->Unit {
	private var showLoading: Boolean;
	private var options: HttpRequestOptions;
	private var genericTypeT: Type?;
	constructor(showLoading: Boolean, options: HttpRequestOptions, genericTypeT: Type?) {
		this.showLoading = showLoading
		this.options = options
		this.genericTypeT = genericTypeT
	}
	override fun invoke(resolve: (result: NoticeItem)->Unit, reject: (result: Any?)->Unit) {
		if (this.showLoading) {
			Http.openLoading()
		}
		val fullUrl = Ref.ObjectRef<String>()
		// A URL starting with "http" is used as is; otherwise it is appended to
		// currentEnv.baseUrl, so "/notice/1" becomes baseUrl + "/notice/1".
		fullUrl.element = if (this.options.url.startsWith("http")) {
					this.options.url
				} else {
					currentEnv.baseUrl + this.options.url
				}
		// When the options carry a header object, the token and content type are written into that
		// same object.
		val header: UTSJSONObject = this.options.header ?: _uO()
		// 使用 uni-app 的同步接口获取 token
		val AppToken = getStorageSync("AppToken")
		if (AppToken != null && AppToken != "") {
			header["token"] = AppToken
		}
		// 仅在 POST/PUT 请求下附加 JSON 内容头
		if (this.options.method == "POST" || this.options.method == "PUT") {
			header["Content-Type"] = "application/json"
		}
		// Boxed so that the complete handler, created before the task exists, can read the task
		// assigned further down.
		val requestTask = Ref.ObjectRef<RequestTask>()
		// adapt json type
		var dataByte: UTSJSONObject = _uO()
		// A null or blank string body stays an empty object; a non-string body is round-tripped
		// through JSON text into a UTSJSONObject.
		if (this.options.data != null) {
			// adapt json type
			if (UTSAndroid.`typeof`(this.options.data) === "string") {
				val str_trim_1 = (this.options.data as String)!!.trim()
				if (str_trim_1.length > 0) {
					dataByte = JSON.parseObject(str_trim_1) as UTSJSONObject
				}
			} else {
				// adapt json type
				dataByte = JSON.parseObject(JSON.stringify(this.options.data)!!) as UTSJSONObject
			}
		}
		// The timeout is 15000 ms; the fail handler gets the URL box and the complete handler gets
		// the task box.
		val request = RequestOptions<Any?>(url = fullUrl.element, data = dataByte, header = header, method = this.options.method, timeout = 15000, fail = NoticeDetailFailHandler(fullUrl, reject), success = NoticeDetailSuccessHandler(reject, resolve, this.genericTypeT), complete = NoticeDetailCompleteHandler(requestTask, this.showLoading))
		// 存到任务池
		requestTask.element = NetworkManager.getInstance().request<Any?, Any?>(request, RequestNetworkListener<Any?>(request, NoticeDetailObjectTypeToken().type, NoticeDetailRawTypeToken().rawType.name))
		Http.taskList.push(requestTask.element)
	}
}

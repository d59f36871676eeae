/*
 * Wraps uni-app network calls in promises that resolve with only the `data` field of a successful
 * API response. `request` builds the full URL, adds the stored token and a JSON content type, and
 * turns any body into a JSON object. It then sends the call and adds its task to `taskList` so
 * `abortAll` can cancel it. The success callback checks the HTTP status, then the response's own
 * `code`, and sends any failure to `handleError`, which shows a toast and, on 401, logs the user
 * out. A shared counter makes concurrent requests with `showLoading` share one loading box, shown
 * only after a 200 ms delay.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast as showUniToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * HTTP 请求工具类
 * 封装了 Loading、错误处理、响应验证
 */
open class Http {

	/**
	 * All state sits in the companion, so every request in the app shares the counter, the timer,
	 * the task list and the 401 flag.
	 */
	companion object {

		// ================= 内部状态 =================
		private var isHandling401 = false

		/**
		 * Handle of the pending 200 ms timer that will show the loading box; it is null when none
		 * is waiting.
		 */
		private var loadingTimer: Number? = null
		/**
		 * `abortAll` replaces this array rather than emptying it, and `request` relies on that
		 * identity change to tell whether an abort happened while it was running.
		 */
		var taskList: UTSArray<RequestTask> = UTSArray()

		/**
		 * Number of open requests that asked for a loading box; only the change from 0 to 1
		 * schedules it and only the drop to 0 hides it.
		 */
		private var loadingCount: Number = 0

		// ================= Loading =================

		fun openLoading() {
			loadingCount++
			if (numberEquals(loadingCount, 1)) {
				// The box appears only if the count is still above zero after 200 ms; a request
				// that completes in 150 ms clears this timer in `closeLoading`, so nothing
				// flashes.
				loadingTimer = setTimeout(fun(){
					// 作用：显示加载提示框
					// title: 这里的 title 参数需要转成字符串类型（String）,t('loading') 内部必须返回字符串！
					// mask: 是否开启遮罩，不允许用户点击关闭,防止误操作触屏
					showLoading(ShowLoadingOptions (
						t("request.text1", null, null),
						true
					))
				}, 200)

			}

		}

		fun closeLoading() {
			loadingCount--
			if (loadingCount <= 0) {
				// The clamp keeps the count from going below zero.
				loadingCount = 0 // 👈 防止负数
				// 作用：取消定时器
				if (loadingTimer != null) {
					clearTimeout(loadingTimer!!)
					loadingTimer = null
				}
				hideLoading(null)
			}
		}

		// ================= Task 管理 =================

		fun abortAll() {
			// Walking from the end means that if an abort removes its own entry from this array,
			// the remaining indices stay valid.
			var i = taskList.length - 1
			while (i >= 0) {
				taskList[i].abort()
				i--
			}
			taskList = UTSArray<RequestTask>()
			loadingCount = 0   // 👈 关键：重置
			hideLoading(null)  // 👈 强制关闭loading
		}

		/**
		 * A null task, or one already gone from the current array (for example after `abortAll`
		 * swapped it), is ignored.
		 */
		fun removeTask(task: RequestTask?) {
			if (task != null) {
				val index = taskList.indexOf(task)
				if (index > -1) {
					taskList.splice(index, 1)
				}
			}

		}

		// ================= 错误处理 =================

		fun showToast(text: String) {

			// The 100 ms delay lets a `hideLoading` call made just before run first.
			setTimeout(fun(){
				showUniToast(
					ShowToastOptions(
							title = text,
							icon = "none"
						)
				)
			}, 100)

		}

		/**
		 * Maps a status or business code to one toast; it never throws, and 401 also clears the
		 * session.
		 */
		fun handleError(code: Number, message: String?, data: Any?) {
			when {
				numberEquals(code, 400) -> {
					try {
						// A 400 is expected to carry a list of strings, and only the first is
						// shown; any other shape, or a failed cast, falls through to the catch.
						val dataArray = data as UTSArray<String> // ['手机号码格式有误']
						val errorMessage = dataArray[0] as String
						showToast(errorMessage)
					} catch (e: Throwable) {
						showToast(message ?: t("request.text6", null, null))
					}
				}
				numberEquals(code, 401) -> {
					// 防重复（只弹一次）
					if (isHandling401) return  // 防止重复 token 过期
					isHandling401 = true
					// Aborting first stops the other in-flight requests before the token is
					// removed.
					abortAll()
					removeStorageSync("AppToken")
					removeStorageSync("APP_USER_INFO_DATA")
					showToast(t("request.text3", null, null))
					setTimeout(fun() {
						isHandling401 = false

						// ✅ 统一跳转（关键）
						reLaunch(
							ReLaunchOptions(
									url = "/pages/login/login"
								)
						)
					}, 1500)
				}


				numberEquals(code, 403) -> {
					showToast(message ?: t("request.text4", null, null))

				}

				numberEquals(code, 404) -> {
					showToast(t("request.text5", null, null))

				}

				numberEquals(code, 500) || numberEquals(code, 502) -> {
					showToast(t("request.text6", null, null))
				}
				numberEquals(code, 99999) -> {
					showToast(t("time.assignNumber", null, null))
				}
				numberEquals(code, 9108) -> {
					showToast(t("time.assignNumberError", null, null))
				}

				else -> {
					showToast(message ?: t("request.text6", null, null))
				}
			}

		}

		// ================= 核心请求 =================

		inline fun <reified T> request(options: HttpRequestOptions, showLoading: Boolean = false): UTSPromise<T> {
			// The anonymous TypeToken subclass records the full generic type of `T`, including
			// nested type arguments. It is built here, where `T` is reified, and used later by
			// `toGenericType`.
			val genericTypeT = object : TypeToken<T>() {}.type // 👈 提前拿
			return UTSPromise<T>({ resolve, reject ->

				val loadingList = taskList

				if (showLoading) {
					openLoading()
				}

				// BASE_URL 配置
				val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url

				// token http头
				val requestHeader = options.header ?: _uO()
				// When the caller passes a header object, the token and the content type are
				// written into that same object.
				val token = getStorageSync("AppToken")
				if (token != null && token != "") {
					requestHeader["token"] = token
				}

				if (options.method == "POST" || options.method == "PUT") {
					requestHeader["Content-Type"] = "application/json"
				}

				// 处理请求数据
				var requestBody = _uO()

				// A blank string body leaves an empty object. Other values are converted to a JSON
				// object by stringifying and parsing them, so GET's default `_uO()` is sent as {}.
				if (options.data != null) {
					val data = options.data
					if (UTSAndroid.`typeof`(data) === "string") {
						if ((data as String).trim().length > 0) {
							requestBody = JSON.parseObject(data as String) as UTSJSONObject
						}
					} else {
						requestBody = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
					}
				}
				var requestTask: RequestTask? = null

				// A non-200 HTTP status rejects with the raw body. A 200 is parsed as
				// `ApiResponse<T>`, and only a `code` of 200 resolves.
				val handleSuccess = handleSuccess@{ res: RequestSuccess<Any> ->
					// 状态码判断
					if (!numberEquals(res.statusCode, 200)) {
						// ✅ 关键：直接 reject 后端原始数据 { message, data }
						val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
						val message = errData["message"] as String?
						val data = errData["data"]

						handleError(res.statusCode, message, data)

						return@handleSuccess reject(errData)
					}

					val jonStringify = JSON.stringify(res.data)

					val apiResponse = JSON.parse<ApiResponse<T>>(jonStringify)
					if (apiResponse == null) {
						reject(_uO("message" to "Response Parse Failed"))

					} else {

						// 状态码判断
						if (!numberEquals(apiResponse.code, 200)) {
							// Business codes go through the same table as HTTP codes; for example,
							// `code` 9108 inside a 200 response shows the "time.assignNumberError"
							// toast.
							handleError(apiResponse.code, apiResponse.message, apiResponse.data)
							return@handleSuccess reject(apiResponse)
						}

						// ⭐ 关键修复：强制类型反序列化（解决 T 被擦除问题）
						val realData = UTSObject.toGenericType<T>(apiResponse.data, genericTypeT)

						// ✅ 返回 data
						resolve(realData )// ❌ 不要 resolve(apiResponse)

					}
				}

				val handleFail = handleFail@{ err: RequestFail ->
					// ⭐ 关键：abort 不当作错误
					//不是「取消的 abort」，才走错误
					if (err.errMsg.includes("abort")) {
						// An aborted request neither toasts nor rejects. Complete still removes
						// the task and closes the loading box, unless abortAll has reset it.
						return@handleFail
					}
					// Every non-abort failure logs, shows the generic network toast and rejects
					// with the raw `RequestFail`.
					console.error("[Http] request fail:", fullUrl, err.errMsg)
					showToast(t("request.text7", null, null))
					reject(err)
				}

				// This runs after success or fail. It closes the loading box only when this
				// request opened it and no abortAll has reset the counter since, keeping it balanced.
				val handleComplete = { _: Any ->
					removeTask(requestTask)

					if (showLoading && loadingList === taskList) {
						closeLoading()
					}
				}
				// 统一请求对象
				val requestOptions = RequestOptions<Any>(
					url = fullUrl,
					data = requestBody,
					header = requestHeader,

					// ⭐ timeout：必须在这里
					timeout = 15000,  // 15秒超时

					// ⭐ method：支持 GET、POST、PUT、DELETE
					method = options.method,
					success = handleSuccess,
					fail = handleFail,

					// 正确回调
					complete = handleComplete
				)
				// 发起请求，响应数据按 Any 解析
				val responseType = object : TypeToken<Any>() {}.type
				// The response is kept untyped here; the conversion to `T` happens in the success
				// callback.
				val responseClassName = object : TypeToken<Any>() {}.rawType.name
				requestTask = NetworkManager
					.getInstance()
					.request(
						requestOptions,
						RequestNetworkListener<Any>(requestOptions, responseType, responseClassName)
					)

				// The task is registered only after `request` returns, so `abortAll` can reach it
				// from then on.
				taskList.push(requestTask)

			})
		}

		// ================= 方法封装 =================

		inline fun <reified T> get(url: String, data: Any = _uO(), header: UTSJSONObject? = null, showLoading: Boolean = false): UTSPromise<T> {
			// The four helpers differ only in the method string they pass to `request`; loading
			// stays off unless asked for.
			return request<T>(
				HttpRequestOptions(
					url,
					"GET",
					data,
					header
				),
				showLoading
			)
		}

		/**
		 * Because `request` sets JSON content type for POST, the body is sent as the JSON object
		 * built from `data`.
		 */
		inline fun <reified T> post(url: String, data: Any = _uO(), header: UTSJSONObject? = null, showLoading: Boolean = false): UTSPromise<T> {

			return request<T>(
				HttpRequestOptions(
					url,
					"POST",
					data,
					header
				),
				showLoading
			)
		}

		inline fun <reified T> put(url: String, data: Any = _uO(), header: UTSJSONObject? = null, showLoading: Boolean = false): UTSPromise<T> {
			return request<T>(
				HttpRequestOptions(
					url,
					"PUT",
					data,
					header
				),
				showLoading
			)
		}

		/**
		 * DELETE gets no Content-Type header from `request`, but its body is still turned into a
		 * JSON object.
		 */
		inline fun <reified T> delete(url: String, data: Any = _uO(), header: UTSJSONObject? = null, showLoading: Boolean = false): UTSPromise<T> {
			return request<T>(
				HttpRequestOptions(
					url,
					"DELETE",
					data,
					header
				),
				showLoading
			)
		}
	}
}

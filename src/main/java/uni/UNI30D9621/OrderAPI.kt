/*
 * Wraps the order, eSIM, renewal, coupon and payment endpoints as calls that return a promise.
 * Each public method builds a RequestParams from a path, an HTTP method and the caller's payload,
 * and captures the expected result type with a Gson TypeToken. It then hands both to sendRequest,
 * which resolves with the response's data field converted to that type. UpdataPaymentStatus does
 * the same work inline instead. Each request reads the stored AppToken when it is sent, and its
 * task stays in Http.taskList until the request completes.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * order API实现类
 */
 open class OrderAPI {
	/**
	 * All members live in the companion object, so callers write
	 * OrderAPI.postCreatPhoneOrderAPI(...) with no instance, and the class keeps no state of its
	 * own.
	 */
	companion object {
	fun postCreatPhoneOrderAPI(data: PhoneRequest): UTSPromise<PhoneData> {
		val options = RequestParams(url = "/userPhonePurchase/buyPhoneNumberOrder", method = "POST", data = data, header = null)
		// The anonymous TypeToken subclass keeps the generic type PhoneData at runtime, and
		// sendRequest passes it to UTSObject.toGenericType to convert the untyped data field.
		val type = object : TypeToken<PhoneData>() {}.type
		// Every method in this file passes false, so the Http.openLoading and Http.closeLoading
		// branches are never taken from here.
		val showLoading = false
		return sendRequest<PhoneData>(showLoading, options, type)
	}

	fun getPhoneOrderListAPI(data: PhoneOrderRequest): UTSPromise<NumberRes> {
		// For GET the payload is still passed as data, and sendRequest turns it into a JSON object
		// without adding a Content-Type header.
		val options = RequestParams(url = "/userPhonePurchase/getOrderPage", method = "GET", data = data, header = null)
		val type = object : TypeToken<NumberRes>() {}.type
		val showLoading = false
		return sendRequest<NumberRes>(showLoading, options, type)
	}

	fun getEsimOrderListAPI(data: EsimListRequest): UTSPromise<EsimListRes> {
		val options = RequestParams(url = "/esimOrder/getOrderPage", method = "GET", data = data, header = null)
		val type = object : TypeToken<EsimListRes>() {}.type
		val showLoading = false
		return sendRequest<EsimListRes>(showLoading, options, type)
	}

	fun getDeleteOrderAPI(data: cancelOrder): UTSPromise<Any> {
		val options = RequestParams(url = "/userPhonePurchase/deleteOrder", method = "GET", data = data, header = null)
		// The result type is Any, so callers get the response's data field without a specific
		// target class.
		val type = object : TypeToken<Any>() {}.type
		val showLoading = false
		return sendRequest<Any>(showLoading, options, type)
	}

	fun getDeleteEsimOrderAPI(data: cancelOrder): UTSPromise<Any> {
		    val options = RequestParams(url = "/esimOrder/deleteOrder", method = "GET", data = data, header = null)
			val type = object : TypeToken<Any>() {}.getType()
			val showLoading = false
			return sendRequest<Any>(showLoading, options, type)
		}

	fun postRenewalNumberOrderAPI(data: PhoneRequest): UTSPromise<OrderInfoS> {
		val options = RequestParams(url = "/userPhoneRenewal/createRenewalNumberOrder", method = "POST", data = data, header = null)
		val type = object : TypeToken<OrderInfoS>() {}.type
		val showLoading = false
		return sendRequest<OrderInfoS>(showLoading, options, type)
	}

	// ESIM订单API
	fun postCreateEsimOrderAPI(data: EsimOrderRequest): UTSPromise<EsimOrderData> {
		val options = RequestParams(url = "/esimOrder/createEsimOrder", method = "POST", data = data, header = null)
		val type = object : TypeToken<EsimOrderData>() {}.type
		val showLoading = false
		return sendRequest<EsimOrderData>(showLoading, options, type)
	}

	/**
	 * The parameter is Any, so the compiler does not check the payload's shape; sendRequest
	 * stringifies whatever object is given.
	 */
	fun postConfirmEsimPayAPI(data: Any): UTSPromise<BlanceResponseData> {
		val options = RequestParams(url = "/esimOrder/confirmPay", method = "POST", data = data, header = null)
		val type = object : TypeToken<BlanceResponseData>() {}.type
		val showLoading = false
		return sendRequest<BlanceResponseData>(showLoading, options, type)
	}


	//续约
	fun postConfirmPhoneRenewalAPI(data: Any): UTSPromise<BlanceResponseData> {
		val options = RequestParams(url = "/userPhoneRenewal/confirmPayRenew", method = "POST", data = data, header = null)
		val type = object : TypeToken<BlanceResponseData>() {}.type
		val showLoading = false
		return sendRequest<BlanceResponseData>(showLoading, options, type)
	}

	fun postConfirmCouponPayAPI(data: Any): UTSPromise<BlanceResponseData> {
		val options = RequestParams(url = "/user/couponConfig/buy", method = "POST", data = data, header = null)
		val type = object : TypeToken<BlanceResponseData>() {}.type
		val showLoading = false
		return sendRequest<BlanceResponseData>(showLoading, options, type)
	}

	//购买新号码
	fun postConfirmPhonePurchaseAPI(data: Any): UTSPromise<BlanceResponseData> {
		val options = RequestParams(url = "/userPhonePurchase/confirmPay", method = "POST", data = data, header = null)
		val type = object : TypeToken<BlanceResponseData>() {}.type
		val showLoading = false
		return sendRequest<BlanceResponseData>(showLoading, options, type)
	}


	//第三方支付
	fun postCreatePaymentAPI(data: PaymentParams): UTSPromise<ThirdPartyResData> {
		val options = RequestParams(url = "/payment/create", method = "POST", data = data, header = null)
		val type = object : TypeToken<ThirdPartyResData>() {}.type
		val showLoading = false
		return sendRequest<ThirdPartyResData>(showLoading, options, type)
	}



	fun queryPaymentStatus(data: paymentQueryData): UTSPromise<ThirdPartyResData> {
		val options = RequestParams(url = "/payment/query", method = "POST", data = data, header = null)
		val type = object : TypeToken<ThirdPartyResData>() {}.type
		val showLoading = false
		return sendRequest<ThirdPartyResData>(showLoading, options, type)
	}


	/**
	 * Repeats the URL, header, body and response handling of sendRequest with the result type
	 * fixed to Any, so a change to the shared request rules must be made in both places.
	 */
	fun UpdataPaymentStatus(data: paymentUpdataData): UTSPromise<Any> {
		val options = RequestParams(url = "/rechargeCampaignRecord/updateBalanceOrder", method = "POST", data = data, header = null)
		val showLoading = false
		val type = object : TypeToken<Any>() {}.getType()
		return UTSPromise<Any> { resolve, reject ->
			if (showLoading) {
				Http.openLoading()
			}
			// 1. 拼接完整 URL
			val fullUrl = if (options.url.startsWith("http")) {
				options.url
			} else {
				currentEnv.baseUrl + options.url
			}
			// 2. 取得请求头
			val header: UTSJSONObject = if (options.header != null) {
				options.header!!
			} else {
				_uO()
			}
			// 3. 注入 Token
			val token = getStorageSync("AppToken")
			if (token != null && token != "") {
				header.set("token", token)
			}
			// 4. POST/PUT 默认 Content-Type
			if (options.method == "POST" || options.method == "PUT") {
				header.set("Content-Type", "application/json")
			}
			var requestTask: RequestTask? = null
			var bodyObj: UTSJSONObject = _uO()
			if (options.data != null) {
				val payload = options.data
				val isString = UTSAndroid.`typeof`(payload) === "string"
				if (isString) {
					val str = payload as String
					if (str.trim().toString().length > 0) {
						bodyObj = JSON.parseObject(str) as UTSJSONObject
					}
				} else {
					val jsonStr = JSON.stringify(payload)
					bodyObj = JSON.parseObject(jsonStr!!) as UTSJSONObject
				}
			}
			val requestOptions = RequestOptions<Any>(
				url = fullUrl,
				data = bodyObj,
				header = header,
				method = options.method,
				timeout = 15000,
				success = { res ->
					if (!numberEquals(res.statusCode, 200)) {
						// 网络错误
						val jsonObj = (res.data as? UTSJSONObject) ?: _uO()
						val message = jsonObj.get("message") as String?
						val data2 = jsonObj.get("data")
						Http.handleError(res.statusCode, message, data2)
						reject(jsonObj)
						return@RequestOptions
					}
					// 序列化 data
					val dataJson = JSON.stringify(res.data)

					val apiResponse: ApiResponse<Any>? = JSON.parse<ApiResponse<Any>>(dataJson)
					if (apiResponse == null) {
						reject(_uO("message" to "Response Parse Failed"))
						return@RequestOptions
					}
					if (!numberEquals(apiResponse.code, 200)) {
						Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data)
						reject(apiResponse as Any)
					} else {
						// On success only data is passed on, converted with the Any type built
						// before the promise.
						resolve(UTSObject.toGenericType(apiResponse.data, type))
					}
				},
				fail = { err ->
					if (!err.errMsg.includes("abort")) {
						// An errMsg containing "abort" skips this branch, so the promise is
						// neither resolved nor rejected in that case.
						console.error("[Http] request fail:", fullUrl, err.errMsg)
						Http.showToast(t("request.text7", null, null))
						reject(err as Any)
					}
				},
				complete = {
					Http.removeTask(requestTask)
					if (showLoading) {
						Http.closeLoading()
					}
				}
			)
			val requestType = object : TypeToken<Any>() {}.getType()
			requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, requestType, object : TypeToken<Any>() {}.getRawType().name))
			Http.taskList.push(requestTask)
		}
	}

	// 发起请求，成功时按 type 转换 ApiResponse 的 data
	private inline fun <reified T> sendRequest(showLoading: Boolean, options: RequestParams, type: java.lang.reflect.Type): UTSPromise<T> {
		// The reified T lets JSON.parse build an ApiResponse<T>, while the separate type argument
		// drives the final conversion of the data field.
		return UTSPromise<T> { resolve, reject ->
			if (showLoading) {
				Http.openLoading()
			}
			// 1. 拼接完整 URL
			val fullUrl = if (options.url.startsWith("http")) {
				// A url that begins with "http" counts as absolute and is kept unchanged; a path
				// such as "/payment/create" is appended to currentEnv.baseUrl.
				options.url
			} else {
				currentEnv.baseUrl + options.url
			}
			// 2. 取得请求头
			val header: UTSJSONObject = if (options.header != null) {
				// A header object supplied by the caller is used directly, so the token and
				// Content-Type set below are written into that same object.
				options.header!!
			} else {
				_uO()
			}
			// 3. 注入 Token
			val token = getStorageSync("AppToken")
			// The token is read from storage on every request, so a new login takes effect on the
			// next call; a missing or empty value sends no token header.
			if (token != null && token != "") {
				header.set("token", token)
			}
			// 4. POST/PUT 默认 Content-Type
			if (options.method == "POST" || options.method == "PUT") {
				// Only POST and PUT receive the JSON Content-Type; every GET call in this file
				// goes out without one.
				header.set("Content-Type", "application/json")
			}
			// It is declared before the options so that the complete callback can capture it; the
			// callback reads it when it runs, which is after request() below has assigned it.
			var requestTask: RequestTask? = null
			var bodyObj: UTSJSONObject = _uO()
			// A null, empty or whitespace-only string payload leaves the body as an empty object.
			// A non-empty string is parsed as JSON; any other payload is stringified and parsed back into a JSON object.
			if (options.data != null) {
				val payload = options.data
				val isString = UTSAndroid.`typeof`(payload) === "string"
				if (isString) {
					val str = payload as String
					if (str.trim().toString().length > 0) {
						bodyObj = JSON.parseObject(str) as UTSJSONObject
					}
				} else {
					val jsonStr = JSON.stringify(payload)
					bodyObj = JSON.parseObject(jsonStr!!) as UTSJSONObject
				}
			}
			// The timeout is 15000 milliseconds, which is 15 seconds per request.
			val requestOptions = RequestOptions<Any>(
				url = fullUrl,
				data = bodyObj,
				header = header,
				method = options.method,
				timeout = 15000,
				success = { res ->
					if (!numberEquals(res.statusCode, 200)) {
						// 网络错误
						val jsonObj = (res.data as? UTSJSONObject) ?: _uO()
						// For a non-200 HTTP status the body is read as a JSON object (empty if it is
						// not one), and the promise rejects with that object.
						val message = jsonObj.get("message") as String?
						val data2 = jsonObj.get("data")
						// Only a status of exactly 200 passes, so 201 or 204 also lands here; for
						// example, 500 with body {"message":"x","data":null} calls
						// handleError(500, "x", null) and rejects with that body.
						Http.handleError(res.statusCode, message, data2)
						reject(jsonObj)
						// Returning from the lambda ends the success handler, so a failed HTTP
						// status never reaches ApiResponse parsing.
						return@RequestOptions
					}
					// 序列化 data
					val dataJson = JSON.stringify(res.data)

					val apiResponse: ApiResponse<T>? = JSON.parse<ApiResponse<T>>(dataJson)
					if (apiResponse == null) {
						// JSON.parse yields null when the text cannot be read as an ApiResponse,
						// and the rejection value is then a plain object holding only a message.
						reject(_uO("message" to "Response Parse Failed"))
						return@RequestOptions
					}
					if (!numberEquals(apiResponse.code, 200)) {
						// An HTTP 200 response can still carry a business error, because the
						// body's own code must also equal 200; otherwise handleError gets that
						// code and the whole ApiResponse becomes the rejection value.
						Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data)
						reject(apiResponse as Any)
					} else {
						// On success code and message are dropped, and only data is resolved after
						// conversion to the TypeToken's type.
						resolve(UTSObject.toGenericType(apiResponse.data, type))
					}
				},
				fail = { err ->
					if (!err.errMsg.includes("abort")) {
						// Failures whose errMsg contains "abort" skip logging, the toast and the
						// rejection, so the promise stays unsettled for them.
						console.error("[Http] request fail:", fullUrl, err.errMsg)
						// Any other transport failure shows the localized request.text7 toast and
						// rejects with the raw error object.
						Http.showToast(t("request.text7", null, null))
						reject(err as Any)
					}
				},
				complete = {
					Http.removeTask(requestTask)
					if (showLoading) {
						// complete runs after both success and fail, so the task is removed from
						// Http.taskList, and any loading indicator is closed, whatever the
						// outcome.
						Http.closeLoading()
					}
				}
			)
			val requestType = object : TypeToken<Any>() {}.getType()
			// The listener is built with Any as its response type, so res.data arrives untyped and
			// the typed conversion happens in the success handler above.
			requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, requestType, object : TypeToken<Any>() {}.getRawType().name))
			// The task stays in Http.taskList from this push until the complete callback removes
			// it.
			Http.taskList.push(requestTask)
		}
	}
	}
}

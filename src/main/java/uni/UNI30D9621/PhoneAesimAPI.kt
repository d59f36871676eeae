/*
 * Wraps backend endpoints for phone numbers, number and eSIM packages, SMS lists, renewal info,
 * order details, eSIM QR codes and a token-pay address as typed promises. Each public method
 * builds a RequestOptions__1 with a relative path and a Gson TypeToken for the expected data, then
 * passes both to sendRequest along with a flag for the loading indicator. sendRequest prefixes the
 * base URL, attaches the stored token, turns the body into a JSON object and sends it through
 * NetworkManager. It resolves only when both the HTTP status and the ApiResponse envelope code
 * equal 200. Loading and the Http task list are opened or registered before the call and cleaned
 * up in complete.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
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

// 电话号码API
class PhoneAesimAPI {
    companion object {
        /**
         * The argument is appended to the path, so "86" becomes "/countryCode/getPhoneNumber/86",
         * and the body is an empty object; no loading indicator is shown.
         */
        fun getPhoneNumberAPI(data: String): UTSPromise<UTSArray<PhoneDatum__1>> {
            val opts = RequestOptions__1(
                url = ("/countryCode/getPhoneNumber/" + data),
                method = "GET",
                data = _uO(),
                header = null
            )
            // The anonymous TypeToken subclass keeps the full generic type UTSArray<PhoneDatum__1>
            // at runtime, and sendRequest converts the envelope's data to that type.
            val type = object : TypeToken<UTSArray<PhoneDatum__1>>() {
            }.getType()
            return sendRequest(false, opts, type)
        }
        /**
         * The caller's object is sent as request data and is normalised into a UTSJSONObject by
         * sendRequest; passing true shows the loading indicator for this call.
         */
        fun getNumberPackageAPI(data: packageDaum__1): UTSPromise<UTSArray<packageRespones__1>> {
            val opts = RequestOptions__1(
                url = "/package/getNumberPackageList",
                method = "GET",
                data = data,
                header = null
            )
            val type = object : TypeToken<UTSArray<packageRespones__1>>() {
            }.getType()
            return sendRequest(true, opts, type)
        }
        fun getEsimPackageAPI(data: EsimRequest): UTSPromise<UTSArray<EsimDatum>> {
            val opts = RequestOptions__1(
                url = "/esimPackage/esimPackageListByCategoryId",
                method = "GET",
                data = data,
                header = null
            )
            val type = object : TypeToken<UTSArray<EsimDatum>>() {
            }.getType()
            return sendRequest(true, opts, type)
        }
        /**
         * Unlike the list endpoints, this one resolves a single SMSListData object rather than an
         * array.
         */
        fun getPhoneSMSListAPI(data: SMSRequest): UTSPromise<SMSListData> {
            val opts = RequestOptions__1(
                url = "/userPhonePurchase/seePhoneNubmerSms",
                method = "GET",
                data = data,
                header = null
            )
            val type = object : TypeToken<SMSListData>() {
            }.getType()
            return sendRequest(false, opts, type)
        }
        fun getPhoneRenewInfoAPI(data: String): UTSPromise<UTSArray<RenewDatum>> {
            val opts = RequestOptions__1(
                url = ("/userPhonePurchase/getRenewInfo/" + data),
                method = "GET",
                data = _uO(),
                header = null
            )
            val type = object : TypeToken<UTSArray<RenewDatum>>() {
            }.getType()
            return sendRequest(false, opts, type)
        }
        /**
         * orderNo travels in the query string built here by concatenation, so the body stays an
         * empty object.
         */
        fun getPhoneOrderDetailAPI(data: String): UTSPromise<OrderInfoS> {
            val opts = RequestOptions__1(
                url = ("/userPhonePurchase/getOrderDetail?orderNo=" + data),
                method = "GET",
                data = _uO(),
                header = null
            )
            val type = object : TypeToken<OrderInfoS>() {
            }.getType()
            return sendRequest(false, opts, type)
        }
        /**
         * This is the only POST here, so sendRequest also sets the JSON Content-Type header for
         * it.
         */
        fun getEsimRtQrcodeAPI(data: RtQrcodeRequest): UTSPromise<RtQrcodeRespones> {
            val opts = RequestOptions__1(
                url = "/esim/getEsimRtQrcodeUrlV1",
                method = "POST",
                data = data,
                header = null
            )
            val type = object : TypeToken<RtQrcodeRespones>() {
            }.getType()
            return sendRequest(true, opts, type)
        }
        fun getEsimHKQrcodeAPI(data: String): UTSPromise<HKCardRespones> {
            val opts = RequestOptions__1(
                url = ("/esimOrder/getOrderInfo?orderNo=" + data),
                method = "GET",
                data = _uO(),
                header = null
            )
            val type = object : TypeToken<HKCardRespones>() {
            }.getType()
            return sendRequest(false, opts, type)
        }
        fun getEsimPackageRTAPI(data: String): UTSPromise<UTSArray<EsimDatum>> {
            // The empty string counts as blank in sendRequest, so requestData stays an empty
            // object and only the query string carries packageId.
            val opts = RequestOptions__1(
                url = ("/esimPackage/esimPackageListByPackageId?packageId=" + data),
                method = "GET",
                data = "",
                header = null
            )
            val type = object : TypeToken<UTSArray<EsimDatum>>() {
            }.getType()
            return sendRequest(true, opts, type)
        }
        /**
         * This endpoint takes no parameters; whatever the call needs comes from the token header
         * that sendRequest adds.
         */
        fun getTokenPayAPI(): UTSPromise<TokenData> {
            val opts = RequestOptions__1(
                url = "/user/addr",
                method = "GET",
                data = _uO(),
                header = null
            )
            val type = object : TypeToken<TokenData>() {
            }.getType()
            return sendRequest(false, opts, type)
        }

        // Sends the request with the stored token, unwraps the ApiResponse envelope and resolves its data as T
        private inline fun <reified T> sendRequest(showLoading: Boolean, options: RequestOptions__1, genericTypeT: Type): UTSPromise<T> {
            return UTSPromise<T>({ resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // Absolute URLs pass through unchanged, while "/user/addr" becomes
                // currentEnv.baseUrl + "/user/addr".
                var fullUrl: String = if (options.url.startsWith("http")) options.url else (currentEnv.baseUrl + options.url)
                // A header object supplied by the caller would be written into directly. Every
                // caller here passes null, so each request gets a fresh object.
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                // The token header is added only when storage holds a non-empty value, so requests
                // made before login go out without it.
                if (token != null && token != "") {
                    header.set("token", token)
                }
                // Only POST and PUT get an explicit JSON Content-Type; GET requests rely on the
                // network layer's defaults.
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    // A string body is parsed as JSON text unless it is blank. Any other value is
                    // round-tripped through stringify and parseObject so that typed request
                    // classes reach the network layer as a plain UTSJSONObject.
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = success@{ res: RequestSuccess<Any> ->
                        // A non-200 status reads message and data from the body when it is a JSON
                        // object. Any other body is rejected as it came.
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return@success
                        }
                        // The untyped body is re-serialised and parsed into the ApiResponse<T>
                        // envelope using the reified T. The final value handed to resolve is built
                        // from genericTypeT.
                        val body = JSON.stringify(res.data)
                        val response = JSON.parse<ApiResponse<T>>(body)
                        // A body that does not parse as an envelope rejects with a small object
                        // carrying only a message.
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            resolve(UTSObject.toGenericType(response.data, genericTypeT))
                        }
                    },
                    fail = { err: RequestFail ->
                        if (!err.errMsg.includes("abort")) {
                            // Failures whose errMsg contains "abort" skip both the toast and
                            // reject. The promise of an aborted task is therefore left unsettled.
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = { _ ->
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            // This runs from complete after success and fail alike, so closing is
                            // gated by the same flag that opened the loading indicator.
                            Http.closeLoading()
                        }
                    }
                )
                // The listener is typed as Any because the body arrives untyped; conversion to T
                // happens only in the success handler above.
                val listenerType = object : TypeToken<Any>() {
                }.getType()
                val listenerTypeName = object : TypeToken<Any>() {
                }.getRawType().getName()
                // requestTask is assigned only after the options exist. The complete closure reads
                // the captured variable when it runs, which is after this assignment, so
                // removeTask receives this task. Pushing it into Http.taskList pairs with that
                // removal.
                requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, listenerType, listenerTypeName))
                Http.taskList.push(requestTask)
            })
        }
    }
}

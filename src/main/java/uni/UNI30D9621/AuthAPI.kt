/*
 * Wraps the account endpoints (sign-in, user info, coupon count, email sending, password reset,
 * sign-up, logout) as static calls, each of which passes a path, a method and a body to one shared
 * request helper. The helper resolves the path against currentEnv.baseUrl, adds the stored token
 * and a JSON content type, turns the body into a JSON object and sends it through NetworkManager.
 * Its success callback checks the HTTP status first, then the code field of the ApiResponse
 * envelope, and only then converts the envelope's data to the caller's type. Each task is pushed
 * onto Http.taskList after sending and removed in complete, which also closes the loading overlay
 * when one was opened.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class AuthAPI {
    companion object {
        fun handleLogin(
            data: LoginForm
        ): UTSPromise<String> {
            // Only sign-in passes true, so it is the only call here that shows the loading
            // overlay.
            return request<String>(
                RequestOptions__1(url = "/index/sign-in", method = "POST", data = data, header = null),
                true
            )
        }
        fun getUserInfo(
        ): UTSPromise<UserInfo> {
            return request<UserInfo>(
                RequestOptions__1(url = "/user/info", method = "GET", data = _uO(), header = null),
                false
            )
        }
        fun getMyCouponDataAPI(
        ): UTSPromise<Any> {
            return request<Any>(
                RequestOptions__1(url = "/user/userCoupon/count", method = "GET", data = _uO(), header = null),
                false
            )
        }
        fun postEmailAPI(
            data: sendEmialForm
        ): UTSPromise<Any> {
            return request<Any>(
                RequestOptions__1(url = "/index/send-email", method = "POST", data = data, header = null),
                false
            )
        }
        fun postResetPasswordAPI(
            data: resetForm
        ): UTSPromise<Any> {
            return request<Any>(
                RequestOptions__1(url = "/index/reset-pwd", method = "POST", data = data, header = null),
                false
            )
        }
        fun postRegisterAPI(
            data: RegisterForm
        ): UTSPromise<Any> {
            return request<Any>(
                RequestOptions__1(url = "/index/sign-up", method = "POST", data = data, header = null),
                false
            )
        }
        fun postLogoutAPI(
            data: Any
        ): UTSPromise<Any> {
            return request<Any>(
                RequestOptions__1(url = "/user/logout", method = "POST", data = data, header = null),
                false
            )
        }

        // Sends the request with the auth token and unwraps the ApiResponse envelope into T
        private inline fun <reified T> request(
            options: RequestOptions__1,
            showLoading: Boolean
        ): UTSPromise<T> {
            // Captures the full generic type of T once, so the success callback can later convert
            // response.data to it.
            val genericTypeT = object : TypeToken<T>() {}.type
            return UTSPromise<T>({ resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // Any URL starting with http, including https, is used unchanged, while a path
                // such as /user/info is appended to currentEnv.baseUrl.
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                // Every endpoint above passes a null header, so each request starts from a fresh
                // empty object.
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                // The token header is set only when storage holds a non-empty value; otherwise the
                // request is sent without it.
                if (token != null && token != "") {
                    header["token"] = token
                }
                // Only POST and PUT declare a JSON body, so GET requests carry no Content-Type.
                if (options.method == "POST" || options.method == "PUT") {
                    header["Content-Type"] = "application/json"
                }
                // Declared before the options so that the complete callback can refer to the task
                // that the request call below returns.
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                // Null data or a blank string sends an empty object; another string is parsed as
                // JSON, and any other value is round-tripped through JSON into a UTSJSONObject.
                if (options.data != null) {
                    val data = options.data
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        // Form objects such as LoginForm are serialised and parsed again, so their
                        // fields become plain JSON keys.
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
                        // A non-200 HTTP status rejects with the raw body, read as a JSON object
                        // with message and data fields (any other body is wrapped as data),
                        // before any envelope parsing.
                        if (!numberEquals(res.statusCode, 200)) {
                            // For example, a 500 status with the body {message: "x"} passes "x" to
                            // handleError, while a plain string body becomes {data: body} with no
                            // message.
                            val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                            Http.handleError(res.statusCode, errData["message"] as String?, errData["data"])
                            reject(errData)
                            return@success
                        }
                        // Round-trips the raw body through JSON to read it as ApiResponse<T>,
                        // whose code, message and data decide the branches below.
                        val response = JSON.parse<ApiResponse<T>>(JSON.stringify(res.data))
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            // A 200 HTTP status can still carry a non-200 envelope code; in that
                            // case handleError gets the envelope's code, message and data, and the
                            // whole envelope is the rejection value.
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            resolve(UTSObject.toGenericType<T>(response.data, genericTypeT!!))
                        }
                    },
                    fail = { err: RequestFail ->
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            // The toast text comes from the translation key through t, and it is
                            // shown for any failure whose message does not contain abort.
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = { _: Any ->
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            // This matches the openLoading call at the start, so the overlay
                            // closes after both success and failure.
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                // Registers the task in Http's shared list, from which the complete callback
                // removes it again.
                Http.taskList.push(requestTask)
            })
        }
    }
}

/*
 * Sends JSON requests for the coupon endpoints and turns each response into a typed promise.
 * CouponHttp builds the full URL from currentEnv.baseUrl and adds the stored AppToken header. It
 * normalizes the request data into a UTSJSONObject and sends it through NetworkManager,
 * registering the task in Http.taskList until it completes. A promise resolves only when both the
 * HTTP status and the body's code are 200; other outcomes go to Http.handleError or a toast and
 * then reject. The CouponAPI companion wraps three GET endpoints, none of which shows the loading
 * indicator.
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
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * T is reified so that genericType keeps its full generic shape, for example UTSArray<MyDatum>,
 * when response.data is converted in the success callback.
 */
inline fun <reified T> CouponHttp(options: RequestOptions__1, showLoading: Boolean = false): UTSPromise<T> {
    val genericType = object : TypeToken<T>() {}.getType()
	return UTSPromise<T>{ resolve: (T) -> Unit, reject: (Any?) -> Unit ->
        if (showLoading) {
            Http.openLoading()
        }

        // A URL starting with "http" (which includes "https") is used as given; a path such as
        // "/user/userCoupon/count" is appended to currentEnv.baseUrl.
        val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
        // When the caller supplies a header object, the token and Content-Type are set on that
        // same object rather than on a copy.
        val headers = options.header ?: _uO()
        val token = getStorageSync("AppToken")
        
        // The token header is added only when a non-null, non-empty AppToken value is stored.
        if (token != null && token != "") {
            headers.set("token", token)
        }
        // POST / PUT 请求自动添加 Content-Type
        if (options.method == "POST" || options.method == "PUT") {
            headers.set("Content-Type", "application/json")
        }

        // task is declared before the options so that the complete callback can refer to it; it is
        // assigned only once request returns.
        var task: RequestTask? = null

         // 处理 data 参数
        var jsonData: UTSJSONObject = _uO()
        if (options.data != null) {
            val data = options.data
            // String data is parsed as a JSON object, and a blank string leaves the empty object.
            // Other values are stringified and parsed again so that every payload reaches
            // RequestOptions as a UTSJSONObject.
            if (UTSAndroid.`typeof`(data) == "string") {
                val dataStr = data as String
                if (dataStr.trim().isNotEmpty()) {
                    val jsonStr = dataStr
                    jsonData = JSON.parseObject(jsonStr) as UTSJSONObject
                }
            } else {
                // 如果是对象，转换为 JSON 字符串 再解析为 UTSJSONObject
                val str = JSON.stringify(data)
                jsonData = JSON.parseObject(str!!) as UTSJSONObject
            }
        }

        // The timeout is in milliseconds (15 seconds). The complete callback removes the task and
        // closes the loading indicator whether the request succeeds or fails.
        val requestOptions = RequestOptions(
            url = fullUrl,
            data = jsonData,
            header = headers,
            method = options.method,
            timeout = 15000,
             complete = { _: Any ->
                // 请求结束后移除任务
                Http.removeTask(task)
                if (showLoading) {
                    Http.closeLoading()
            }
            },
            success = { res: RequestSuccess<Any?> ->
                if (numberEquals(res.statusCode, 200)) {
                    val dataStr = JSON.stringify(res.data)
                    // The body is re-serialized and parsed as ApiResponse<T> so that its code,
                    // message and data fields can be read.
                    val response = JSON.parse<ApiResponse<T>>(dataStr)
                    if (response == null) {
                        reject(_uO("message" to "Response Parse Failed"))
                    } else if (numberEquals(response.code, 200)) {
                        resolve(UTSObject.toGenericType<T>(response.data, genericType))
                    } else {
                        // 错误处理：同样支持传入 data 进行精细化判断
                        Http.handleError(response.code, response.message, response.data)
                        // A business error rejects with the whole parsed response, not just its
                        // message.
                        reject(response as Any?)
                    }
                } else {
                    // 这里的 data 通常可能包含更详细的 API 错误信息
                    val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                    Http.handleError(res.statusCode, errData["message"] as String?, errData["data"])
                    reject(errData)
                }
            },
            fail = { err: RequestFail ->
                // 忽略主动取消的错误
                if (!err.errMsg.includes("abort")) {
                    // Failures whose errMsg contains "abort" skip the log, the toast and reject.
                    console.error("[Http] request fail:", fullUrl, err.errMsg)
                    Http.showToast(t("request.text7", null, null))
                    reject(err)
                }
            }
        )

        // The returned task is what complete later removes from Http.taskList.
        task = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener(
                requestOptions,
                object : TypeToken<Any>() {}.getType(),
                object : TypeToken<Any>() {}.getRawType().getName()
            )
        )
    // 将任务加入全局管理
        Http.taskList.push(task)
    }
}

open class CouponAPI {
    companion object {
        open fun getMyCouponDataAPI(data: MyRequest): UTSPromise<UTSArray<MyDatum>> {
            val options: RequestOptions__1 = RequestOptions__1(
                url = "/user/userCoupon/list",
                method = "GET",
                data = data,
                header = null
            )
            return CouponHttp<UTSArray<MyDatum>>(options)
        }
        open fun getCouponConfigAPI(data: commentRequest): UTSPromise<commentResponse> {
            val options: RequestOptions__1 = RequestOptions__1(
                url = "/user/couponConfig/page",
                method = "GET",
                data = data,
                header = null
            )
            return CouponHttp<commentResponse>(options)
        }
        /**
       * 查询用户优惠券数量
       * @returns 返回一个包含用户优惠券数量的Promise对象，接口返回类型Number（数量）
       */
        open fun getUserCouponDataAPI(): UTSPromise<Number> {
            // The count endpoint sends an empty data object, and its body's data is converted to
            // Number.
            val options: RequestOptions__1 = RequestOptions__1(
                url = "/user/userCoupon/count",
                method = "GET",
                data = _uO(),
                header = null
            )
            return CouponHttp<Number>(options)
        }
    }

}

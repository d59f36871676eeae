/*
 * Success callback that ends a finished request in either resolve or reject. It checks the HTTP
 * status, then parses the body with Gson into ApiResponse<Any> through TransferApiResponseType,
 * then checks the business code. The first step that fails reports the error and rejects. Only a
 * reply that passes all three steps resolves, with its data converted to genericTypeT.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class TransferSuccessHandler(val reject: (err: Any?) -> Unit, val resolve: (res: Any?) -> Unit, val genericTypeT: Type?): (RequestSuccess<kotlin.Any>) -> Unit {
    override fun invoke(res: RequestSuccess<kotlin.Any>): Unit {
        // 1. 处理 HTTP 状态码非 200 的情况
        if (!numberEquals(res.statusCode, 200)) {
            // A non-200 body that is not a JSON object is wrapped as its data.
            val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            // The body's message and data fields go to Http.handleError with the HTTP status;
            // reject receives the whole body.
            val errEnsured = errData.get("message")
            val dataEnsured = errData.get("data")
            Http.handleError(res.statusCode, errEnsured as String?, dataEnsured)
            reject(errData)
            return
        }
        // 2. 解析业务 ApiResponse
        val apiData: ApiResponse<kotlin.Any>?
        val apiDataStr = JSON.stringify(res.data)
        // This thread's globalError slot is cleared first and holds the exception only when Gson
        // throws.
        globalError.put(Thread.currentThread().name, null)
        apiData = try {
            JSON.cacheParseGson.fromJson<ApiResponse<kotlin.Any>>(apiDataStr, TransferApiResponseType().type)
        }
         catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            null
        }
        // Both a thrown parse error and a null result reject with a fixed message object and skip
        // Http.handleError.
        if (apiData == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        // 3. 处理业务错误码 (非 200)
        if (!numberEquals(apiData!!.code, 200)) {
            Http.handleError(apiData!!.code, apiData!!.message, apiData!!.data)
            reject(apiData)
            return
        }
        // 4. 解析目标类型 T 并返回
        resolve(UTSObject.toGenericType(apiData!!.data, genericTypeT!!))
    }
}

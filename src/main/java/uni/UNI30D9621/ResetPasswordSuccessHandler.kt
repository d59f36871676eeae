package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSObject
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class ResetPasswordSuccessHandler(
	val reject: (reason: Any?) -> Unit,
	val resolve: (value: Any) -> Unit,
	val genericTypeT: Type?
) : (RequestSuccess<Any>) -> Unit {
	/**
	 * genericTypeT must be non-null when the body code is 200, or the final conversion throws.
	 */
	override fun invoke(res: RequestSuccess<Any>) {
        // On a non-200 HTTP status, a body that is not a JSON object is wrapped as its data. The
        // body is rejected after handleError.
        if (!numberEquals(res.statusCode, 200)) {
            val unwrappedRes = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            val errMsg = unwrappedRes.get("message")
            val errData = unwrappedRes.get("data")
            Http.handleError(res.statusCode, errMsg as String?, errData);
            reject(unwrappedRes);
            return
        }
        // 确保是正确的响应包装结构
        val text = JSON.stringify(res.data)
        var result: ApiResponse<Any>?
        globalError.put(Thread.currentThread().name, null)
        // This thread's globalError entry is cleared first and set only if this parse throws.
        try {
            result = JSON.cacheParseGson.fromJson<ApiResponse<Any>>(text, ResetPasswordResponseTypeToken().type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            result = null
        }
        if (result == null) {
            reject(_uO("message" to "Response Parse Failed"));
            return
        }
        // 检查是否是包装后的响应格式 { data: {...}, code: 200, message: "" }
        if (!numberEquals(result.code, 200)) {
            // A 200 HTTP response with a non-200 body code is still rejected, with the whole
            // wrapper.
            Http.handleError(result.code, result.message, result.data)
            reject(result);
            return
        }
        // 返回包装中的 data 字段
        resolve(UTSObject.toGenericType(result.data, genericTypeT!!));
    }
}

// RegisterPostExecutor is a copy of ResetPasswordPostExecutor and names its handlers Register*.
internal typealias RegisterSuccessHandler = ResetPasswordSuccessHandler

/*
 * Success handler for the recharge-list request that filters a response through two checks before
 * resolving: the HTTP status must be 200, and the parsed ApiResponse code must be 200. Failing
 * either check reports through Http.handleError and rejects. An unparsable body rejects with a
 * fixed "Response Parse Failed" message without calling handleError. Each rejecting path returns
 * right after reject.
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

internal class RechargeListSuccess(private val reject: Function1<Any?, Unit>, private val resolve: Function1<RechargeRes?, Unit>, private val genericType: Type?): Function1<RequestSuccess<Any?>, Unit> {
    override fun invoke(res: RequestSuccess<Any?>) {
        if (!numberEquals(res.statusCode, 200)) {
            // Error bodies that are not JSON objects are wrapped as their data.
            val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            val errMsg = errData["message"] as String?
            val errBody = errData["data"]
            Http.handleError(res.statusCode, errMsg, errBody)
            reject(errData)
            return
        }
        // The already-decoded data is re-serialized so Gson can rebuild it as an ApiResponse of
        // RechargeRes.
        val json = JSON.stringify(res.data)
        var obj: ApiResponse<*>? = null
        if ("String" == "ApiResponse") {
            obj = json as ApiResponse<*>
        } else {
            // The thread's error slot is reset first and set only on a failed parse, so it
            // reflects this attempt alone.
            globalError[Thread.currentThread().name] = null
            try {
                obj = JSON.cacheParseGson.fromJson<ApiResponse<*>?>(json, RechargeListResponseType().type)
            } catch (e: Exception) {
                globalError[Thread.currentThread().name] = e
                obj = null
            }
        }
        // Null covers both a thrown parse error and a body that Gson reads as null.
        if (obj == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        // HTTP 200 with an envelope code of 500 still goes to handleError and rejects with the
        // envelope.
        if (!numberEquals(obj.code, 200)) {
            Http.handleError(obj.code, obj.message, obj.data)
            reject(obj)
            return
        }
        // genericType must be non-null here; data is converted to it before resolve.
        resolve(UTSObject.toGenericType(obj.data, genericType!!))
    }
}

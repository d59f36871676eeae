/*
 * Handles a successful network callback for the FAQ list by checking two status layers in turn:
 * first the HTTP status, then the code inside the parsed ApiResponse envelope. Status failures are
 * reported through Http.handleError, and each failure path calls reject and then returns. Only a
 * response that passes both checks reaches resolve, with its data converted to genericType.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class FaqListSuccess(private val reject: Function1<Any?, Unit>, private val resolve: Function1<UTSArray<FAQListDatum?>?, Unit>, private val genericType: Type?): Function1<RequestSuccess<Any?>, Unit> {
    override fun invoke(res: RequestSuccess<Any?>) {
        if (!numberEquals(res.statusCode, 200)) {
            // Error bodies that are not JSON objects are wrapped under "data", so a plain string
            // body s becomes {data: s} with no message.
            val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            val errMsg = errData["message"] as String?
            val errBody = errData["data"]
            Http.handleError(res.statusCode, errMsg, errBody)
            reject(errData)
            return
        }
        val json = JSON.stringify(res.data)
        var obj: ApiResponse<*>? = null
        if ("String" == "ApiResponse") {
            obj = json as ApiResponse<*>
        } else {
            // This thread's error slot is cleared before parsing so no stale exception from an
            // earlier parse stays behind; a failed parse stores the new one.
            globalError[Thread.currentThread().name] = null
            try {
                obj = JSON.cacheParseGson.fromJson<ApiResponse<*>?>(json, FaqListResponseType().type)
            } catch (e: Exception) {
                globalError[Thread.currentThread().name] = e
                obj = null
            }
        }
        // Null here covers both a thrown parse error and a body that Gson reads as null.
        if (obj == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        // The envelope's own code must also equal 200, so HTTP 200 with code 401 is still rejected
        // with the whole envelope.
        if (!numberEquals(obj.code, 200)) {
            Http.handleError(obj.code, obj.message, obj.data)
            reject(obj)
            return
        }
        // genericType must be non-null by this point or the !! throws.
        resolve(UTSObject.toGenericType(obj.data, genericType!!))
    }
}

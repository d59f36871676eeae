/*
 * Turns a finished response into either resolve with an RtQrcodeRespones or reject. It first
 * checks the HTTP status, then re-serializes the body and parses it with Gson as
 * ApiResponse<RtQrcodeRespones>, then checks the API's own code. Both codes must equal 200 by
 * numeric value. A failure at either level goes through Http.handleError before reject.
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

internal class EsimRtQrcodeSuccess (
    private val reject: (reason: Any?) -> Unit,
    private val resolve: (data: RtQrcodeRespones) -> Unit,
    private val genericTypeT: Type?
): Function1<RequestSuccess<Any?>, Unit> {
    override operator fun invoke(res: RequestSuccess<Any?>): Unit {
        if (!numberEquals(res.statusCode, 200)) {
            // On a non-200 status res.data may be a UTSJSONObject or a plain body.
            val errorData: UTSJSONObject? = res.data as? UTSJSONObject
            // With a plain body, message and data reach handleError as null and reject gets the
            // body itself, whereas the EsimPackageRtGet and NumberPackage handlers wrap it in
            // {data: ...}.
            Http.handleError(res.statusCode, errorData?.get("message") as String?, errorData?.get("data"))
            reject(errorData ?: res.data)
            return
        }
        
        // The body is turned back into JSON text so that Gson can rebuild it with the typed
        // ApiResponse token.
        val responseJson = JSON.stringify(res.data)
        var apiResponse: ApiResponse<*>?
        // 目标类型为 String 时直接使用原文，否则用 Gson 解析
        if ("String" == "ApiResponse") {
            apiResponse = responseJson as ApiResponse<*>
        } else {
            // The thread's globalError slot, keyed by the thread's name, is cleared before parsing
            // and holds the Gson exception when parsing throws.
            globalError[Thread.currentThread().getName()] = null
            try {
                apiResponse = JSON.getCacheParseGson().fromJson<ApiResponse<*>>(responseJson, EsimRtQrcodeSuccessType().getType())
            } catch (e: Exception) {
                globalError[Thread.currentThread().getName()] = e
                apiResponse = null
            }
        }
        if ((apiResponse == null)) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        // Status 200 with a body code of 401 calls handleError(401, message, data) and rejects
        // with the whole ApiResponse.
        if (!numberEquals(apiResponse.code, 200)) {
            Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data)
            reject(apiResponse)
            return
        }
        
        // apiResponse.data is converted to genericTypeT before resolve, so genericTypeT must not
        // be null here.
        resolve(UTSObject.toGenericType(apiResponse.data, genericTypeT!!))
    }
}

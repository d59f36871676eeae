/*
 * Handles a network response that should hold a list of messageItem entries and settles it through
 * the reject and resolve callbacks it is built with. It rejects on a non-200 HTTP status, on a
 * body that Gson cannot parse, and on a non-200 code inside the parsed ApiResponse. Both status
 * cases call Http.handleError before rejecting.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class UserMessagesSuccessHandler(private val reject: (err: Any) -> Unit, private val resolve: (data: UTSArray<messageItem>) -> Unit, private val genericTypeT: Type): Function1<RequestSuccess<Any?>, Unit> {
    override fun invoke(res: RequestSuccess<Any?>) {
        if (!numberEquals(res.statusCode, 200)) {
            val err = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            Http.handleError(res.statusCode, err["message"] as String?, err["data"])
            reject(err)
            return
        }
        val text = JSON.stringify(res.data)
        // Parse errors are recorded per thread in globalError and yield a null response
        globalError.put(Thread.currentThread().name, null)
        // The TypeToken keeps the full nested type, so Gson builds messageItem entries inside the
        // array.
        val response: ApiResponse<UTSArray<messageItem>>? = try {
            JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<messageItem>>>(text, object : TypeToken<ApiResponse<UTSArray<messageItem>>>() {}.type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            null
        }
        // A parse failure rejects with a fixed message object, not the exception, which stays only
        // in globalError.
        if (response == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data)
            reject(response)
            return
        }
        resolve(UTSObject.toGenericType(response.data, genericTypeT))
    }
}

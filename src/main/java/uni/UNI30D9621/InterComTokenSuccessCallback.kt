/*
 * Decides the outcome of a successful intercom token HTTP call in three stages: the HTTP status, a
 * Gson parse into ApiResponse<String>, then the body's own code. Each failing stage rejects and
 * returns, and status or code errors also go to Http.handleError. Only a 200 status with a parsed
 * 200 code resolves, with the data converted to genericTypeT.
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

class InterComTokenSuccessCallback (
	private val reject: (Any?) -> Unit,
	private val resolve: (String) -> Unit,
	private val genericTypeT: Type?
) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        // A non-200 HTTP status rejects with the body as a JSON object; any other body is wrapped
        // as its data.
        if (!numberEquals(res.statusCode, 200)) {
            val errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            val message = errorData.get("message")
            val data = errorData.get("data")

            Http.handleError(res.statusCode, message as String?, data)

            reject(errorData)
            return
        }

        // Re-serialized so Gson can map it onto ApiResponse<String>.
        val json = JSON.stringify(res.data)
        // 解析失败时记录当前线程的错误并返回 null
        globalError.put(Thread.currentThread().name, null)
        val responseObj: ApiResponse<String>? = try {
            JSON.cacheParseGson.fromJson<ApiResponse<String>>(json, InterComTokenResponseType().type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            null
        }

        if (responseObj == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }

        // Example: HTTP 200 with body code 401 calls handleError(401, message, data) and rejects
        // with the whole response.
        if (!numberEquals(responseObj.code, 200)) {
            Http.handleError(responseObj.code, responseObj.message, responseObj.data)

            reject(responseObj)
            return
        }

        // Requires a non-null genericTypeT; the data is converted to that type before resolve.
        resolve(
			UTSObject.toGenericType(responseObj.data, genericTypeT!!)
		)
    }
}

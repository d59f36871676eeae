/*
 * Handles a network success callback by checking and unpacking the response for the resolve and
 * reject callbacks given at construction. It first rejects any HTTP status other than 200. It then
 * parses the body into ApiResponse and rejects if parsing fails or the code is not 200. Only when
 * both checks pass is the data field converted to genericType and passed to resolve. Every
 * rejection except the parse failure also goes through Http.handleError.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSObject
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class PhoneRenewalResponseHandler (
	private val reject: (error: Any) -> Unit,
	private val resolve: (data: BlanceResponseData) -> Unit,
	private val genericType: Type?
) : (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>): Unit {
		if (!numberEquals(res.statusCode, 200)) {
			val errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
			val message = errorData["message"] as String?
			val data = errorData["data"]
			Http.handleError(res.statusCode, message, data)
			reject(errorData)
			return
		}
		// Parse the body as ApiResponse; a parse failure is recorded in globalError and yields null
		val responseText = JSON.stringify(res.data)
		val result: ApiResponse<BlanceResponseData>?
		if ("String" == "ApiResponse") {
			result = responseText as ApiResponse<BlanceResponseData>
		} else {
			// Resets this thread's error entry so a stale exception from an earlier parse is not
			// left behind.
			globalError.put(Thread.currentThread().name, null)
			result = try {
				JSON.cacheParseGson.fromJson<ApiResponse<BlanceResponseData>>(responseText, object : TypeToken<ApiResponse<BlanceResponseData>>() {}.type)
			} catch (e: Exception) {
				globalError.put(Thread.currentThread().name, e)
				null
			}
		}
		if (result == null) {
			reject(_uO(
				"message" to "Response Parse Failed"
			))
		} else if (!numberEquals(result.code, 200)) {
			Http.handleError(result.code, result.message, result.data)
			reject(result)
		} else {
			resolve(UTSObject.toGenericType<BlanceResponseData>(result.data, genericType!!))
		}
	}
}

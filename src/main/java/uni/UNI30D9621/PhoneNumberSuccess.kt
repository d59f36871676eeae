/*
 * Handles a successful network reply by checking the HTTP status, parsing the body into
 * ApiResponse<UTSArray<PhoneDatum>> and settling through resolve or reject. A non-200 status
 * rejects with the body, wrapped as {data: body} when it is not an object. A parse failure records
 * the exception in globalError for the current thread and rejects with Response Parse Failed. A
 * body code other than 200 goes to Http.handleError and rejects with the response. Only code 200
 * resolves, with data converted through genericTypeT.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class PhoneNumberSuccess(private val reject:Function1<Any,Unit>,private val resolve: Function1<UTSArray<PhoneDatum>, Unit>, private val genericTypeT: java.lang.reflect.Type): Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>): Unit {
        if (!numberEquals(res.statusCode, 200)) {
            val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            Http.handleError(res.statusCode, data.get("message") as String?, data.get("data"))
            reject(data)
            return
        }
        val responseText = JSON.stringify(res.data)
        globalError.put(Thread.currentThread().name, null)
        val response = try {
            JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<PhoneDatum>>>(responseText, object : TypeToken<ApiResponse<UTSArray<PhoneDatum>>>() {}.type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            null
        }
        if (response == null) {
            reject(_uO(
                "message" to "Response Parse Failed"
            ))
        } else if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data)
            reject(response)
        } else {
            resolve(UTSObject.toGenericType(response.data, genericTypeT))
        }
    }
}

// PhoneNumberRequest names this handler PhoneNumberSuccessHandler.
typealias PhoneNumberSuccessHandler = PhoneNumberSuccess

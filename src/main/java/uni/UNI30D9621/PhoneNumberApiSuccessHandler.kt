/*
 * Turns a finished phone number request into a resolved UTSArray<PhoneDatum__1> or a reject. A
 * non-200 HTTP status and a non-200 body code both go through Http.handleError before reject. A
 * body that fails to parse rejects with "Response Parse Failed".
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import java.lang.reflect.Type

class PhoneNumberApiSuccessHandler(private val reject: (errMsg: Any) -> Unit, private val resolve: (res: UTSArray<PhoneDatum__1>) -> Unit, private val genericType: Type) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        when{
          // On a non-200 HTTP status the body is read as an object holding message and data.
          !numberEquals(res.statusCode, 200) -> {
            // Example: a 500 status with a plain string body is wrapped as {data: body}, so
            // handleError gets a null message.
            val errRes = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            Http.handleError(res.statusCode, errRes.get("message") as String?, errRes.get("data"))
            reject(errRes)
            return
          }
        }
        var raw = JSON.stringify(res.data)
        val response = JSON.parse<ApiResponse<UTSArray<PhoneDatum__1>>>(raw)
        if (response == null) {
            reject(_uO("message" to "Response Parse Failed"))
        } else if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data)
            reject(response)
        } else {
            // response.data is converted with genericType, which the request supplies from its
            // caller.
            resolve(UTSObject.toGenericType<UTSArray<PhoneDatum__1>>(response.data, this.genericType))
        }
      }
}

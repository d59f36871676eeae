/*
 * Turns a raw response into a settled result for the payment requests. It checks the HTTP status
 * first, then the code inside the parsed ApiResponse. Any failure goes to Http.handleError and
 * then reject. Only a 200 status with body code 200 resolves, with the body's data converted to
 * ThirdPartyResData.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class QueryPaymentStatusSuccess (private val reject: (Any) -> Unit, private val resolve: (ThirdPartyResData) -> Unit, private val genericTypeT: Type): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            // A non-object body is wrapped under "data", so its message lookup yields null.
            val errorBody = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            Http.handleError(res.statusCode, errorBody.get("message") as String?, errorBody.get("data"))
            reject(errorBody)
            return
        }
        // The data is serialized and parsed again so it gets the typed ApiResponse shape.
        val dataStr = JSON.stringify(res.data)
        val bodyA = JSON.parse<ApiResponse<ThirdPartyResData>>(dataStr, object: TypeToken<ApiResponse<ThirdPartyResData>>()  {
        }.getType())
        if (bodyA == null) {
            reject(_uO("message" to "Response Parse Failed"))
            return
        }
        
        // HTTP 200 can still fail. For example, body code 401 calls handleError(401, message,
        // data) and rejects with the parsed body.
        if (!numberEquals(bodyA.code, 200)) {
            Http.handleError(bodyA.code, bodyA.message, bodyA.data)
            reject(bodyA)
            return
        }
        // genericTypeT drives the final conversion of bodyA.data.
        resolve(UTSObject.toGenericType<ThirdPartyResData>(bodyA.data, genericTypeT))
    }
    
}

// PostCreatePaymentInvoker parses the same response with this handler.
internal typealias PostCreatePaymentSuccess = QueryPaymentStatusSuccess

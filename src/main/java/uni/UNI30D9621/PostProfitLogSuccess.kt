/*
 * Handles a successful ProfitData request. A non-200 HTTP status goes to Http.handleError and is
 * rejected. Otherwise the body is stringified and parsed as ApiResponse<ProfitData>. It is
 * rejected when parsing yields null or the code is not 200, and otherwise resolved with
 * response.data converted to genericTypeT.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class PostProfitLogSuccess (
    private val reject: (err: Any?) -> Unit,
    private val resolve: (data: Any?) -> Unit,
    private val genericTypeT: Type) : Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            // A non-200 status reads "message" and "data" from the body when it is a JSON object.
            val data: UTSJSONObject = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            Http.handleError(res.statusCode, data["message"] as String?, data["data"])
            reject(data)
        }
        else {
            val rawText: String? = JSON.stringify(res.data)
            var response: ApiResponse<ProfitData>? = null
            if ("String" == "ApiResponse") {
                response = rawText as ApiResponse<ProfitData>
            }
            else {
                response = JSON.parse<ApiResponse<ProfitData>>(rawText)
            }
            // A null parse result rejects with a fixed message and does not call handleError.
            if (response == null) {
                reject(_uO("message" to "Response Parse Failed"))
            }
            else {
                if (!numberEquals(response.code, 200)) {
                    // The body's own code, message and data go to handleError, and the whole
                    // response object is rejected.
                    Http.handleError(response.code, response.message, response.data)
                    reject(response)
                }
                else {
                    resolve(UTSObject.toGenericType(response.data, genericTypeT))
                }
            }
        }
    }
}

/*
 * Success callback for an eSIM IP-country request that chooses between resolve and reject. A
 * non-200 HTTP status is reported through Http.handleError and then rejected. Otherwise the body
 * is re-serialized and parsed as ApiResponse<ESIMData>, and either a null parse or a non-200
 * business code also rejects. Only after both checks pass is response.data converted to
 * genericTypeT and resolved.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class EsimIpCountrySuccessHandler: (RequestSuccess<Any>) -> Unit {
    private var reject: (Any?) -> Unit
    private var resolve: (ESIMData) -> Unit
    private var genericTypeT: Type?
    constructor(reject: (Any?) -> Unit, resolve: (ESIMData) -> Unit, genericTypeT: Type?) : super() {
        this.reject = reject;
        this.resolve = resolve;
        this.genericTypeT = genericTypeT;
    }
    override fun invoke(res: RequestSuccess<Any>): Unit {
        if (!numberEquals(res.statusCode, 200)) {
            // The error body is read as a JSON object when it is one; message and data may be absent.
            val errorObj = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
            val message = errorObj["message"] as String?
            val data = errorObj["data"]
            Http.handleError(res.statusCode,message,data)
            this.reject.invoke(errorObj)
            return
        }
        // Stringifying and then parsing turns the loosely typed body into the typed ApiResponse.
        val responseText = JSON.stringify(res.data)
        val response = JSON.parse<ApiResponse<ESIMData>>(responseText)
        if (response == null) {
            this.reject.invoke(_uO("message" to "Response Parse Failed"))
            return;
        }
        if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code,response.message,response.data) // 业务错误码提示
            this.reject.invoke(response)
            return;
        }
        this.resolve.invoke(UTSObject.toGenericType(response.data, this.genericTypeT!!) as ESIMData)
    }
}

/*
 * Success callback that rejects on any HTTP status other than 200 and then parses the body as
 * ApiResponse<UTSArray<BannerItem>>. It rejects on a null parse or on a body code other than 200,
 * and otherwise resolves with the converted data array.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class IndexAPIGetBannerRawAPISuccess(private  val reject:(error: Any) -> Unit,private  val resolve:(data: Any?) -> Unit,private  val genericTypeT:Type?) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            // A non-200 body is read as a JSON object carrying an optional "message" when it is one.
            var errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
            Http.handleError(res.statusCode, errorData.get("message") as String?, errorData.get("data"));
            reject(errorData);
            return;
        }
        // Stringifying and then parsing turns the untyped res.data into the typed response. A null
        // result is treated as a parse failure.
        val response = JSON.parse<ApiResponse<UTSArray<BannerItem>>>(JSON.stringify(res.data));
        if (response == null) {
            reject(_uO("message" to "Response Parse Failed"));
        } else if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data);
            reject(response);
        } else {
            // toGenericType converts data to genericTypeT, which must be non-null here or the !!
            // throws.
            resolve(UTSObject.toGenericType(response.data, genericTypeT!!));
        }
    }
}

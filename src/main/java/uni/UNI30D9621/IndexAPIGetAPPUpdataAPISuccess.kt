/*
 * Decides how a finished request settles. The HTTP status is checked first, then the body is
 * parsed as ApiResponse<UpdataData> and its code is checked. Http.handleError is called before
 * each code-based reject.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Resolves the update info only when the HTTP status and the body code are both 200; every other
 * path rejects, as in IndexAPIGetBannerRawAPISuccess.
 */
class IndexAPIGetAPPUpdataAPISuccess(private  val reject:(error: Any) -> Unit,private  val resolve:(data: UpdataData) -> Unit,private  val genericTypeT:Type?) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            // A body that is not an object is wrapped as {data: body}, so message and data are
            // read the same way in both cases. For a wrapped body, message comes out null.
            var errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
            Http.handleError(res.statusCode, errorData.get("message") as String?, errorData.get("data"));
            reject(errorData);
            return;
        }
        val response = JSON.parse<ApiResponse<UpdataData>>(JSON.stringify(res.data));
        if (response == null) {
            reject(_uO("message" to "Response Parse Failed"));
        } else if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data);
            reject(response);
        } else {
            resolve(UTSObject.toGenericType(response.data, genericTypeT!!));
        }
    }
}

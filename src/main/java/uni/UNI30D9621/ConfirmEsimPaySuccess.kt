/*
 * Handles a successful network response for a BlanceResponseData request, following the same steps
 * as the success lambda in the coupon request. A non-200 HTTP status goes to Http.handleError and
 * reject, and so does a non-200 code in the parsed ApiResponse. A body that fails to parse is
 * rejected with a "Response Parse Failed" message. The data is converted to the genericTypeT type
 * and resolved only when both codes are 200.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class ConfirmEsimPaySuccess(private val reject: (Any) -> Unit, private val resolve: (BlanceResponseData) -> Unit, private val genericTypeT: Type?) : Function1<RequestSuccess<Any>, Unit> {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            var errBody = res.data as? UTSJSONObject;
            var errMsg = errBody?.get("message");
            var errData = errBody?.get("data");
            Http.handleError(res.statusCode, errMsg as String?, errData);
            // A body that is not a JSON object is wrapped as the data field of a new object before
            // rejecting.
            reject(errBody ?: _uO("data" to res.data));
            return;
        }
        var responseData = JSON.stringify(res.data);
        var apiResponse = if ("String" == "ApiResponse") responseData as ApiResponse<BlanceResponseData> else {
            // Clearing this thread's globalError entry first leaves it holding only an exception
            // from this parse.
            globalError.put(Thread.currentThread().name, null);
            try {
                JSON.cacheParseGson.fromJson<ApiResponse<BlanceResponseData>>(responseData, object : TypeToken<ApiResponse<BlanceResponseData>>() {}.type);
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e);
                null;
            }
        };
        if (apiResponse == null) {
            reject(_uO("message" to "Response Parse Failed"));
            return;
        }
        if (!numberEquals(apiResponse.code, 200)) {
            Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data);
            reject(apiResponse);
            return;
        }
        resolve(UTSObject.toGenericType<BlanceResponseData>(apiResponse.data, genericTypeT!!));
    }
}

// EsimPayPostRequest names this handler EsimPaySuccessHandler.
typealias EsimPaySuccessHandler = ConfirmEsimPaySuccess

/*
 * Success callback that checks the HTTP status, parses the body into
 * ApiResponse<ThirdPartyResData>, and checks its code before passing the data on. Each failure
 * path rejects and returns early, so resolve runs only when both the status and the code equal
 * 200.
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

class PaymentSuccessHandler(private val reject: (err: Any) -> Unit, private val resolve: (data: Any?) -> Unit, private val genericTypeT: Type?) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        if (!numberEquals(res.statusCode, 200)) {
            // A non-object payload is wrapped under "data", so the message argument becomes null.
            val errObj = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
            Http.handleError(res.statusCode, errObj["message"] as String?, errObj["data"]);
            reject(errObj);
            return;
        }
        val text = JSON.stringify(res.data);
        // The current thread's globalError entry is cleared first and holds the exception only if
        // parsing throws.
        globalError.put(Thread.currentThread().name, null);
        val response: ApiResponse<ThirdPartyResData>? = try {
            JSON.cacheParseGson.fromJson<ApiResponse<ThirdPartyResData>>(text, object : TypeToken<ApiResponse<ThirdPartyResData>>() {}.type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e);
            null
        };
        if (response == null) {
            reject(_uO("message" to "Response Parse Failed"));
            return;
        }
        // HTTP 200 with a body code of, say, 401 still calls handleError and rejects with the
        // parsed response.
        if (!numberEquals(response.code, 200)) {
            Http.handleError(response.code, response.message, response.data);
            reject(response);
            return;
        }
        val resolveData = response.data;
        // Converts data to genericTypeT, which must be non-null or !! throws.
        resolve(UTSObject.toGenericType<ThirdPartyResData>(resolveData, genericTypeT!!)
        );
    }
}

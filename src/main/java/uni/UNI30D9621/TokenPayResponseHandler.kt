/*
 * Success callback for a token request. A non-200 HTTP status goes to Http.handleError and rejects
 * with the body. Otherwise the body is re-serialized and parsed with Gson as
 * ApiResponse<TokenData>. A parse failure stores the exception in globalError under the thread
 * name and rejects with "Response Parse Failed". A non-200 response code is reported and rejected
 * with the whole response.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class TokenPayResponseHandler (private val reject: (reason: Any?) -> Unit, private val resolve: (value: Any?) -> Unit, private val genericTypeT: Type?) : (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>) {
		if (!numberEquals(res.statusCode, 200)) {
			// A body that is not a UTSJSONObject is wrapped under "data", so message becomes null.
			val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
			val message = errData["message"];
			val data1 = errData["data"];
			Http.handleError(res.statusCode, message as String?, data1);
			reject(errData);
			return
		}
		val jsonStr = JSON.stringify(res.data);
		var json: ApiResponse<TokenData>? = null;
		if ("String" == "ApiResponse") {
			json = (jsonStr as ApiResponse<TokenData>);
		} else {
			globalError[Thread.currentThread().name] = null;
			try {
				json = JSON.getCacheParseGson().fromJson<ApiResponse<TokenData>>(jsonStr, TokenPayApiResponseType().getType());
			} catch (e: Exception) {
				globalError[Thread.currentThread().name] = e;
				json = null;
			}
		}
		if (json == null) {
			reject(_uO("message" to "Response Parse Failed"));
		} else {
			if (!numberEquals(json.code, 200)) {
				Http.handleError(json.code, json.message, json.data);
				reject(json);
			} else {
				// genericTypeT must be non-null, or !! throws here.
				resolve.invoke(UTSObject.toGenericType(json.data, genericTypeT!!));
			}
		}
	}
}

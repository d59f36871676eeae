/*
 * Success callback that turns an HTTP response into the caller's resolve or reject. A non-200
 * status, or an ApiResponse code other than 200, goes to Http.handleError and rejects. A body that
 * cannot be parsed rejects with "Response Parse Failed". Otherwise the response data is converted
 * to T through genericTypeT and resolved.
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

internal class LoginSuccess<T>(
	private val reject: (err: Any) -> Unit,
	private val resolve: (res: T) -> Unit,
	private val genericTypeT: Type
	) : (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>): Unit {
		// Non-200 bodies are read as a JSON object expected to carry message and data.
		if (!numberEquals(res.statusCode, 200)) {
			//登录失败
            val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
			// A body that is not a JSON object is wrapped as {data: body}. For example, status 401
			// with a plain string body calls handleError(401, null, body).
			Http.handleError(res.statusCode, data.get("message") as String?, data.get("data"));
			this.reject(data);
			return;
		}
        var json = JSON.stringify(res.data);
		// parse errors are recorded per thread in globalError
		globalError.put(Thread.currentThread().name, null);
		val responseData: ApiResponse<String>? = try {
			JSON.cacheParseGson.fromJson<ApiResponse<String>>(json, LoginResponseType().type);
		} catch (e: Exception) {
			globalError.put(Thread.currentThread().name, e);
			null;
		}
		if (responseData == null) {
			this.reject(_uO("message" to "Response Parse Failed"));
			return;
		}
		// An HTTP 200 can still be rejected here when the body's own code is not 200.
		if (!numberEquals(responseData.code, 200)) {
			Http.handleError(responseData.code, responseData.message, responseData.data);
			this.reject(responseData);
		} else {
			this.resolve(UTSObject.toGenericType<T>(responseData.data, this.genericTypeT));
		}
	}
}

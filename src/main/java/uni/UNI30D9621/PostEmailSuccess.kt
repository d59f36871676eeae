/*
 * Success callback shared by several requests under the aliases below. It rejects on a non-200
 * status, on a body that cannot be parsed, or on an ApiResponse code other than 200; the status
 * and code failures also go to Http.handleError. Otherwise it resolves with the response data
 * converted to T through genericTypeT. The body is parsed as ApiResponse<Any>, so data keeps its
 * JSON shape until that conversion.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class PostEmailSuccess<T>(
	private val reject: (err: Any) -> Unit,
	private val resolve: (res: T) -> Unit,
	private val genericTypeT: Type
	) : (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>): Unit {
		if (!numberEquals(res.statusCode, 200)) {
            // Non-200 bodies are read as a JSON object expected to carry message and data.
            val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
			// Example: status 500 with a string body calls handleError(500, null, body), because
			// that body is wrapped under data.
			Http.handleError(res.statusCode, data.get("message") as String?, data.get("data"));
			this.reject(data);
			return;
		}
        var json = JSON.stringify(res.data);
		// parse errors are recorded per thread in globalError
		globalError.put(Thread.currentThread().name, null);
		// Clearing the entry first means it holds the exception only when this parse fails, not
		// after an earlier failure.
		val responseData: ApiResponse<Any>? = try {
			JSON.cacheParseGson.fromJson<ApiResponse<Any>>(json, PostEmailResponseType().type);
		} catch (e: Exception) {
			globalError.put(Thread.currentThread().name, e);
			null;
		}
		if (responseData == null) {
			this.reject(_uO("message" to "Response Parse Failed"));
			return;
		}
		if (!numberEquals(responseData.code, 200)) {
			Http.handleError(responseData.code, responseData.message, responseData.data);
			this.reject(responseData);
		} else {
			// Each alias fixes T, for example NumberRes for PhoneOrderListSuccess.
			this.resolve(UTSObject.toGenericType<T>(responseData.data, this.genericTypeT));
		}
	}
}

// The same success handler, as PostEmailRequest, UserInfoGetRequest, PhoneOrderListGet and
// NumberPackageApiRequest name it.
internal typealias PostEmailSuccessHandler<T> = PostEmailSuccess<T>
internal typealias UserInfoSuccess<T> = PostEmailSuccess<T>
internal typealias PhoneOrderListSuccess = PostEmailSuccess<NumberRes>
internal typealias NumberPackageApiSuccessHandler = PostEmailSuccess<UTSArray<packageRespones__1>>

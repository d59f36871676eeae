/*
 * Turns a delivered notice detail response into either resolve or reject. A non-200 HTTP status
 * goes to Http.handleError and reject. Otherwise the body is serialized back to JSON and parsed by
 * Gson into an ApiResponse envelope. The envelope's own code then decides between handleError plus
 * reject, and resolving its data converted with genericTypeT, which must be non-null on that path.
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

class NoticeDetailSuccessHandler: (RequestSuccess<Any?>)->Unit {
	private var reject: (result: Any?)->Unit;
	private var resolve: (result: NoticeItem)->Unit;
	private var genericTypeT: Type?;
	constructor(reject: (result: Any?)->Unit, resolve: (result: NoticeItem)->Unit, genericTypeT: Type?) {
		this.reject = reject
		this.resolve = resolve
		this.genericTypeT = genericTypeT
	}
	override fun invoke(res: RequestSuccess<Any?>) {
		// On a non-200 HTTP status, a JSON object body supplies its message and data,
		// then the raw body is rejected.
		if (!numberEquals(res.statusCode, 200)) {
			Http.handleError(res.statusCode, (res.data as? UTSJSONObject)?.get("message") as String?, (res.data as? UTSJSONObject)?.get("data"))
			this.reject(res.data)
			return
		}
		val s_json_1 = JSON.stringify(res.data)
		// Interface => Class/Type
		val jsonData: ApiResponse<NoticeItem>? = if ("String" == "ApiResponse") {
			s_json_1 as ApiResponse<NoticeItem>
		} else {
			// The thread's error slot is cleared first, so after parsing it holds either the parse
			// exception or null.
			globalError.put(Thread.currentThread().name, null)
			val t_json_1: ApiResponse<NoticeItem>? = try {
				JSON.cacheParseGson.fromJson<ApiResponse<NoticeItem>>(s_json_1, NoticeDetailResponseTypeToken().type)
			}
			catch (e: Exception) {
				globalError.put(Thread.currentThread().name, e)
				null
			}
			t_json_1
		}
		// A parse failure rejects with a fixed message object instead of the raw body.
		if (jsonData == null) {
			this.reject(_uO("message" to "Response Parse Failed"))
			return
		}
		// Example: HTTP 200 with a body code of 401 still rejects, passing the whole envelope.
		if (!numberEquals(jsonData.code, 200)) {
			Http.handleError(jsonData.code, jsonData.message, jsonData.data)
			this.reject(jsonData)
		} else {
			// 假设响应结构为 { data: [...] }, 我们返回 T
			this.resolve(UTSObject.toGenericType<NoticeItem>(jsonData.data, this.genericTypeT!!))
		}
		return
	}
}

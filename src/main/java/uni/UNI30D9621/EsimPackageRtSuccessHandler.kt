/*
 * Handles a successful network response in three stages, each of which can reject and stop. A
 * non-200 HTTP status rejects with the body object. A body that fails to parse into ApiResponse
 * rejects with a fixed message object. A business code other than 200 rejects with the whole
 * parsed response. Only when all three pass does it resolve with the data field converted through
 * genericTypeT.
 */
package uni.UNI30D9621

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class EsimPackageRtSuccessHandler(
    private val reject: (Any) -> Unit,
    private val resolve: (UTSArray<EsimDatum>) -> Unit,
    private val genericTypeT: Type?
) : (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
                    // A non-200 HTTP status rejects with the body as a JSON object; any other body
                    // is wrapped as its data.
                    if (!numberEquals(res.statusCode, 200)) {
                        // A body that is a JSON object is used as is; a string or array body
                        // becomes an object holding it under "data".
                        val obj = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                        val msg = obj.get("message") as String?
                        val data = obj.get("data")
                        // 处理HTTP错误
                        Http.handleError(res.statusCode, msg, data)
                        reject(obj)
                        return
                    }
                    // 解析包装后的 ApiResponse<T>
                    val jsonStr = JSON.stringify(res.data)
                    // globalError is cleared before parsing, so a failed parse leaves only its own
                    // exception under this thread's name.
                    globalError.put(Thread.currentThread().name, null)
                    val ret: ApiResponse<UTSArray<EsimDatum>>? = try {
                        JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<EsimDatum>>>(jsonStr, object : TypeToken<ApiResponse<UTSArray<EsimDatum>>>() {}.getType())
                    } catch (e: Exception) {
                        globalError.put(Thread.currentThread().name, e)
                        null
                    }
                        // A parse failure rejects without calling Http.handleError.
                        if (ret == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                            return
                        }

                        // 检查业务状态码 (200 为成功)
                        if (!numberEquals(ret.code, 200)) {
                            // For example, HTTP 200 with code 401 lets Http.handleError see 401,
                            // then rejects with the whole response.
                            Http.handleError(ret.code, ret.message, ret.data)
                            reject(ret) // 仍然返回整个 ApiResponse
                            return
                        }

                        // 业务成功，返回 data 字段
                        resolve(UTSObject.toGenericType(ret.data, genericTypeT!!))
    }
}

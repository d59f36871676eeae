/*
 * Builds the success callback that either resolves a UserAgent or rejects. A non-200 HTTP status
 * passes the body's message and data to Http.handleError and rejects with the body. Otherwise the
 * body is stringified and parsed by Gson into ApiResponse<UserAgent>. A failed parse rejects with
 * "Response Parse Failed", and a code other than 200 in that envelope goes to Http.handleError and
 * rejects with the whole envelope.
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

internal fun UserAgentSuccessHandler(reject: (error: Any) -> Unit, resolve: (data: UserAgent) -> Unit, genericTypeT: Type?): (res: RequestSuccess<Any>) -> Unit {
    return fun(res: RequestSuccess<Any>){
        // A non-200 body that is not a UTSJSONObject is wrapped as its data.
        if (!numberEquals(res.statusCode, 200)) {
            val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
            Http.handleError(res.statusCode, data["message"] as String?, data["data"]);
            reject(data);
            return;
        }
        // 将响应数据解析为 ApiResponse
        var parsedResponse: ApiResponse<UserAgent>? = null;
        val jsonString = JSON.stringify(res.data);

        if ("String" == "ApiResponse") {
            parsedResponse = jsonString as ApiResponse<UserAgent>;
        } else {
            // The current thread's globalError entry is cleared first and set to the exception on
            // failure, so it reflects only this parse.
            globalError.put(Thread.currentThread().name, null);
            try {
                parsedResponse = JSON.cacheParseGson.fromJson(jsonString, UserAgentResponseToken().type);
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e);
                parsedResponse = null;
            }
        }
        if (parsedResponse == null) {
            reject(_uO("message" to "Response Parse Failed"));
            return;
        }
        if (!numberEquals(parsedResponse.code, 200)) {
            Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
            reject(parsedResponse);
            return;
        }
       
        resolve(UTSObject.toGenericType(parsedResponse.data, genericTypeT!!));
    }
}

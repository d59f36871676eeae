/*
 * Builds the success callback for a UserconfigValue request, checked in three stages. First, the
 * HTTP status must be 200, or the body goes to Http.handleError and reject. Second, the
 * stringified body must parse through Gson as ApiResponse<UserconfigValue>, or reject gets a
 * "Response Parse Failed" object. Third, the envelope's code must be 200, or Http.handleError runs
 * and the envelope is rejected. Only after all three does data convert to genericTypeT and
 * resolve.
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

internal fun UserByKeySuccessHandler(reject: (error: Any) -> Unit, resolve: (data: UserconfigValue) -> Unit, genericTypeT: Type?): (res: RequestSuccess<Any>) -> Unit {
    return fun(res: RequestSuccess<Any>){
        // A body that is not a UTSJSONObject is wrapped as its data on this path.
        if (!numberEquals(res.statusCode, 200)) {
            val data = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
            Http.handleError(res.statusCode, data["message"] as String?, data["data"]);
            reject(data);
            return;
        }
        // 将响应数据解析为 ApiResponse
        var parsedResponse: ApiResponse<UserconfigValue>? = null;
        val jsonString = JSON.stringify(res.data);

        if ("String" == "ApiResponse") {
            parsedResponse = jsonString as ApiResponse<UserconfigValue>;
        } else {
            globalError.put(Thread.currentThread().name, null);
            try {
                parsedResponse = JSON.cacheParseGson.fromJson(jsonString, UserByKeyResponseToken().type);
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
       
        // genericTypeT must be non-null by this point, because the forced unwrap throws on null
        // instead of rejecting.
        resolve(UTSObject.toGenericType(parsedResponse.data, genericTypeT!!));
    }
}

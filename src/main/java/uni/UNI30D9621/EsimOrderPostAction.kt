/*
 * Runs one network request whose reply is decoded as EsimOrderData, and settles it through the
 * caller's resolve or reject callbacks. invoke builds the full URL, the headers and a JSON body,
 * then passes RequestOptions to NetworkManager. The success callback checks the HTTP status,
 * parses the body into ApiResponse<EsimOrderData> and checks its code before resolving. The
 * started task is pushed to Http.taskList and removed in complete, which also closes the loading
 * indicator opened at the start when showLoading is set.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class EsimOrderPostAction(private val showLoading: Boolean, private val options: RequestOptions__1, private val genericTypeT: Type?) : Function2<(data: EsimOrderData) -> Unit, (err: Any) -> Unit, Unit> {
    override fun invoke(resolve: (data: EsimOrderData) -> Unit, reject: (err: Any) -> Unit) {
        if (showLoading) {
            Http.openLoading();
        }
        // Declared before the callbacks so that complete can capture it; it is assigned only when
        // the request starts.
        var requestTask: RequestTask? = null;
        // Any URL starting with "http" (https too) is kept as is; "/order" becomes
        // currentEnv.baseUrl + "/order".
        val fullUrl = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        val header: UTSJSONObject = options.header ?: _uO();
        val token = getStorageSync("AppToken");
        // The token header is set only when the stored value is neither null nor empty.
        if (token != null && token != "") {
            header["token"] = token;
        }
        // This is an exact string match, so only "POST" and "PUT" get the JSON content type.
        if (options.method == "POST" || options.method == "PUT") {
            header["Content-Type"] = "application/json";
        }
        // The body defaults to an empty object, so null data or a whitespace-only string still
        // sends {}.
        var body: UTSJSONObject = _uO();
        if (options.data != null) {
            val data = options.data;
            if (UTSAndroid.`typeof`(data) === "string") {
                val strData: String = data as String;
                if (strData.trim().length > 0) {
                    body = JSON.parseObject(strData) as UTSJSONObject
                }
            } else {
                // Non-string data goes through stringify and then parse, so it always reaches the
                // request as a UTSJSONObject.
                body = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject;
            }
        }
        val requestOptions = RequestOptions(url = fullUrl, data = body, header = header, method = options.method, timeout = 15000, success = fun(res: RequestSuccess<Any>){
            if (!numberEquals(res.statusCode, 200)) {
                // A non-object payload is wrapped as {data: payload}, so message then reads as
                // null.
                val errObj = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
                Http.handleError(res.statusCode, errObj["message"] as String?, errObj["data"]);
                reject(errObj);
                return;
            }
            val text = JSON.stringify(res.data);
            // The thread's error slot is cleared before parsing and set to the exception if Gson
            // fails.
            globalError.put(Thread.currentThread().name, null);
            val response: ApiResponse<EsimOrderData>? = try {
                JSON.cacheParseGson.fromJson<ApiResponse<EsimOrderData>>(text, object : TypeToken<ApiResponse<EsimOrderData>>() {}.type)
            } catch (e: Exception) {
                globalError.put(Thread.currentThread().name, e);
                null
            };
            if (response == null) {
                reject(_uO("message" to "Response Parse Failed"))
                return;
            }
            // The business code is separate from the HTTP status, so HTTP 200 with code 500 still
            // rejects with the whole response.
            if (!numberEquals(response.code, 200)) {
                Http.handleError(response.code, response.message, response.data);
                reject(response);
                return;
            }
            val resolveData = response.data;
            // genericTypeT must be non-null here, or the !! throws.
            resolve(UTSObject.toGenericType<EsimOrderData>(resolveData, genericTypeT!!)
            );
        }, fail = fun(err: RequestFail){
            // Aborted requests are not logged or toasted, and neither resolve nor reject runs for
            // them.
            if (!err.errMsg.includes("abort")) {
                console.error("[Http] request fail:", fullUrl, err.errMsg);
                Http.showToast(t("request.text7", null, null));
                reject(err);
            }
        }, complete = fun(_: Any){
            Http.removeTask(requestTask);
            if (showLoading) {
                Http.closeLoading();
            }
        });
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
    }
}

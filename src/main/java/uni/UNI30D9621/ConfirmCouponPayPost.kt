/*
 * Runs one HTTP request for a BlanceResponseData result as a two-callback function that takes a
 * resolve and a reject pair. It builds the full URL, headers and JSON body from HttpRequestOptions
 * and sends them through NetworkManager with a 15-second timeout. The returned task is pushed into
 * Http.taskList. The success lambda checks the HTTP status, parses the body as an ApiResponse,
 * checks its code, and converts data to the type in genericTypeT. Loading opens before the request
 * and closes in the complete lambda, which also removes the task from the list.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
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
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class ConfirmCouponPayPost(private val showLoading: Boolean, private val options: HttpRequestOptions, private val genericTypeT: Type?) : Function2<(BlanceResponseData) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(resolve: (BlanceResponseData) -> Unit, reject: (Any) -> Unit) {
        if (this.showLoading) {
            Http.openLoading()
        }
        // A url starting with "http" is used unchanged; any other, such as "/coupon/confirm", is
        // appended to currentEnv.baseUrl.
        var fullUrl: String = if (this.options.url.startsWith("http")) {
            this.options.url;
        } else {
            currentEnv.baseUrl + this.options.url;
        };
        // A header object from the options is the caller's own object, so the token and
        // Content-Type set below are written into it.
        var header: UTSJSONObject = if (this.options.header != null) {
            this.options.header!!;
        } else {
            _uO();
        };
        // The stored AppToken is sent as the token header only when it is neither null nor an
        // empty string.
        var token = uni_getStorageSync("AppToken");
        if (token != null && token != "") {
            header.set("token", token);
        }
        if (this.options.method == "POST" || this.options.method == "PUT") {
            header.set("Content-Type", "application/json");
        }
        // This is assigned only after request() returns; the complete lambda reads the variable
        // when it runs, not when it is built.
        var requestTask: RequestTask? = null;
        val requestOptions = RequestOptions<Any>(url = fullUrl, data = if (this.options.data != null) {
            if (UTSAndroid.`typeof`(this.options.data) === "string") {
                if (((this.options.data as String)).trim().length > 0) {
                    JSON.parseObject(this.options.data as String) as UTSJSONObject;
                } else {
                    _uO();
                }
            } else {
                JSON.parseObject(JSON.stringify(this.options.data)!!) as UTSJSONObject;
            }
        } else {
            _uO();
        }, header = header, method = this.options.method, timeout = 15000, success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
                // When the status is not 200 and the body is not a JSON object, the body is
                // wrapped under data so reject still receives an object.
                var errBody = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
                var errMsg = errBody.get("message");
                var errData = errBody.get("data");
                Http.handleError(res.statusCode, errMsg as String?, errData);
                reject(errBody);
                return@RequestOptions;
            }
            var responseData = JSON.stringify(res.data);
            var apiResponse = if ("String" == "ApiResponse") responseData as ApiResponse<BlanceResponseData> else {
                // Clearing this thread's globalError entry first means any exception recorded
                // below comes from this parse only.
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
                return@RequestOptions;
            }
            if (!numberEquals(apiResponse.code, 200)) {
                // An HTTP 200 can still carry a non-200 application code, which is reported
                // through Http.handleError like a status error.
                Http.handleError(apiResponse.code, apiResponse.message, apiResponse.data);
                reject(apiResponse);
                return@RequestOptions;
            }
            resolve(UTSObject.toGenericType<BlanceResponseData>(apiResponse.data, genericTypeT!!));
        }, fail = { err ->
            if (!err.errMsg.includes("abort")) {
                // This runs only when the message does not contain "abort"; aborted requests are
                // not logged or toasted, and reject is not called for them.
                console.`error`("[Http] request fail:", fullUrl, err.errMsg);
                Http.showToast(t("request.text7", null, null));
                reject(err);
            }
        }, complete = {
            Http.removeTask(requestTask);
            if (this.showLoading) {
                Http.closeLoading();
            }
        });
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        // Registering the task lets the complete lambda remove it through Http.removeTask.
        Http.taskList.push(requestTask);
    }
}

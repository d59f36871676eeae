/*
 * Sends one HTTP request built from HttpRequestOptions and settles it through the resolve and
 * reject callbacks given to invoke. The steps run in order: open loading if asked, resolve the URL
 * against currentEnv.baseUrl, add the stored token and the JSON Content-Type, and normalise the
 * body to a UTSJSONObject. The request is then started through NetworkManager and its task is
 * pushed onto Http.taskList. The success callback judges the HTTP status and then the body's code.
 * The fail callback handles failures whose message does not contain "abort". The complete callback
 * removes the task and closes loading.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import java.lang.reflect.Type

class PostRegisterRequest (
    private val showLoading: Boolean,
    private val options: HttpRequestOptions,
    private val genericType: Type
) : (Function1<Any, Unit>, Function1<Any, Unit>) -> Unit {
    override fun invoke(resolve: Function1<Any, Unit>, reject: Function1<Any, Unit>) {
        if (showLoading) {
            Http.openLoading();
        }
        /** 完整的请求URL（相对地址自动拼接baseUrl） */
        val fullUrl = when {
            // A url starting with "http" (so "https" as well) is sent unchanged. Any other url,
            // such as "/register", is appended directly to currentEnv.baseUrl.
            options.url.startsWith("http") -> options.url
            else -> currentEnv.baseUrl + options.url
        }

        /** 请求头（自动注入Token和Content-Type） */
        val header = options.header ?: _uO()

        // 自动注入认证Token
        uni_getStorageSync("AppToken").let {
            // Both a null and an empty stored token skip the token entry.
            if (it != null && it != "") {
                header.set("token", it);
            }
        }

        // 为POST/PUT请求自动添加Content-Type
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json");
        }

        // The complete callback captures this variable and reads it only when it runs, which is
        // after request below has assigned it.
        lateinit var requestTask: RequestTask;

        // 构建最终发送的请求选项
        val requestOptions = RequestOptions(
            url = fullUrl,
            // 确保data为UTSJSONObject类型
            data = (if (options.data != null) {
                if (UTSAndroid.`typeof`(options.data) == "string") {
                    (if ((options.data as String).trim().length > 0) {
                        (JSON.parseObject(JSON.stringify(options.data)!!) as UTSJSONObject)
                    } else {
                        _uO()
                    })
                } else {
                    (JSON.parseObject(JSON.stringify(options.data)!!) as UTSJSONObject)
                }
            } else {
                _uO()
            }),
            method = options.method,
            header = header,
            timeout = 15000,
            success = { res ->
                if (!numberEquals(res.statusCode, 200)) {
                    // A non-200 HTTP status reads "message" and "data" from a JSON object body;
                    // any other body, or a missing or non-string "message", gives no message.
                    val errorData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                    val errorMessage = errorData.get("message")
                    val errorCode = errorData.get("data")
                    Http.handleError(res.statusCode, errorMessage as? String, errorCode);
                    reject(errorData);
                } else {
                    // A 200 response body is re-serialised and parsed into ApiResponse. An
                    // unparseable body gives null, and the request is rejected with a fixed
                    // "Response Parse Failed" message.
                    val response = JSON.parse<ApiResponse<Any>>(JSON.stringify(res.data));
                    var resObj = response;
                    if (resObj == null) {
                        reject(_uO("message" to "Response Parse Failed"));
                    } else {
                        // The body's own code decides the outcome. For example, a body with code
                        // 500 is passed to handleError with its message and data, and the full
                        // parsed response is rejected.
                        if (!numberEquals(resObj.code, 200)) {
                            Http.handleError(resObj.code, resObj.message, resObj.data);
                            reject(resObj);
                        } else {
                            // With code 200, only the data field is resolved, after conversion to
                            // genericType.
                            resolve(UTSObject.toGenericType(resObj.data, genericType));
                        }
                    }

                }
            },
            fail = { error ->
                if (!error.errMsg.includes("abort")) {
                    // This is reached only when errMsg does not contain "abort". Failures
                    // containing it are dropped without calling resolve or reject.
                    console.error("[Http] request fail:", fullUrl, error.errMsg);
                    Http.showToast(t("request.text7", null, null));
                    reject(error);
                }
            },
            complete = { _ ->
                Http.removeTask(requestTask!!);

                // 隐藏加载提示（仅当显示过加载提示时）
                if (showLoading) {
                    // Loading is closed only under the same flag that opened it when invoke
                    // started.
                    Http.closeLoading();
                }
            }
        );

        // 发送网络请求并获取任务对象
        val responseDataType = object : TypeToken<Any>() {}.getType();
        // The listener is given the Type for Any and the raw class name, both taken from anonymous
        // TypeToken<Any> subclasses.
        val eventType = object : TypeToken<Any>() {}.getRawType().getName();
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseDataType, eventType));

        // 将请求任务添加到任务列表
        Http.taskList.push(requestTask)
    }
}

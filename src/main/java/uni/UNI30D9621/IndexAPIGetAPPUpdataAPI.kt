/*
 * Sends one network request and settles it through the resolve and reject it is invoked with, so
 * an instance acts as a promise executor for an UpdataData result. The URL, headers and JSON body
 * are built from the options and passed to NetworkManager along with three callback objects. The
 * success callback chooses resolve or reject from the HTTP status and the body code. The fail
 * callback rejects non-abort errors. The complete callback removes the task and closes any loading
 * opened at the start.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class IndexAPIGetAPPUpdataAPI(
    private val showLoading: Boolean,
    private val options: RequestOptions__1,
    private val genericTypeT: Type?
) : ((data: UpdataData) -> Unit, (error: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (data: UpdataData) -> Unit, reject: (error: Any) -> Unit) {
        if (showLoading) {
            Http.openLoading();
        }
        var fullUrl = Ref.ObjectRef<String>();
        // A url beginning with "http" is sent as given. Any other url, such as "/path", gets
        // currentEnv.baseUrl prepended.
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url;
        } else {
            currentEnv.baseUrl + options.url;
        };
        var header = options.header
        if (header == null) {
            header = _uO();
        }
        var AppToken = getStorageSync("AppToken");
        if (AppToken != null && AppToken != "") {
            header!!.set("token", AppToken);
        }
        if (options.method == "POST" || options.method == "PUT") {
            header!!.set("Content-Type", "application/json");
        }
        // Boxed because the complete callback is built before the request starts, but it has to
        // read the task that is stored only once request returns.
        var requestTask = Ref.ObjectRef<RequestTask>();
        var jsonData = _uO();
        if (options.data != null) {
            var data = options.data;
            // a string body is only used when it is not blank
            if (UTSAndroid.`typeof`(data) == "string") {
                if ((data as String).trim().length > 0) {
                    jsonData = JSON.parseObject(data as String) as UTSJSONObject;
                }
            } else {
                // Non-string data is stringified and parsed back to become a UTSJSONObject. With
                // no data, an empty object is sent.
                jsonData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject;
            }
        }
        var requestOptions = RequestOptions<Any>(
            url = fullUrl.element, data = jsonData, header = header, method = options.method, timeout = 15000, success = IndexAPIGetAPPUpdataAPISuccess(reject,resolve,genericTypeT), fail = IndexAPIGetAPPUpdataAPIFail(fullUrl,reject), complete = IndexAPIGetAPPUpdataAPIFinally(requestTask,showLoading)
        );
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions, RequestNetworkListener<Any>(requestOptions, IndexAPIGetAPPUpdataAPIReturnType().type, IndexAPIGetAPPUpdataAPIRawType().rawType.name)
        );
        Http.taskList.push(requestTask.element);
    }
}

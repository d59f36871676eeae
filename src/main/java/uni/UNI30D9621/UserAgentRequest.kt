/*
 * Creates the deferred request for a UserAgent. Calling the returned function with resolve and
 * reject shows loading if asked, resolves the URL against currentEnv.baseUrl, sets the stored
 * token and the JSON content type, turns the body into a UTSJSONObject and sends it with a
 * 15-second timeout. The success handler unwraps an ApiResponse<UserAgent>, the fail handler
 * rejects unless the request was aborted, and the complete handler removes the task and closes
 * loading. Because that handler reads requestTask, the task is stored in the shared reference and
 * also registered in Http.taskList.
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
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

typealias UserAgentRequest = (resolve: (data: UserAgent) -> Unit, reject: (error: Any) -> Unit) -> Unit

internal fun UserAgentRequest(showLoading: Boolean, options: RequestOptions__1, genericTypeT: Type?): UserAgentRequest {
    return fun(resolve: (data: UserAgent) -> Unit, reject: (error: Any) -> Unit){
        if (showLoading) {
            Http.openLoading();
        }
        val fullUrl = Ref.ObjectRef<String>();
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url;
        } else {
            currentEnv.baseUrl+options.url;
        };
        // A caller-supplied header object is modified in place by the two assignments below.
        var header = options.header ?: _uO();

        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
            header["token"] = token;
        }
        if (options.method == "POST" || options.method == "PUT") {
            header["Content-Type"] = "application/json";
        }
        // 请求任务在 complete 回调中读取，因此通过引用传递
        val requestTask = Ref.ObjectRef<RequestTask>();
     
        
        var data = _uO();
        val options_data = options.data;
        // A null body or a whitespace-only string leaves the empty object. Other strings are
        // parsed as JSON, and other values are stringified and parsed back.
        if (options_data != null) {
            if (UTSAndroid.`typeof`(options_data) === "string") {
                if ((options_data as String).trim().length > 0) {
                    val jsonString: String? = options_data as String;
                    data = JSON.parseObject(jsonString!!) as UTSJSONObject;
                }
            } else {
                val jsonString = JSON.stringify(options_data);
                data = JSON.parseObject(jsonString!!) as UTSJSONObject;
            }
        }
       
        val uniReq = RequestOptions(
            url = fullUrl.element,
            data = data,
            header = header,
            method = options.method,
            timeout = 15000,
            success = UserAgentSuccessHandler(reject, resolve, genericTypeT),
            fail = UserAgentFailHandler(fullUrl, reject),
            complete = UserAgentCompleteHandler(requestTask, showLoading)
        );
        
        val reqClass = RequestNetworkListener(uniReq, UserAgentTypeToken().type, UserAgentRawTypeToken().rawType.name);
        requestTask.element = NetworkManager.getInstance().request(uniReq, reqClass as NetworkRequestListener) as RequestTask?;
      
        Http.taskList.push(requestTask.element);
    }
   
}

/*
 * Creates a deferred request function: nothing runs until it is called with resolve and reject. On
 * that call it optionally shows loading, builds the full URL, adds the stored token and a JSON
 * content type, turns the body into a UTSJSONObject and sends it through NetworkManager with the
 * three handlers. The task is kept in a shared reference that the complete handler reads, and it
 * is also pushed onto Http.taskList.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

typealias PosterPreviewRequest = (resolve: (data: UTSArray<String>) -> Unit, reject: (error: Any) -> Unit) -> Unit

internal fun PosterPreviewRequest(showLoading: Boolean, options: RequestOptions__1, genericTypeT: Type?): PosterPreviewRequest {
    return fun(resolve: (data: UTSArray<String>) -> Unit, reject: (error: Any) -> Unit){
        if (showLoading) {
            Http.openLoading();
        }
        val fullUrl = Ref.ObjectRef<String>();
        // Any URL beginning with "http", https included, is used as is. Otherwise "/poster"
        // becomes currentEnv.baseUrl + "/poster", with no separator added.
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url;
        } else {
            currentEnv.baseUrl+options.url;
        };
        // When the caller supplied a header object, the token and content type below are written
        // into that same object.
        var header = options.header ?: _uO();

        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
            header["token"] = token;
        }
        // The method check is case-sensitive, so only exactly "POST" or "PUT" gets the JSON
        // content type.
        if (options.method == "POST" || options.method == "PUT") {
            header["Content-Type"] = "application/json";
        }
        // 请求任务在 complete 回调中读取，因此通过引用传递
        val requestTask = Ref.ObjectRef<RequestTask>();
     
        
        var data = _uO();
        val options_data = options.data;
        // Null data or a blank string leaves an empty object; another string is parsed as JSON,
        // and anything else is round-tripped through JSON into a UTSJSONObject.
        if (options_data != null) {
            if (UTSAndroid.`typeof`(options_data) === "string") {
                if ((options_data as String).trim().length > 0) {
                    data = JSON.parseObject(options_data) as UTSJSONObject;
                }
            } else {
                val jsonString = JSON.stringify(options_data);
                data = JSON.parseObject(jsonString!!) as UTSJSONObject;
            }
        }
       
        // The timeout is 15000 ms, that is 15 seconds. The fail and complete handlers get fullUrl
        // and requestTask as shared references rather than copies.
        val uniReq = RequestOptions(
            url = fullUrl.element,
            data = data,
            header = header,
            method = options.method,
            timeout = 15000,
            success = PosterPreviewSuccessHandler(reject, resolve, genericTypeT),
            fail = PosterPreviewFailHandler(fullUrl, reject),
            complete = PosterPreviewCompleteHandler(requestTask, showLoading)
        );
        
        val reqClass = RequestNetworkListener(uniReq, PosterPreviewTypeToken().type, PosterPreviewRawTypeToken().rawType.name);
        requestTask.element = NetworkManager.getInstance().request(uniReq, reqClass as NetworkRequestListener) as RequestTask?;
      
        Http.taskList.push(requestTask.element);
    }
   
}

/*
 * Prepares and sends one network request whose success resolves with a UTSArray<BannerItem>,
 * acting as a promise executor for the resolve and reject it receives. Headers get the stored
 * AppToken and, for POST or PUT, a JSON content type. The body sent is a JSON object, which is
 * empty when there is no usable data. Result handling is split across the Success, Fail and
 * Finally callback objects. The started task is pushed onto Http.taskList so the complete callback
 * can remove it later.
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
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class IndexAPIGetBannerRawAPI(
    private val showLoading: Boolean,
    private val options: RequestOptions__1,
    private val genericTypeT: Type?
) : ((data: UTSArray<BannerItem>) -> Unit, (error: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (data: UTSArray<BannerItem>) -> Unit, reject: (error: Any) -> Unit) {
        if (showLoading) {
            Http.openLoading();
        }
        var fullUrl = Ref.ObjectRef<String>();
        fullUrl.element = if (options.url.startsWith("http")) {
            options.url;
        } else {
            currentEnv.baseUrl + options.url;
        };
        var header = options.header
        if (header == null) {
            header = _uO();
        }
        // The token header is added only when the stored value is neither null nor the empty
        // string.
        var AppToken = getStorageSync("AppToken");
        if (AppToken != null && AppToken != "") {
            header!!.set("token", AppToken);
        }
        if (options.method == "POST" || options.method == "PUT") {
            header!!.set("Content-Type", "application/json");
        }
        var requestTask = Ref.ObjectRef<RequestTask>();
        var jsonData = _uO();
        if (options.data != null) {
            var data = options.data;
            // a string body is only used when it is not blank
            if (UTSAndroid.`typeof`(data) == "string") {
                // A blank string such as "  " leaves jsonData as the empty object.
                if ((data as String).trim().length > 0) {
                    jsonData = JSON.parseObject(data as String) as UTSJSONObject;
                }
            } else {
                jsonData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject;
            }
        }
        var requestOptions = RequestOptions<Any>(
            url = fullUrl.element, data = jsonData, header = header, method = options.method, timeout = 15000, success = IndexAPIGetBannerRawAPISuccess(reject,resolve as (Any?) -> Unit,genericTypeT), fail = IndexAPIGetBannerRawAPIFail(fullUrl,reject), complete = IndexAPIGetBannerRawAPIFinally(requestTask,showLoading)
        );
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions, RequestNetworkListener<Any>(requestOptions, IndexAPIGetBannerRawAPIReturnType().type, IndexAPIGetBannerRawAPIRawType().rawType.name)
        );
        Http.taskList.push(requestTask.element);
    }
}

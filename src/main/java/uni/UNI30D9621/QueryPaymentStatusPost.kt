/*
 * Runs one HTTP request as a resolve/reject executor. invoke works out the URL, builds headers and
 * a JSON body, and hands them to NetworkManager with success, fail and complete callbacks. The
 * created task is pushed onto Http.taskList. The complete callback removes it again and, when
 * showLoading is set, calls Http.closeLoading to pair the earlier Http.openLoading. resolve and
 * reject are reached only through listeners built from genericType and url.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class QueryPaymentStatusPost(private val showLoading: Boolean, private val requestOptions: RequestOptions__1, private val genericType: Type) : Function2<((result: ThirdPartyResData) -> Unit), ((error: Any) -> Unit), Unit> {
    override fun invoke(resolve: ((result: ThirdPartyResData) -> Unit), reject: ((error: Any) -> Unit)) {
        if (showLoading) {
            Http.openLoading();
        }
        // Values starting with "http" (so "https" too) pass unchanged, while "/order/query"
        // becomes getCurrentEnv().baseUrl + "/order/query".
        val url = if (requestOptions.url.startsWith("http")) {
            requestOptions.url
        } else {
            getCurrentEnv().baseUrl + requestOptions.url
        }
        // The caller's header object is reused, not copied, so the token and Content-Type set
        // below also end up in requestOptions.header.
        val header = if (requestOptions.header != null) {
            requestOptions.header!!
        } else {
            _uO()
        }
        val token = getStorageSync("AppToken");
        // A null or empty stored token means no token header is sent.
        if (token != null && token != "") {
            header.set("token", token);
        }
        if (requestOptions.method == "POST" || requestOptions.method == "PUT") {
            header.set("Content-Type", "application/json");
        }
        // Declared before doComplete so the closure can read it; it is only assigned after request
        // returns.
        var task: RequestTask? = null;
        
        val doComplete = fun(response: Any){
            Http.removeTask(task)
            if(showLoading){
                Http.closeLoading()
            }
        }
        val successListener = createSuccessListener(reject, resolve, genericType)
        val failListener = createFailListener(url, reject)
        var payloadJSON: UTSJSONObject = _uO()
		// Non-blank strings are parsed directly, and other data is stringified and then reparsed.
		// Null or blank data leaves the empty object.
		if(requestOptions.data != null){
			if(UTSAndroid.`typeof`(requestOptions.data) === "string"){
				if((requestOptions.data as String).trim().length > 0 ){
					val jsonStr = requestOptions.data as String
					payloadJSON = JSON.parseObject(jsonStr) as UTSJSONObject
				}
			}else{
				val jsonStr = JSON.stringify(requestOptions.data)
				payloadJSON = JSON.parseObject(jsonStr!!) as UTSJSONObject
			}
		}
        val options = RequestOptions<Any>(
            url,
            payloadJSON,
            header,
            requestOptions.method,
            15000,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            successListener,
            failListener,
            doComplete
        )
        
        task = NetworkManager.instance.request<Any>(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        // Registered after the request starts, and doComplete removes it again.
        Http.taskList.push(task);

    }

}

/*
 * Starts one HTTP request and settles the caller's resolve or reject through LoginSuccess,
 * LoginFail and LoginComplete. It builds the full URL, adds the stored token and a JSON content
 * type to the header, and turns the body into a JSON object. It then sends the request with a
 * timeout of 15000 and pushes the task onto Http's task list so the complete handler can remove
 * it.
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

internal class LoginPostRequest(
	private val showLoading: Boolean,
	private val options: AuthRequestOptions,
	private val genericTypeT: Type
	) : ((res: String) -> Unit, (err: Any) -> Unit) -> Unit {
	override fun invoke(resolve: (res: String) -> Unit, reject: (err: Any) -> Unit): Unit {
		if (this.showLoading) {
			Http.openLoading();
		}
		// Any URL starting with "http", https too, is kept as is; "/user/login" becomes
		// currentEnv.baseUrl + "/user/login".
		val fullUrl = if (this.options.url.startsWith("http")) {
			this.options.url;
		} else {
			currentEnv.baseUrl + this.options.url;
		}
		// the caller's header object is reused and extended in place
		val header: UTSJSONObject = if (this.options.header != null) this.options.header!! else _uO();
		val token = getStorageSync("AppToken");
		// A missing or empty stored token adds no token header.
		if (token != null && token != "") {
			header["token"] = token;
		}
		if(this.options.method == "POST" || this.options.method == "PUT"){
			header["Content-Type"] = "application/json";
		}
		val requestTask = Ref.ObjectRef<RequestTask?>();
		var obj = _uO();
		if(this.options.data != null){
			val data = this.options.data;
		    // A blank string body stays an empty object; a non-blank string must parse to a JSON
		    // object; any other value is converted to JSON text and parsed back.
		    if(UTSAndroid.`typeof`(data) == "string"){
                if((data as String).trim().length > 0){
		            obj = JSON.parseObject(data as String) as UTSJSONObject;
                }
		    }else{
		        obj = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject;
		    }
		}
		val option = RequestOptions<Any>(
			url = fullUrl,
			data = obj,
			header = header,
			method = this.options.method,
			timeout = 15000,
			success = LoginSuccess<String>(
                reject = reject,
                resolve = resolve,
                genericTypeT = this.genericTypeT
            ),
			fail = LoginFail(fullUrl,reject),
			complete = LoginComplete(requestTask, this.showLoading)
		);
		// The task exists only after request returns, so it is stored in the Ref that
		// LoginComplete already holds.
		requestTask.element = NetworkManager.getInstance().request(
			option,
			RequestNetworkListener<Any>(
			 	option,
			 	LoginResultType().type,
			 	LoginRawType().rawType.name
			)
		);
		Http.taskList.push(requestTask.element);
	}
}

/*
 * Sends one HTTP request whose result resolves as NumberRes, taking a resolve and reject pair in
 * the same way as the coupon request. The URL, headers and body are built from HttpRequestOptions
 * exactly as there, with a 15-second timeout. Result handling is passed to PhoneOrderListSuccess,
 * PhoneOrderListFail and PhoneOrderListDone objects. The done object gets the shared task
 * reference and the showLoading flag, since loading was opened before the request started.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

class PhoneOrderListGet(private val showLoading: Boolean, private val options: HttpRequestOptions, private val genericTypeT: Type) : Function2<(NumberRes) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(resolve: (NumberRes) -> Unit, reject: (Any) -> Unit) {
        if (this.showLoading) {
            Http.openLoading()
        }
        // A url not starting with "http" is treated as relative, so "/phone/orders" becomes
        // currentEnv.baseUrl followed by that path.
        var fullUrl: String = if (this.options.url.startsWith("http")) {
            this.options.url;
        } else {
            currentEnv.baseUrl + this.options.url;
        };
        // A caller-supplied header object is changed in place by the set calls below.
        var header: UTSJSONObject = if (this.options.header != null) {
            this.options.header!!;
        } else {
            _uO();
        };
        var token = uni_getStorageSync("AppToken");
        // When AppToken is null or an empty string, no token header is sent.
        if (token != null && token != "") {
            header.set("token", token);
        }
        if (this.options.method == "POST" || this.options.method == "PUT") {
            header.set("Content-Type", "application/json");
        }
        // Shared with the completion handler, which reads it after the task has been started
        val requestTask = Ref.ObjectRef<RequestTask?>();
        // Null data and whitespace-only strings both send an empty object. Other strings are
        // parsed as JSON; other values are rebuilt through a stringify/parse round trip.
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
        }, header = header, method = this.options.method, timeout = 15000, success = PhoneOrderListSuccess(reject, resolve, genericTypeT), fail = PhoneOrderListFail(fullUrl, reject), complete = PhoneOrderListDone(requestTask, showLoading));
        // Filling the ref here makes the started task visible to PhoneOrderListDone, which holds
        // the same ref.
        requestTask.element = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask.element);
    }
}

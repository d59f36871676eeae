/*
 * Sends one HTTP request built from params and reports the result through the resolve and reject
 * callbacks given to invoke. The URL, headers and body come from params, and the stored AppToken
 * is added. PhoneNumberSuccessHandler and PhoneNumberFailHandler handle the outcome. Each task is
 * pushed onto Http.taskList, and the complete callback removes it again and closes the loading
 * indicator if showLoading opened it.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class PhoneNumberRequest(private val showLoading: Boolean, private val params: RequestParams, private val genericTypeT: Type): Function2<(data: UTSArray<PhoneDatum>) -> Unit, (err: Any) -> Unit, Unit> {
    override fun invoke(resolve: (data: UTSArray<PhoneDatum>) -> Unit, reject: (err: Any) -> Unit) {
        if (showLoading) {
            Http.openLoading()
        }
        // Relative paths are joined to the current base URL, so "/user/phone" becomes
        // currentEnv.baseUrl + "/user/phone". Any URL starting with "http" is used unchanged.
        val fullUrl = if (params.url.startsWith("http")) {
            params.url
        } else {
            currentEnv.baseUrl + params.url
        }
        // When params.header is given, the token and Content-Type lines below change that same
        // object in place.
        var header: UTSJSONObject = if (params.header != null) {
            params.header!!
        } else {
            _uO()
        }
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header.set("token", token)
        }
        if (params.method == "POST" || params.method == "PUT") (
            header.set("Content-Type", "application/json")
        )
        // Declared before the options so the complete callback can read the task, which is
        // assigned only after request returns.
        var requestTask: RequestTask? = null
        // A null or blank string body becomes an empty object. Another string is parsed as JSON;
        // any other value is turned into a UTSJSONObject by a JSON stringify and parse round trip.
        val requestOptions = RequestOptions(url = fullUrl, data = if (params.data == null) {
            _uO()
        } else {
            if (UTSAndroid.`typeof`(params.data) == "string") {
                if ((params.data as String).trim().length > 0) {
                    JSON.parseObject(params.data as String) as UTSJSONObject
                } else {
                    _uO()
                }
            } else {
                JSON.parseObject(JSON.stringify(params.data)!!) as UTSJSONObject
            }
        }, header = header, method = params.method, timeout = 15000, success = PhoneNumberSuccessHandler(reject, resolve, genericTypeT), fail = PhoneNumberFailHandler(fullUrl, reject), complete = { _ ->
            Http.removeTask(requestTask)
            if (showLoading) {
                Http.closeLoading()
            }
        })
        val managerRequestNetworkListener = RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name)
        requestTask = NetworkManager.getInstance().request(requestOptions, managerRequestNetworkListener)
        Http.taskList.push(requestTask)
    }
}

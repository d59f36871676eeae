/*
 * Sends one HTTP request and settles a resolve/reject pair with a UTSArray<MessageItem>. invoke
 * resolves the URL against currentEnv.baseUrl and attaches the stored AppToken. For POST and PUT
 * it adds a JSON content type, and it normalises options.data into a JSON object body. It then
 * issues the request through NetworkManager and records the task in Http.taskList. On success it
 * checks the HTTP status first and the ApiResponse code second, rejecting through Http.handleError
 * on either mismatch. complete always drops the task from Http.taskList and closes the loading
 * indicator when showLoading was set.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.includes
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GetUserMessagesRequest (
    private val showLoading: Boolean,
    private val options: RequestConfig,
    private val genericTypeT: Type) : Function2<(data: UTSArray<MessageItem>) -> Unit, (err: Any?) -> Unit, Unit> {
    override fun invoke(resolve: (data: UTSArray<MessageItem>) -> Unit, reject: (err: Any?) -> Unit) {
        if (showLoading) {
            Http.openLoading()
        }
        // The prefix test also matches "https"; a path like "/messages" is joined to
        // currentEnv.baseUrl with no separator added.
        var fullUrl: String = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        // Without a supplied header a fresh empty object is used, so the token and content type
        // are only added to it.
        val header: UTSJSONObject = options.header ?: _uO()
        val token: Any? = getStorageSync("AppToken")
        // A missing or empty stored token means no "token" header is sent.
        if (token != null && token != "") {
            header["token"] = token
        }
        if (options.method == "POST" || options.method == "PUT") {
            header["Content-Type"] = "application/json"
        }
        // The complete callback captures this variable and reads it when it runs, after the task
        // is assigned below.
        var requestTask: RequestTask? = null
        var body: UTSJSONObject = _uO()
        if (options.data != null) {
            val dataType: String = UTSAndroid.`typeof`(options.data)
            if (dataType === "string") {
                // Whitespace-only strings are skipped, leaving the body as an empty object.
                if (((options.data as String).trim()).length > 0) {
                    body = JSON.parseObject(options.data as String) as UTSJSONObject
                }
            }
            else {
                // Objects of any other type are converted to a UTSJSONObject by a JSON round trip.
                body = JSON.parseObject(JSON.stringify(options.data)!!) as UTSJSONObject
            }
        }
        val requestOption: RequestOptions<Any> = RequestOptions(url = fullUrl, data = body, header = header, method = options.method, timeout = 15000, fail = { err ->
            if (!(err.errMsg.includes("abort"))) {
                console.error("[Http] request fail:", fullUrl, err.errMsg)
                Http.showToast(t("request.text7", null, null))
                reject(err)
            }
        }, success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
                // A non-200 HTTP status reads "message" and "data" from the body when it is a JSON
                // object.
                val data: UTSJSONObject = ((res.data) as? UTSJSONObject) ?: _uO()
                // A non-JSON error body yields an empty object here, so handleError receives null
                // for both message and data.
                Http.handleError(res.statusCode, data["message"] as String?, data["data"])
                reject(data)
            }
            else {
                val rawText: String? = JSON.stringify(res.data)
                var response: ApiResponse<UTSArray<MessageItem>>? = null
                if ("String" == "ApiResponse") {
                    response = rawText as ApiResponse<UTSArray<MessageItem>>
                }
                else {
                    response = JSON.parse<ApiResponse<UTSArray<MessageItem>>>(rawText)
                }
                if (response == null) {
                    reject(_uO("message" to "Response Parse Failed"))
                }
                else {
                    // A code other than 200 in the body is treated as an error even though the
                    // HTTP status was 200.
                    if (!numberEquals(response.code, 200)) {
                        Http.handleError(response.code, response.message, response.data)
                        reject(response)
                    }
                    else {
                        // The message list in response.data is converted to genericTypeT before it
                        // is handed to resolve.
                        resolve(UTSObject.toGenericType(response.data, genericTypeT))
                    }
                }
            }
        }, complete = {
            Http.removeTask(requestTask)
            if (showLoading) {
                Http.closeLoading()
            }
        })
        // Type details handed to the network listener
        val typetype = object : TypeToken<Any>() {

        }.type 
val className = object: TypeToken<Any>(){}.rawType.name 
requestTask = NetworkManager.getInstance().request(requestOption, RequestNetworkListener(options = requestOption, type = typetype, className = className))
        Http.taskList.push(requestTask)
    }
}

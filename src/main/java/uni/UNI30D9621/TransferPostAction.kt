/*
 * Sends one HTTP request and settles a resolve/reject pair, with the result typed Any?. invoke
 * builds the full URL and headers and wires TransferSuccessHandler, TransferFailHandler and
 * TransferCompleteHandler into RequestOptions. It then sends the request through NetworkManager
 * and pushes the returned task onto Http.taskList. The URL and the task sit in Ref holders because
 * the handlers are built before the task exists and read those values later.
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

internal class TransferPostAction(val showLoading: Boolean, val options: RequestOptions__1, val genericTypeT: Type?): ((res: Any?) -> Unit, (err: Any?) -> Unit) -> kotlin.Unit {
    override fun invoke(resolve: (res: Any?) -> Unit, reject: (err: Any?) -> Unit): kotlin.Unit {
        // 显示 Loading
        if (showLoading) {
            Http.openLoading()
        }
        val fullUrl = Ref.ObjectRef<String>()
        // A url starting with "http" is used as is; any other url is appended to
        // currentEnv.baseUrl with no slash added.
        fullUrl.element = (if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        })
        var header = options.header ?: _uO()
        val token = getStorageSync("AppToken")
        // The token header is added only when the stored AppToken is neither null nor equal to "".
        if (token != "" && token != null) {
            header.set("token", token)
        }
        if (options.method == "POST" || options.method == "PUT") {
            header.set("Content-Type", "application/json")
        }
        val requestTask = Ref.ObjectRef<RequestTask>()
        val requestOptions = RequestOptions(
            fullUrl.element,
            (if (options.data == null || (UTSAndroid.`typeof`(options.data) == "string" && (options.data as String).trim().length == 0)) {
                _uO()
            } else {
                JSON.parseObject(
                    if (UTSAndroid.`typeof`(options.data) == "string") options.data as String else JSON.stringify(options.data)!!
                )
            }) as UTSJSONObject,
            header,
            options.method,
            15 * 1000,
            null, null, null, null, null, null, null,
            TransferSuccessHandler(reject, resolve, genericTypeT), TransferFailHandler(fullUrl, reject), TransferCompleteHandler(requestTask, showLoading)
        )
        requestTask.element = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener<kotlin.Any>(requestOptions, TransferResultType().type, TransferRawTypeToken().rawType.name)
        )
        // 将任务加入队列
        Http.taskList.push(requestTask.element)
    }
}

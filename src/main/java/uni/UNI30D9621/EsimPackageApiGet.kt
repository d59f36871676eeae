/*
 * Sends one HTTP request for a list of EsimDatum and settles the given resolve and reject
 * callbacks with the outcome. invoke opens the loading indicator, builds the URL, headers and JSON
 * body, and registers the request with NetworkManager. The success callback checks the HTTP
 * status, parses the body as ApiResponse and checks its business code before it resolves with the
 * data field converted through genericTypeT. The resulting task is pushed onto Http.taskList. The
 * complete callback removes that task and closes the loading indicator opened at the start.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * Implementing Function2 of a resolve and a reject lets an instance serve as a two-callback
 * executor, with invoke doing all the work.
 */
class EsimPackageApiGet(private val showLoading: Boolean, private val options: HttpRequestOptions, private val genericTypeT: Type?): Function2<(UTSArray<EsimDatum>) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(resolve: (UTSArray<EsimDatum>) -> Unit, reject: (Any) -> Unit): Unit {
        if (showLoading) {
            Http.openLoading()
        }
        // A url starting with "http" (which includes "https") is used as given; "/esim/list"
        // becomes currentEnv.baseUrl + "/esim/list".
        var fullUrl = if (options.url.startsWith("http")) {
            options.url
        } else {
            currentEnv.baseUrl + options.url
        }
        // 处理 header
        val header = options.header ?: _uO()
        // When options.header is present it is the caller's own object, so the token and
        // Content-Type below are written into options.header itself.
        val token = getStorageSync("AppToken")
        // A missing or empty stored token leaves the header without a token entry.
        if (token != null && token != "") {
            header.set("token", token)
        }
        // POST / PUT 自动添加 Content-Type
        if (options.method == "POST" || options.method == "PUT") {
            // This overwrites any Content-Type the caller set for POST or PUT; other methods keep
            // theirs.
            header.set("Content-Type", "application/json")
        }

        // 声明一个变量来持有 task，以便在回调中移除
        var requestTask: RequestTask? = null

        // 处理 data，确保它是 UTSJSONObject
        val dataJsonObject: UTSJSONObject = when (val data = options.data) {
            // With no data, the request sends an empty JSON object.
            null -> _uO()
            is String -> {
                // A blank or whitespace-only string gives an empty object; any other string must
                // parse as a JSON object, or the cast fails.
                if (data.trim().isNotEmpty()) JSON.parseObject(data) as UTSJSONObject else _uO()
            }
            else -> JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
        }

        // 构造 RequestOptions 对象
        val requestOptions = RequestOptions<Any>(
            url = fullUrl,
            data = dataJsonObject, // 转换后的 data
            header = header,
            method = options.method,
            timeout = 15000,
            success = { res ->
                if (!numberEquals(res.statusCode, 200)) {
                    // On a non-200 HTTP status the body is read as a JSON object, a plain one wrapped
                    // as data. The promise rejects with that body, not an ApiResponse.
                    val obj = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
                    val msg = obj.get("message") as String?
                    val data = obj.get("data")
                    // 处理HTTP错误
                    Http.handleError(res.statusCode, msg, data)
                    // After Http.handleError has seen the status, the rejection carries the raw
                    // body object, not a parsed ApiResponse.
                    reject(obj)
                    return@RequestOptions
                }
                // 手动创建泛型类型 ApiResponse<T> 使用 TypeToken
                val responseType = object : TypeToken<ApiResponse<UTSArray<EsimDatum>>>() {}.getType()

                val jsonStr = JSON.stringify(res.data)
                globalError.put(Thread.currentThread().name, null)
                val parsed: ApiResponse<UTSArray<EsimDatum>>? = try {
                    // globalError is cleared for this thread just before parsing, so after a
                    // failure it holds only this parse's exception, keyed by thread name.
                    JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<EsimDatum>>>(jsonStr, responseType)
                } catch (e: Exception) {
                    globalError.put(Thread.currentThread().name, e)
                    null
                }

                if (parsed == null) {
                    // A body that cannot be parsed into ApiResponse rejects with a fixed message
                    // object, and handleError is not called.
                    reject(_uO("message" to "Response Parse Failed"))
                    return@RequestOptions
                }

                // 检查业务状态码 (200 为成功)
                if (!numberEquals(parsed.code, 200)) {
                    // An HTTP 200 with a business code other than 200 is still a failure;
                    // Http.handleError sees code, message and data first.
                    Http.handleError(parsed.code, parsed.message, parsed.data)
                    reject(parsed) // 仍然返回整个 ApiResponse
                    return@RequestOptions
                }

                // 业务成功，返回 data 字段
                resolve(UTSObject.toGenericType(parsed.data, genericTypeT!!))
            },
            fail = { err ->
                if (!err.errMsg.includes("abort")) {
                    // Errors whose errMsg contains "abort" are ignored here: nothing is logged, no
                    // toast is shown and the callback does not reject.
                    console.error("[Http] request fail:", fullUrl, err.errMsg)
                    Http.showToast(t("request.text7", null, null))
                    reject(err)
                }
            },
            complete = {
                // 从任务列表中移除
                Http.removeTask(requestTask)
                // 关闭加载
                if (showLoading) {
                    // Cleanup sits in complete so that it happens whichever of success or fail
                    // ran, keeping each openLoading matched by one closeLoading.
                    Http.closeLoading()
                }
            }
        )

        // 调用 NetworkManager 发起请求并将返回的 task 赋值给 requestTask
        val type = object : TypeToken<Any>() {}.getType()
        // The type token and raw class name both describe Any, so the listener is given no more
        // specific response type.
        val typeName = object : TypeToken<Any>() {}.getRawType().getName()
        // requestTask is declared as a var before the options so that complete reads whatever task
        // is stored in it when it runs.
        requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<Any>(requestOptions, type, typeName))

        // 将 task 添加到 Http.taskList
        Http.taskList.push(requestTask)
    }
}

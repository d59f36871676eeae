/*
 * Runs one HTTP request as a promise-style executor, wiring the resolve and reject it receives to
 * the network callbacks. Before sending, it may open the loading overlay, builds the URL and
 * headers, and turns options.data into a JSON body. The task from NetworkManager is pushed onto
 * Http.taskList, and onComplete removes it and closes any loading opened here. A response resolves
 * only when both the HTTP status and the envelope code equal 200.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * genericTypeT may be null here, but onSuccess unwraps it with !!, so it must be set whenever a
 * fully successful response can arrive.
 */
class DeleteOrderApiRequest (
  val showLoading: Boolean,
  val options: HttpRequestOptions,
  val genericTypeT: Type?
) : Function2<(res: Any?) -> Unit, (res: Any?) -> Unit, Unit> {
  override fun invoke(
    resolve: (res: Any?) -> Unit,
    reject: (res: Any?) -> Unit
  ) {
    // 开启 loading
    if (showLoading) {
      Http.openLoading()
    }
    // 拼接完整的请求 URL
    var fullUrl:String = if (options.url.startsWith("http")) {
      options.url
    } else {
      currentEnv.baseUrl + options.url
    };
    // 构建请求头
    var header = options.header ?: _uO()
    var token = getStorageSync("AppToken")
    if (token != null && token != "") {
      header["token"] = token
    }
    if (options.method == "POST" || options.method == "PUT") {
      header["Content-Type"] = "application/json"
    }
    
    // 计算 request 对象
    var requestTask: RequestTask? = null
    // A blank string leaves the body as {}; a non-blank string must parse to a JSON object or the
    // !! throws; other data is round-tripped through JSON to become a UTSJSONObject.
    var body: UTSJSONObject = _uO();
    val data = options.data;
    if(data != null){
      if (UTSAndroid.`typeof`(data) === "string") {
        if ((data as String).trim().length > 0) {
          body = JSON.parseObject(data as String)!!
        }
      } else {
        body = JSON.parseObject(JSON.stringify(data)!!)!!
      }
    }
    
    val onSuccess = fun(res: RequestSuccess<Any>) {
      // 如果不是 200 系统内部错误，执行 fail 回调函数
      if(!numberEquals(res.statusCode, 200)){
        // A non-200 HTTP status reads a JSON object body (any other body is wrapped as its data);
        // it goes through handleError before reject.
        val errData = (res.data as? UTSJSONObject) ?: _uO("data" to res.data)
        Http.handleError(res.statusCode, errData["message"] as String?, errData["data"])
        reject(errData)
        return
      }
      var response = JSON.parse<ApiResponse<Any>>(JSON.stringify(res.data));
      // 如果没有解析到/解析错误
      if (response == null){
        reject(_uO("message" to "Response Parse Failed"))
        return
      }
      // 如果不是 200 统一状态码，提示错误，直接处理错误
      if (!numberEquals(response.code, 200)) {
        Http.handleError(response.code, response.message, response.data)
        reject(response)
        return
      }
      resolve(UTSObject.toGenericType<Any?>(response.data, genericTypeT!!))
    }
    val onFail = fun(res: RequestFail) {
      // 如果网络请求错误，且不是因为 abort 导致错误
      if (!res.errMsg.includes("abort")) {
        // 打印错误信息
        console.error("[Http] request fail:", fullUrl, res.errMsg)
        Http.showToast(t("request.text7", null, null))
        reject(res)
      }
    }
    val onComplete = fun(_: Any) {
      // 移除任务栈当中的当前任务
      Http.removeTask(requestTask)
      // 关闭 loading
      if (showLoading) {
        Http.closeLoading()
      }
    }
    var requestOptions = RequestOptions(
      url = fullUrl,
      data = body,
      header = header,
      method = options.method,
      timeout = 15000,
      success = onSuccess,
      fail = onFail,
      complete = onComplete
    )
      // The listener is typed as Any so raw data reaches onSuccess, which does the typed
      // conversion itself.
      requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(
        requestOptions,
        object : TypeToken<Any>() {}.type,
        object : TypeToken<Any>() {}.rawType.name
      ));

    // 塞入任务栈
    Http.taskList.push(requestTask)

  }
}

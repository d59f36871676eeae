/*
 * Sends one request for phone number data and settles the caller's resolve with a UTSArray of
 * PhoneDatum__1, or calls reject. invoke shows loading if asked, resolves the URL, and builds the
 * headers and body. It then hands RequestOptions with success, fail and complete handlers to
 * NetworkManager and pushes the returned task onto Http.taskList. The complete handler reads the
 * same task Ref, so it removes the task that was assigned after the call.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import java.lang.reflect.Type

class PhoneNumberApiRequest(showLoading: Boolean, requestConfig: RequestOptions__1, genericType: Type): Function2<(res: UTSArray<PhoneDatum__1>) -> Unit, (errMsg: Any) -> Unit, Unit> {

  // 显示加载提示
  private val showLoading = showLoading
  private val requestConfig = requestConfig
  private val genericType = genericType
  override operator fun invoke(resolve: (res: UTSArray<PhoneDatum__1>) -> Unit, reject: (errMsg: Any) -> Unit): Unit {
    when{
      this.showLoading -> {
        Http.openLoading()
      }
    }
    val fullUrl: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    // startsWith("http") also matches "https". A relative path such as "/phone/list" is appended
    // to currentEnv.baseUrl.
    fullUrl.element = if (this.requestConfig.url.startsWith("http")) {
      this.requestConfig.url
    } else {
      currentEnv.baseUrl + this.requestConfig.url
    }
    var mergedHeader: UTSJSONObject = when{
      // When the caller supplies a header object, that same object receives the token and
      // Content-Type entries.
      this.requestConfig.header != null -> {
        this.requestConfig.header!!
      }
      else -> {
        _uO()
      }
    }
    var storeToken: Any? = getStorageSync("AppToken")
    when{
      // Skipped when nothing is stored or when the stored value is an empty string.
      storeToken != null && storeToken != "" -> {
        mergedHeader.set("token", storeToken)
      }
    }
    when{
      // Only POST and PUT get the JSON content type. Other methods keep whatever header the caller
      // gave.
      this.requestConfig.method == "POST" || this.requestConfig.method == "PUT" -> {
        mergedHeader.set("Content-Type", "application/json")
      }
    }
    // 与完成回调共享的请求任务
    val requestTask: Ref.ObjectRef<RequestTask> = Ref.ObjectRef<RequestTask>();
    var dataObject: UTSJSONObject = _uO()
    when{
      this.requestConfig.data != null -> {
        val requestData = this.requestConfig.data
        when(UTSAndroid.`typeof`(requestData)){
          "string" -> {
            // A string that is only whitespace keeps the empty object. Any other string must parse
            // as a JSON object.
            when{
              (requestData as String).trim().length > 0 -> {
                dataObject = JSON.parseObject(requestData as String) as UTSJSONObject
              }
            }
          }
          else -> {
            dataObject = JSON.parseObject(JSON.stringify(requestData)!!) as UTSJSONObject
          }
        }
      }
    }
    // The timeout is fixed at 15000, whatever requestConfig holds.
    val networkOptions: RequestOptions<Any> = RequestOptions<Any>(url = fullUrl.element, data = dataObject, header = mergedHeader, method = this.requestConfig.method, timeout = 15000, success = PhoneNumberApiSuccessHandler(reject, resolve, this.genericType), fail = PhoneNumberApiFailHandler(fullUrl, reject), complete = PhoneNumberApiCompleteCallback(requestTask, this.showLoading));
    requestTask.element = NetworkManager.getInstance().request(networkOptions, RequestNetworkListener<Any>(networkOptions, PhoneNumberResponseType().getType(), PhoneNumberRawType().getRawType().getName()));
    Http.taskList.push(requestTask.element)
  }
}

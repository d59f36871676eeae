/*
 * Builds and starts one eSIM IP-country HTTP request, then settles the caller's resolve or reject
 * through three callback objects. When it runs, it can open a loading indicator. It then resolves
 * the URL against currentEnv.baseUrl, adds the stored AppToken to the headers and turns the body
 * into a JSON object before handing everything to NetworkManager. The success, fail and complete
 * handlers share the fullUrl and requestTask references created here. The task goes into its
 * reference and onto Http.taskList only after request returns.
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

/**
 * Invoked like a promise executor with resolve and reject; genericTypeT is the type the success
 * handler converts response data into.
 */
class EsimIpCountryRequest: ((ESIMData) -> Unit, (Any?) -> Unit) -> Unit {
    private var showLoading: Boolean = false;
    private var options: HttpRequestOptions
    private var genericTypeT: Type?
    constructor(
        showLoading: Boolean,
        options: HttpRequestOptions,
        genericTypeT: Type?
    ) : super() {
        this.showLoading = showLoading;
        this.options = options;
        this.genericTypeT = genericTypeT;
    }
    override fun invoke(resolve: (ESIMData) -> Unit, reject: (Any?) -> Unit): Unit {
        if (this.showLoading) {
            Http.openLoading()
        }
        val fullUrl = Ref.ObjectRef<String>()
        // For example, url "/ip" with baseUrl "B" becomes "B/ip", while any url starting with
        // "http", including "https", is used unchanged.
        fullUrl.element = if (this.options.url.startsWith("http")) {
            this.options.url
        } else {
            ("" + currentEnv.baseUrl + this.options.url)
        }
        val optionsHeader = this.options.header;
        // A caller-supplied header object is written to directly, so the token and Content-Type
        // entries end up in the caller's own object.
        var header: UTSJSONObject = if (optionsHeader != null) {
            optionsHeader
        } else {
            _uO()
        };
        val token = getStorageSync("AppToken")
        if (token != null && token != "") {
            header["token"] = token
        }
        if (this.options.method == "POST" || this.options.method == "PUT") {
            header["Content-Type"] = "application/json"
        }
        // Set once the request is started; read by the complete handler
        val requestTask = Ref.ObjectRef<RequestTask>()
        var data: UTSJSONObject;
        // The body is always an object: null or a blank string becomes an empty object, other
        // strings are parsed as JSON, and anything else goes through a JSON round trip.
        if (this.options.data == null) {
            data = _uO()
        } else {
            val dataObj = this.options.data
            val dataType = UTSAndroid.`typeof`(dataObj)
            if (dataType == "string") {
                val dataStr = dataObj as String
                if (dataStr.trim().length > 0) {
                    data = JSON.parseObject(dataStr) as UTSJSONObject
                } else {
                   data = _uO();
                }
            } else {
                data = JSON.parseObject(JSON.stringify(dataObj)!!) as UTSJSONObject
            }
        }
        // Each call builds fresh handlers: success and fail both receive reject, and complete does
        // the task and loading cleanup.
        val optionsLocal = RequestOptions(fullUrl.element,data,header,method = this.options.method,timeout = 15000,success = EsimIpCountrySuccessHandler(reject,resolve,genericTypeT),fail = EsimIpCountryFailHandler(fullUrl,reject),complete = EsimIpCountryCompleteHandler(requestTask,this.showLoading))
        val esimIpCountryRawTypeToken = EsimIpCountryRawTypeToken()
        val type = EsimIpCountryTypeToken().getType()
        val rawTypeName:String = esimIpCountryRawTypeToken.getRawType().name
        // requestTask is assigned only here, after request returns, and the complete handler reads
        // it through the same reference.
        requestTask.element = NetworkManager.getInstance().request(optionsLocal,RequestNetworkListener(optionsLocal,type,rawTypeName))
        Http.taskList.push(requestTask.element)
    }
}

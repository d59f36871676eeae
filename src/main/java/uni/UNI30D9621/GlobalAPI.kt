/*
 * Wraps seven backend endpoints as promise-returning calls: payment methods, exchange rate,
 * third-party link info, a web token, the FAQ list, recharge campaigns and recharge order
 * creation. Each call resolves with the typed payload of a code-200 envelope. Every method repeats
 * the same pipeline: build options, resolve the URL against currentEnv.baseUrl, attach the stored
 * AppToken, send through NetworkManager with a 15-second timeout, and register the task in
 * Http.taskList. Responses are checked twice, first the HTTP status and then the envelope's own
 * code, and failures go through Http.handleError before the promise rejects.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * Acts only as a holder for the companion functions; no instance state is declared or used.
 */
open class GlobalAPI {
    /**
     * Members are called as GlobalAPI.name(...) with no instance. Each call builds its own
     * options, header, body and task, so two calls share request state only through Http.taskList.
     */
    companion object {
        // ******获取支付方式列表
        fun getPayMethodListAPI(type: String): UTSPromise<UTSArray<PayMethodDatum>> {
            // type is inserted as-is as the last path segment; for example, type "1" gives
            // "/rechargeMethod/list/1".
            var url = "/rechargeMethod/list/${type}"
            // GET with an empty _uO() body; the body handling inside the promise turns this into
            // an empty JSON object.
            val options = RequestOptions__1(url, "GET", _uO(), null)
            // The anonymous TypeToken subclass keeps the full generic type
            // UTSArray<PayMethodDatum> at runtime, which erasure would otherwise drop;
            // toGenericType needs it to convert each element of the payload.
            val genericTypeT = object : TypeToken<UTSArray<PayMethodDatum>>() {}.type
            // Fixed at false, so the openLoading and closeLoading branches below are skipped for
            // this call.
            val showLoading = false
            // The executor runs when the promise is constructed, so the request is sent as soon as
            // the method is called, not when the result is awaited.
            return UTSPromise<UTSArray<PayMethodDatum>> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                // Uses the options header object when present; otherwise it creates a fresh empty
                // object so the set() calls below always have a target.
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                // getStorageSync reads local storage on every request, so a token stored after
                // login is picked up by the next call without any extra wiring.
                val token = getStorageSync("AppToken")
                // Both null and the empty string count as no session, and in either case no token
                // header is sent.
                if (token != null && token != "") {
                    header.set("token", token)
                }
                // Only POST and PUT get the JSON Content-Type, so GET calls like this one send the
                // token header alone.
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                // Declared before the options so the complete callback can capture it. It is
                // assigned after request() returns, and complete reads whatever the variable holds
                // at the time it runs.
                var requestTask: RequestTask? = null
                // Defaults to an empty object, so the network layer always receives a body object,
                // even for GET.
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    // typeof separates a raw string body from an object body. A blank or
                    // whitespace-only string is skipped and leaves requestData as the empty
                    // object.
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        // Object bodies are round-tripped through stringify and parseObject so
                        // that any typed class reaches the request layer as a plain UTSJSONObject.
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                // The timeout is 15000 ms, or 15 seconds. Exactly one of success or fail runs, and
                // complete runs after it.
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        // A non-200 HTTP status ends processing here. The message and data fields
                        // of a UTSJSONObject body go to Http.handleError, and the promise rejects
                        // with that raw body.
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        // res.data is typed Any. Stringifying and re-parsing it is how the untyped
                        // body becomes the typed ApiResponse envelope.
                        val text = JSON.stringify(res.data)
                        val response = JSON.parse<ApiResponse<UTSArray<PayMethodDatum>>>(text)
                        // A null parse result rejects with a locally built message object, not
                        // anything the server sent.
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // Only this branch resolves; response.data is converted with
                            // genericTypeT into UTSArray<PayMethodDatum>.
                            resolve(UTSObject.toGenericType<UTSArray<PayMethodDatum>>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        // Failures whose errMsg contains "abort" are passed over with no log,
                        // toast or reject. Every other failure is logged, toasted and rejected
                        // with the RequestFail.
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            // The toast text comes from t for the key "request.text7", while the
                            // console line keeps the full URL and raw errMsg.
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        // Runs after both success and fail, so the task leaves Http.taskList
                        // whatever the outcome.
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                // The listener is given TypeToken<Any> and its raw class name, so the body reaches
                // success untyped and is typed later from the envelope.
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                // Pushed right after sending, so the task stays listed in Http.taskList until
                // complete removes it.
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Resolves with the rate exactly as the envelope's data carries it, as a String, with no
         * numeric parsing here.
         */
        fun getExchangeRateAPI(currency: String): UTSPromise<String> {
            // The currency builds a config key inside the query string; for example, "USD" gives
            // key=USD.exchange.rate.
            var url = "/sysConfig/exchangeRate?key=${currency}.exchange.rate"
            val options = RequestOptions__1(url, "GET", _uO(), null)
            // Even for a plain String result, the token goes through toGenericType, which keeps
            // the resolve step identical across methods.
            val genericTypeT = object : TypeToken<String>() {}.type
            val showLoading = false
            return UTSPromise<String> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                // Token handling matches the other methods: the header is added only when a
                // non-empty AppToken is stored.
                if (token != null && token != "") {
                    header.set("token", token)
                }
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        // HTTP-level errors are reported here before the envelope is ever parsed,
                        // so handleError can be called for either layer.
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        // The envelope is parsed as ApiResponse<String>; its code, message and
                        // data drive the three branches below.
                        val response = JSON.parse<ApiResponse<String>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // The promise resolves only when both the HTTP status and the envelope
                            // code equal 200.
                            resolve(UTSObject.toGenericType<String>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        // An aborted request leaves the promise neither resolved nor rejected;
                        // callers awaiting it get no callback.
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        // Cleanup does not depend on which callback ran before it.
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Posts the caller's ThirdPartyLink and resolves with ThirdPartyLinkData from the
         * envelope.
         */
        fun postContantAPI(data: ThirdPartyLink): UTSPromise<ThirdPartyLinkData> {
            // Unlike the GET calls, the caller's ThirdPartyLink object is the request body, and
            // the path carries no parameters.
            val options = RequestOptions__1("/jumpToThirdPartyLink/getInfo", "POST", data, null)
            val genericTypeT = object : TypeToken<ThirdPartyLinkData>() {}.type
            val showLoading = false
            return UTSPromise<ThirdPartyLinkData> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                if (token != null && token != "") {
                    header.set("token", token)
                }
                // Because this call is a POST, it sends Content-Type application/json alongside
                // the token.
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val body = options.data
                    // A ThirdPartyLink is not a string, so the body takes the object branch below.
                    if (UTSAndroid.`typeof`(body) == "string") {
                        if ((body as String).trim().length > 0) {
                            requestData = JSON.parseObject(body) as UTSJSONObject
                        }
                    } else {
                        // The round trip copies the ThirdPartyLink fields into a fresh
                        // UTSJSONObject, so later changes to the caller's object do not reach the
                        // request.
                        requestData = JSON.parseObject(JSON.stringify(body)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        // The envelope's data is parsed under ApiResponse<ThirdPartyLinkData>
                        // before conversion.
                        val response = JSON.parse<ApiResponse<ThirdPartyLinkData>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // genericTypeT holds ThirdPartyLinkData, so the resolved value is a
                            // typed object, not a UTSJSONObject.
                            resolve(UTSObject.toGenericType<ThirdPartyLinkData>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                // The request is sent here; the success and fail callbacks run later, after this
                // block has pushed the task.
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Takes no arguments and resolves with the token string found in the envelope's data.
         */
        fun getintercomTokenAPI(): UTSPromise<String> {
            // Fixed path with an empty body and no parameters, so the result depends only on the
            // stored AppToken sent with it.
            val options = RequestOptions__1("/intercom/getJsonWebToken", "GET", _uO(), null)
            val genericTypeT = object : TypeToken<String>() {}.type
            val showLoading = false
            return UTSPromise<String> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                // Without a stored AppToken the request is still sent, just with no token header.
                if (token != null && token != "") {
                    header.set("token", token)
                }
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        // The envelope is parsed as ApiResponse<String>, the same shape
                        // getExchangeRateAPI uses.
                        val response = JSON.parse<ApiResponse<String>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            resolve(UTSObject.toGenericType<String>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        // Non-abort failures surface three ways: a console error, a toast and a
                        // rejection.
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Fetches the FAQ list with no parameters and resolves with typed FAQListDatum entries.
         */
        fun getfAQListAPI(): UTSPromise<UTSArray<FAQListDatum>> {
            val options = RequestOptions__1("/faq/list", "GET", _uO(), null)
            // The element type matters here: without the runtime TypeToken, the list items would
            // stay untyped JSON objects.
            val genericTypeT = object : TypeToken<UTSArray<FAQListDatum>>() {}.type
            val showLoading = false
            return UTSPromise<UTSArray<FAQListDatum>> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                if (token != null && token != "") {
                    header.set("token", token)
                }
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            // handleError receives the HTTP status itself, for example 500,
                            // together with the body's message and data fields.
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        val response = JSON.parse<ApiResponse<UTSArray<FAQListDatum>>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // An empty list in data resolves as an empty array, not a rejection,
                            // because only the code is checked.
                            resolve(UTSObject.toGenericType<UTSArray<FAQListDatum>>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Resolves with a RechargeRes built from the envelope data.
         */
        fun getRechargeList(): UTSPromise<RechargeRes> {
            // Sent as POST with an empty _uO() body, so the server receives an empty JSON object
            // with JSON Content-Type and no filter fields.
            val options = RequestOptions__1("/rechargeCampaignConfig/rechargeCampaignConfigList", "POST", _uO(), null)
            val genericTypeT = object : TypeToken<RechargeRes>() {}.type
            val showLoading = false
            return UTSPromise<RechargeRes> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                if (token != null && token != "") {
                    header.set("token", token)
                }
                // This method is a POST, so the header is set here even though the body is empty.
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val data = options.data
                    if (UTSAndroid.`typeof`(data) == "string") {
                        if ((data as String).trim().length > 0) {
                            requestData = JSON.parseObject(data) as UTSJSONObject
                        }
                    } else {
                        requestData = JSON.parseObject(JSON.stringify(data)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        // The envelope is parsed as ApiResponse<RechargeRes> before the code
                        // check.
                        val response = JSON.parse<ApiResponse<RechargeRes>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // RechargeRes is a single object, not an array, so genericTypeT names
                            // that class directly.
                            resolve(UTSObject.toGenericType<RechargeRes>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                Http.taskList.push(requestTask)
            }
        }
        /**
         * Creates a balance order from RechargeCreatOrder and resolves with the String payload the
         * server returns in data.
         */
        fun postCreatRecharge(data: RechargeCreatOrder): UTSPromise<String> {
            // The order object is the POST body; as with postContantAPI, it is converted to a
            // plain UTSJSONObject inside the promise.
            val options = RequestOptions__1("/rechargeCampaignRecord/createBalanceOrder", "POST", data, null)
            val genericTypeT = object : TypeToken<String>() {}.type
            val showLoading = false
            return UTSPromise<String> { resolve, reject ->
                if (showLoading) {
                    Http.openLoading()
                }
                // relative paths are resolved against the current environment
                val fullUrl = if (options.url.startsWith("http")) options.url else currentEnv.baseUrl + options.url
                val header: UTSJSONObject = if (options.header != null) options.header!! else _uO()
                val token = getStorageSync("AppToken")
                if (token != null && token != "") {
                    header.set("token", token)
                }
                if (options.method == "POST" || options.method == "PUT") {
                    header.set("Content-Type", "application/json")
                }
                var requestTask: RequestTask? = null
                var requestData: UTSJSONObject = _uO()
                if (options.data != null) {
                    val body = options.data
                    if (UTSAndroid.`typeof`(body) == "string") {
                        if ((body as String).trim().length > 0) {
                            requestData = JSON.parseObject(body) as UTSJSONObject
                        }
                    } else {
                        // The order's fields are serialized once, at send time, from the object
                        // passed in.
                        requestData = JSON.parseObject(JSON.stringify(body)!!) as UTSJSONObject
                    }
                }
                val requestOptions = RequestOptions<Any>(
                    url = fullUrl,
                    data = requestData,
                    header = header,
                    method = options.method,
                    timeout = 15000,
                    success = fun(res: RequestSuccess<Any>) {
                        if (!numberEquals(res.statusCode, 200)) {
                            val errData = res.data as? UTSJSONObject
                            Http.handleError(res.statusCode, errData?.get("message") as String?, errData?.get("data"))
                            reject(errData ?: res.data)
                            return
                        }
                        val text = JSON.stringify(res.data)
                        // The result is parsed as ApiResponse<String>, so the order result arrives
                        // as a String taken from data.
                        val response = JSON.parse<ApiResponse<String>>(text)
                        if (response == null) {
                            reject(_uO("message" to "Response Parse Failed"))
                        } else if (!numberEquals(response.code, 200)) {
                            Http.handleError(response.code, response.message, response.data)
                            reject(response)
                        } else {
                            // Resolves only when both status checks pass; any other outcome goes
                            // through handleError or the parse-failure rejection.
                            resolve(UTSObject.toGenericType<String>(response.data, genericTypeT))
                        }
                    },
                    fail = fun(err: RequestFail) {
                        // Failures other than aborts still reject, so callers can tell a failed
                        // order request from an HTTP or envelope error by the shape of the
                        // rejected value.
                        if (!err.errMsg.includes("abort")) {
                            console.error("[Http] request fail:", fullUrl, err.errMsg)
                            Http.showToast(t("request.text7", null, null))
                            reject(err)
                        }
                    },
                    complete = fun(_: Any) {
                        Http.removeTask(requestTask)
                        if (showLoading) {
                            Http.closeLoading()
                        }
                    }
                )
                requestTask = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<Any>(
                        requestOptions,
                        object : TypeToken<Any>() {}.type,
                        object : TypeToken<Any>() {}.rawType.name
                    )
                )
                // As in every method, the task is registered after sending and removed again in
                // complete.
                Http.taskList.push(requestTask)
            }
        }
    }
}

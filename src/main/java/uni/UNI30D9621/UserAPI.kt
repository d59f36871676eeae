/*
 * Wraps seven backend endpoints as companion functions that each return a UTSPromise, with the
 * same request pipeline written out again inside each one. Each call builds the full URL from
 * currentEnv.baseUrl, adds the stored AppToken as a token header and turns the body into a
 * UTSJSONObject. It then hands a RequestOptions to NetworkManager and keeps the returned task in
 * Http.taskList until complete removes it. On success the raw body is serialized again and parsed
 * with Gson into an ApiResponse wrapper, whose code must equal 200 before its data is converted to
 * the method's result type. HTTP errors, business errors and parse failures all reject;
 * Http.handleError runs for the first two, and transport failures show a toast unless the message
 * mentions abort.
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
import io.dcloud.uts.globalError
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * Holds no instance state; callers use the companion functions directly, for example
 * UserAPI.getUserAgentAPI().
 */
open class UserAPI {
  companion object {
    /**
     * Sends GET to /userSysMessages/getInfo/ followed by id in base 10, so id 42 gives
     * /userSysMessages/getInfo/42, and resolves with the array in the wrapper's data. Its body is
     * the empty string, which the step that builds the body turns into an empty JSON object.
     */
    fun getUserMessagesAPI(id: Number): UTSPromise<UTSArray<MessageItem>> {
      val params = RequestParams(url = "/userSysMessages/getInfo/" + id.toString(10), method = "GET", data = "", header = null);
      // Result type token that the final toGenericType call uses to convert the wrapper's data
      // field; it is built outside the promise and captured by the success callback.
      val type = object : TypeToken<UTSArray<MessageItem>>() {}.type;
      // False in every method of this class, so openLoading and closeLoading are never called
      // here. Setting it to true pairs the open call at the top with the close call in complete,
      // which runs after either success or fail.
      val showLoading = false;
      // The executor runs as soon as the promise is built, so the request goes out when the method
      // is called, not when the caller awaits the result.
      return UTSPromise<UTSArray<MessageItem>>(fun (resolve: (UTSArray<MessageItem>) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        // A URL that starts with http, which also covers https, is used as given. A relative path
        // is appended to currentEnv.baseUrl with no separator added, so the leading slash of the
        // path is the only one between the two parts.
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        // params.header is null in every method here, so each request gets a new header object and
        // the set calls below change only this request's headers.
        val header = (params.header ?: _uO());
        // The token is read from storage again on every call, so a stored token that changes is
        // picked up by the next request. A missing or empty value sends no token header at all.
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        // Only POST and PUT declare a JSON content type; the GET endpoints here send no
        // Content-Type header.
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        // Declared before the options so that the complete callback can refer to it. It is
        // assigned only after request() returns, and the closure reads the variable when complete
        // runs.
        var requestTask: RequestTask? = null;
        // Turns params.data into a UTSJSONObject. Null gives an empty object. A non-blank string
        // must hold a JSON object, because the cast fails otherwise. Any other value is serialized
        // and parsed again. Here the empty string ends as {}.
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              // Any status other than 200 reads the body as a JSON object when it is one; any other
              // body gives no message or data to the handler.
              val error = res.data as? UTSJSONObject;
              // Here handleError gets the HTTP status, while the later branch passes the wrapper's
              // business code, so the same handler sees both kinds of code.
              Http.handleError(res.statusCode, error?.get("message") as String?, error?.get("data"));
              // Unlike the other six methods, a body that is not an object is rejected as it is,
              // rather than wrapped under a data key.
              reject(error ?: res.data);
              // The labeled return leaves only this success lambda. Without it, the code below
              // would parse the error body and could call handleError a second time.
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<UTSArray<MessageItem>>? = try {
              // The anonymous TypeToken subclass keeps the full generic type
              // ApiResponse<UTSArray<MessageItem>>, which a plain class reference would lose to
              // erasure.
              JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<MessageItem>>>(dataJson, object : TypeToken<ApiResponse<UTSArray<MessageItem>>>(){}.type);
            } catch (e: Exception) {
              // The entry for this thread was cleared just before the parse, so after this point
              // it holds only the exception from this parse, or null when the parse worked.
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              // A body that does not parse as the wrapper rejects with a fixed message object;
              // neither handleError nor a toast is triggered on this path.
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              // An HTTP 200 whose body carries any other code, for example code 500, still counts
              // as a failure. The whole wrapper is rejected so callers can read code, message and
              // data.
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              reject(parsedResponse);
            } else {
              // This is the only place the promise resolves: data is converted to the type
              // captured before the promise was built.
              resolve(UTSObject.toGenericType<UTSArray<MessageItem>>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              // Every non-abort transport failure shows the same translated toast, whatever the
              // cause, and then rejects with the raw error object.
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        // The listener gets the untyped Any token and its raw class name, so the network layer
        // hands back res.data without a target type, and the typed parse happens in success.
        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        // The task is registered only after request() returns; complete later removes the same
        // task from Http.taskList.
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends GET to /userWalletLog/page with the IncomeListRequest as data and resolves with the
     * accountDetail held in the wrapper's data.
     */
    fun getIncomeListAPI(data: IncomeListRequest): UTSPromise<accountDetail> {
      val params = RequestParams(url = "/userWalletLog/page", method = "GET", data = data, header = null);
      val type = object : TypeToken<accountDetail>() {}.type;
      val showLoading = false;
      return UTSPromise<accountDetail>(fun (resolve: (accountDetail) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        // A relative path such as /userWalletLog/page is joined straight onto currentEnv.baseUrl.
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        val token = getStorageSync("AppToken");
        // Both checks are needed: storage can return null for a missing key or an empty value for
        // a cleared one, and either case leaves the header out.
        if (token != null && token != "") {
          header.set("token", token);
        }
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            // An IncomeListRequest takes this branch: its serialized fields become the keys of the
            // body object sent with the GET.
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              // A body that is not an object, such as plain text, is wrapped as an object whose
              // data key holds the raw body. handleError then gets a null message, and callers
              // always receive a UTSJSONObject.
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              reject(error);
              // Ends this callback so that an error body is never passed on to the wrapper parse.
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<accountDetail>? = try {
              JSON.cacheParseGson.fromJson<ApiResponse<accountDetail>>(dataJson, object : TypeToken<ApiResponse<accountDetail>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              // Parse failures reject with an object that has only a message key, unlike business
              // errors, which reject with the parsed wrapper.
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              reject(parsedResponse);
            } else {
              // The page result reaches the caller only when both the HTTP status and the wrapper
              // code equal 200.
              resolve(UTSObject.toGenericType<accountDetail>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        // request() returns the task object that complete later passes to Http.removeTask.
        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends GET to /agent/userAgent with no parameters and resolves with the UserAgent in the
     * wrapper's data.
     */
    fun getUserAgentAPI(): UTSPromise<UserAgent> {
      val params = RequestParams(url = "/agent/userAgent", method = "GET", data = "", header = null);
      val type = object : TypeToken<UserAgent>() {}.type;
      val showLoading = false;
      return UTSPromise<UserAgent>(fun (resolve: (UserAgent) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        // The token header is the only authentication this method adds; the caller supplies
        // nothing.
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              // Rejects with the error object built above, so callers of this method always
              // receive an object on HTTP errors.
              reject(error);
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<UserAgent>? = try {
              JSON.cacheParseGson.fromJson<ApiResponse<UserAgent>>(dataJson, object : TypeToken<ApiResponse<UserAgent>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              // The fixed message object lets callers tell a failed parse apart from a rejected
              // ApiResponse.
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              reject(parsedResponse);
            } else {
              // The type!! assertion never fails, because a TypeToken's type is set when the token
              // is created.
              resolve(UTSObject.toGenericType<UserAgent>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends GET to /sysConfig/configByKey with data appended as the key query parameter exactly as
     * given, so key abc gives /sysConfig/configByKey?key=abc. The method resolves with the
     * UserconfigValue in the wrapper.
     */
    fun getUserByKeyAPI(data: String): UTSPromise<UserconfigValue> {
      val params = RequestParams(url = "/sysConfig/configByKey?key=" + data, method = "GET", data = "", header = null);
      val type = object : TypeToken<UserconfigValue>() {}.type;
      val showLoading = false;
      return UTSPromise<UserconfigValue>(fun (resolve: (UserconfigValue) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        // The query string is part of params.url, so it passes through the base-URL prefixing
        // unchanged.
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            // The body data here is the empty string, so the key travels only in the URL and the
            // body object stays empty.
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              reject(error);
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<UserconfigValue>? = try {
              JSON.cacheParseGson.fromJson<ApiResponse<UserconfigValue>>(dataJson, object : TypeToken<ApiResponse<UserconfigValue>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              reject(parsedResponse);
            } else {
              // The converted config value is whatever the wrapper's data holds for the requested
              // key.
              resolve(UTSObject.toGenericType<UserconfigValue>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends GET to /invite/posterPreview and resolves with the array of strings in the wrapper's
     * data. Its data is an empty object rather than an empty string, so it reaches an empty body
     * through the branch for values that are not strings.
     */
    fun getPosterPreviewAPI(): UTSPromise<UTSArray<String>> {
      val params = RequestParams(url = "/invite/posterPreview", method = "GET", data = _uO(), header = null);
      val type = object : TypeToken<UTSArray<String>>() {}.type;
      val showLoading = false;
      return UTSPromise<UTSArray<String>>(fun (resolve: (UTSArray<String>) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            // For the empty object from _uO(), stringify gives {} and parsing returns a new empty
            // object.
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              reject(error);
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<UTSArray<String>>? = try {
              JSON.cacheParseGson.fromJson<ApiResponse<UTSArray<String>>>(dataJson, object : TypeToken<ApiResponse<UTSArray<String>>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              reject(parsedResponse);
            } else {
              // Each element in the resolved array is a string taken from the wrapper's data
              // array.
              resolve(UTSObject.toGenericType<UTSArray<String>>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              // The toast and the rejection both happen, so callers that show their own message
              // will show it after the toast.
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends POST to /agent/profitLogPage with the ProfitRequest as a JSON body and resolves with
     * the ProfitData in the wrapper.
     */
    fun postProfitLogAPI(data: ProfitRequest): UTSPromise<ProfitData> {
      val params = RequestParams(url = "/agent/profitLogPage", method = "POST", data = data, header = null);
      val type = object : TypeToken<ProfitData>() {}.type;
      val showLoading = false;
      return UTSPromise<ProfitData>(fun (resolve: (ProfitData) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        // POST matches here, so this request carries Content-Type application/json.
        if (params.method == "POST" || params.method == "PUT") {
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            // The ProfitRequest goes through stringify and parse, so only the fields it serializes
            // reach the request body.
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              reject(error);
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<ProfitData>? = try {
              // Parses into ApiResponse<ProfitData>, keeping the nested generic type through the
              // anonymous TypeToken.
              JSON.cacheParseGson.fromJson<ApiResponse<ProfitData>>(dataJson, object : TypeToken<ApiResponse<ProfitData>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              // Rejects with the parsed wrapper after handleError, so a caller's catch sees the
              // business code and message.
              reject(parsedResponse);
            } else {
              resolve(UTSObject.toGenericType<ProfitData>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        Http.taskList.push(requestTask);
      });
    }
    /**
     * Sends POST to /agent/userWalletTransfer with the TransferRequest and resolves with the
     * wrapper's data as Any, so callers must check or cast the value themselves.
     */
    fun postTransferAPI(data: TransferRequest): UTSPromise<Any> {
      val params = RequestParams(url = "/agent/userWalletTransfer", method = "POST", data = data, header = null);
      // The Any token sets no particular structure for the final conversion of data.
      val type = object : TypeToken<Any>() {}.type;
      val showLoading = false;
      return UTSPromise<Any>(fun (resolve: (Any) -> Unit, reject: (Any?) -> Unit) {
        if (showLoading) {
          Http.openLoading();
        }
        val fullUrl = if (params.url.startsWith("http")) {
          params.url;
        } else {
          currentEnv.baseUrl + params.url;
        }
        val header = (params.header ?: _uO());
        val token = getStorageSync("AppToken");
        if (token != null && token != "") {
          header.set("token", token);
        }
        if (params.method == "POST" || params.method == "PUT") {
          // As a POST, the transfer body is declared as JSON.
          header.set("Content-Type", "application/json");
        }
        var requestTask: RequestTask? = null;
        val dataObject = if (params.data == null) _uO() else {
          val d = params.data;
          val dataObj = if (UTSAndroid.`typeof`(d) == "string") {
            if ((d as String).trim().length > 0) { // 判断字符串是否为空
              JSON.parseObject(d) as UTSJSONObject; // 将其解析为json对象
            }else { // 否则生成一个空json对象
              _uO();
            }
          } else {
            // The TransferRequest is serialized and parsed again, like the other typed request
            // objects.
            JSON.parseObject(JSON.stringify(d)!!) as UTSJSONObject; // 将其他类型的数据解析为json对象 
          };
          dataObj;
        };
        // 创建RequestOptions实例
        val requestOptions = RequestOptions<Any>(
          url = fullUrl,
          data = dataObject,
          header = header,
          method = params.method,
          timeout = 15000,
          success = { res ->
            if (!numberEquals(res.statusCode, 200)) {
              val error = (res.data as? UTSJSONObject) ?: _uO("data" to res.data);
              Http.handleError(res.statusCode, error.get("message") as String?, error.get("data"));
              reject(error);
              return@RequestOptions;
            }
            val dataJson = JSON.stringify(res.data); // UTS 会把 res.data 转为字符串;
            // 解析失败时记录错误并得到 null
            globalError[Thread.currentThread().name] = null;
            val parsedResponse: ApiResponse<Any>? = try {
              JSON.cacheParseGson.fromJson<ApiResponse<Any>>(dataJson, object : TypeToken<ApiResponse<Any>>(){}.type);
            } catch (e: Exception) {
              globalError[Thread.currentThread().name] = e;
              null;
            };
            if (parsedResponse == null) {
              reject(_uO("message" to "Response Parse Failed"));
            } else if (!numberEquals(parsedResponse.code, 200)) {
              Http.handleError(parsedResponse.code, parsedResponse.message, parsedResponse.data);
              // A transfer that the server declines with a code other than 200 rejects with the
              // wrapper; only code 200 resolves.
              reject(parsedResponse);
            } else {
              resolve(UTSObject.toGenericType<Any>(parsedResponse.data, type!!));
            }
          },
          fail = { err ->
            if (!err.errMsg.includes("abort")) {
              // The log line includes the full URL and the error message; the request body is not
              // logged.
              console.error("[Http] request fail:", fullUrl, err.errMsg);
              Http.showToast(t("request.text7", null, null));
              reject(err);
            }
          },
          complete = {
            Http.removeTask(requestTask);
            if (showLoading) {
              Http.closeLoading();
            }
          }
        );

        requestTask = NetworkManager.getInstance().request<Any>(requestOptions, RequestNetworkListener<Any>(requestOptions, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name));
        // Like every method here, the task stays in Http.taskList until its complete callback
        // runs.
        Http.taskList.push(requestTask);
      });
    }
  }
}

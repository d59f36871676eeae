// Stand-in for the uni-app x network module (uni.request): real HTTP through the JDK's HttpClient to this machine only
// (urls mapped by UniHost.mapUrl), with success/fail/complete always posted to the main thread after request() returns.
package uts.sdk.modules.DCloudUniNetwork

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniHost
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSMain
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var timeout: Number? = 60000,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var enableChunked: Boolean? = null,
    open var enableQuic: Boolean? = null,
    open var success: ((result: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((result: RequestFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
) {
    constructor(url: String, data: Any? = null, header: UTSJSONObject? = null, method: String? = "GET", timeout: Number? = 60000,
                successProcessor: ((RequestSuccess<T>) -> Unit)?, failProcessor: ((RequestFail) -> Unit)?,
                completeProcessor: ((Any) -> Unit)?) :
        this(url, data, header, method, timeout, success = successProcessor, fail = failProcessor, complete = completeProcessor)
}

fun RequestOptions(url: String, data: Any? = null, header: UTSJSONObject? = null, method: String? = "GET", timeout: Number? = 60000,
                   success: ((RequestSuccess<Any>) -> Unit)? = null, fail: ((RequestFail) -> Unit)? = null,
                   complete: ((Any) -> Unit)? = null): RequestOptions<Any> =
    RequestOptions<Any>(url, data, header, method, timeout, success = success, fail = fail, complete = complete)

open class RequestSuccess<out T>(open val data: T?, open val statusCode: Number, open val header: Any, open val cookies: UTSArray<String>)

open class RequestFail(open val errCode: Number, open val errMsg: String, open val errSubject: String = "uni-request",
                       open val data: Any? = null) : UTSError(errMsg) {
    override fun toString(): String = "RequestFail($errCode, $errMsg)"
}

interface RequestTask {
    fun abort()
}

/** What the network manager hands the finished exchange to; always called on the main thread. */
interface NetworkRequestListener {
    fun onComplete(statusCode: Int, headers: Map<String, List<String>>, body: ByteArray)
    fun onError(errCode: Number, errMsg: String)
}

/** Parses the body as [type] asks (Object: generic JSON, else the raw text) and calls the options' callbacks. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String) : NetworkRequestListener {
    constructor(requestOptions: RequestOptions<T>, responseType: Type, responseRawType: String, unused: Unit = Unit) :
        this(requestOptions, responseType, responseRawType)

    override fun onComplete(statusCode: Int, headers: Map<String, List<String>>, body: ByteArray) {
        val text = String(body, Charsets.UTF_8)
        val data: Any? = when {
            type == String::class.java -> text
            type == Any::class.java || type == UTSJSONObject::class.java || className == "java.lang.Object" -> {
                val t = text.trim()
                if (t.isEmpty()) text else if (t == "null") null else (JSON.parse<Any>(t) ?: text)
            }
            else -> JSON.parse<Any>(text, type) ?: return onError(100001, "request:fail parse response failed")
        }
        val header = UTSJSONObject()
        val cookies = UTSArray<String>()
        for ((k, v) in headers) {
            if (k.startsWith(":")) continue
            header[k] = v.joinToString(", ")
            if (k.equals("set-cookie", ignoreCase = true)) cookies.addAll(v)
        }
        @Suppress("UNCHECKED_CAST")
        val result = RequestSuccess(data as T?, statusCode, header, cookies)
        call("success") { options.success?.invoke(result) }
        call("complete") { options.complete?.invoke(result) }
    }

    override fun onError(errCode: Number, errMsg: String) {
        val err = RequestFail(errCode, errMsg)
        call("fail") { options.fail?.invoke(err) }
        call("complete") { options.complete?.invoke(err) }
    }

    private fun call(what: String, block: () -> Unit) {
        try { block() } catch (e: Throwable) { console.error("request $what callback failed:", e) }
    }
}

open class NetworkManager {
    companion object {
        @JvmField val instance: NetworkManager = NetworkManager()
        fun getInstance(): NetworkManager = instance
        private val client: HttpClient by lazy { HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build() }
        private val restricted = setOf("connection", "content-length", "host", "expect", "upgrade")
    }

    private class Task(val listener: NetworkRequestListener) : RequestTask {
        private val done = AtomicBoolean(false)
        @Volatile var future: CompletableFuture<*>? = null

        /** Delivers the outcome once, on the main thread, and ends the work begun by request(). */
        fun finish(deliver: (NetworkRequestListener) -> Unit) {
            if (done.compareAndSet(false, true)) UTSMain.post { try { deliver(listener) } finally { UTSMain.endWork() } }
        }

        override fun abort() {
            finish { it.onError(600003, "request:fail abort") }
            future?.cancel(true)
        }
    }

    /**
     * This stub never reads sslVerify, withCredentials, firstIpv4, enableChunked, enableQuic,
     * dataType or responseType, so setting them changes nothing here. The real module applies
     * options such as sslVerify when it makes the request.
     */
    fun <T> request(options: RequestOptions<T>, reconize: NetworkRequestListener): RequestTask {
        val task = Task(reconize)
        UTSMain.beginWork()
        try {
            val method = (options.method ?: "GET").uppercase()
            val timeout = (options.timeout?.toLong() ?: 60000L).let { if (it > 0) it else 60000L }
            val headers = linkedMapOf<String, String>()
            entries(options.header)?.forEach { (k, v) -> if (!v.isJsonNull) headers[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            val data = options.data
            var url = UniHost.mapUrl(options.url)
            var body: String? = null
            if (method == "GET" || method == "HEAD") {
                val query = if (data is String) data else entries(data)?.filter { !it.value.isJsonNull }?.joinToString("&") { (k, v) ->
                    encode(k) + "=" + encode(if (v.isJsonPrimitive) v.asString else v.toString())
                } ?: ""
                if (query.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + query
            } else if (data != null) {
                val type = headers.entries.find { it.key.equals("content-type", ignoreCase = true) }?.value
                body = when {
                    data is String -> data
                    type != null && type.contains("x-www-form-urlencoded") ->
                        entries(data)?.joinToString("&") { (k, v) -> encode(k) + "=" + encode(if (v.isJsonPrimitive) v.asString else v.toString()) } ?: ""
                    else -> JSON.stringify(data)
                }
                if (type == null && data !is String) headers["Content-Type"] = "application/json"
            }
            val uri = URI(url)
            if (uri.scheme?.lowercase() !in setOf("http", "https") || uri.host == null) {
                task.finish { it.onError(600009, "request:fail invalid url: " + options.url) }
                return task
            }
            // Only hosts that UniHost.isLocal accepts are contacted here, after UniHost.mapUrl has
            // rewritten the url. Any other host fails with 600003 and no request is sent, unlike
            // the real uni.request, which reaches any host the device can resolve.
            if (!UniHost.isLocal(uri.host)) {
                task.finish { it.onError(600003, "request:fail could not resolve host " + uri.host + " (not mapped by uni.hosts)") }
                return task
            }
            val builder = HttpRequest.newBuilder(uri).timeout(Duration.ofMillis(timeout))
                .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            for ((k, v) in headers) if (k.lowercase() !in restricted) builder.header(k, v)
            val future = client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofByteArray())
            task.future = future
            future.orTimeout(timeout, TimeUnit.MILLISECONDS).whenComplete { res, err ->
                if (err == null) {
                    task.finish { it.onComplete(res.statusCode(), res.headers().map(), res.body()) }
                } else {
                    val e = if (err is CompletionException && err.cause != null) err.cause!! else err
                    when (e) {
                        is CancellationException -> task.finish { it.onError(600003, "request:fail abort") }
                        is TimeoutException, is HttpTimeoutException -> task.finish { it.onError(5, "request:fail timeout") }
                        is ConnectException, is java.io.IOException -> task.finish { it.onError(600003, "request:fail " + (e.message ?: e.toString())) }
                        else -> task.finish { it.onError(602001, "request:fail " + e) }
                    }
                }
            }
        } catch (e: Exception) {
            task.finish { it.onError(600009, "request:fail invalid request: " + (e.message ?: e.toString())) }
        }
        return task
    }

    fun <T, L> request(options: RequestOptions<T>, reconize: L): RequestTask = request(options, reconize as NetworkRequestListener)

    /** The entries of a UTSJSONObject (or any object JSON can write), read through its JSON form. */
    private fun entries(value: Any?): Set<Map.Entry<String, JsonElement>>? {
        if (value == null) return null
        val tree = JsonParser.parseString(JSON.stringify(value))
        return if (tree.isJsonObject) tree.asJsonObject.entrySet() else null
    }

    private fun encode(s: String): String = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")
}

inline fun <reified T> request(options: RequestOptions<T>): RequestTask? {
    val token = object : TypeToken<T>() {}
    return NetworkManager.getInstance().request(options, RequestNetworkListener(options, token.type, token.rawType.name))
}

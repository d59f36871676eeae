// Stand-in for the phone that runs a uni-app x app: the screen and system services that the uni APIs reach.
// What they show (toast, loading, modal, clipboard, opened urls) becomes lines for the console host and tests,
// the host answers a modal, and a hosts-file-like setting maps the urls the app names to this machine.
package io.dcloud.uniapp

import io.dcloud.uts.UTSMain
import io.dcloud.uts.console
import java.util.Collections

object UniHost {
    /** Where each shown line goes; the console host may replace it. */
    @Volatile var sink: (String) -> Unit = { println(it) }
    /** Every line shown so far, oldest first; tests read and clear it. */
    val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** Urls the app asked to open or show (openSchema, web-view, previewImage), oldest first. */
    val opened: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /** The title of the loading box now showing, or null. */
    @Volatile var loading: String? = null
    /** What the clipboard holds. */
    @Volatile var clipboard: String = ""
    /** Window facts that getSystemInfoSync and getDeviceInfo report. */
    @Volatile var windowWidth: Int = 390
    @Volatile var windowHeight: Int = 844
    @Volatile var pixelRatio: Int = 1

    class Modal(val title: String?, val content: String?, val showCancel: Boolean, val confirmText: String, val cancelText: String,
                internal val answer: (confirm: Boolean, content: String?) -> Unit)
    private val modals = ArrayDeque<Modal>()

    /** The modal waiting for the user's answer, or null. */
    val modal: Modal? get() = synchronized(modals) { modals.firstOrNull() }

    fun show(line: String) { lines.add(line); sink(line) }

    /** Records [url] as opened and shows it as "[kind] url". */
    fun open(kind: String, url: String) { opened.add(url); show("[$kind] ${shorten(url)}") }

    internal fun ask(modal: Modal) {
        synchronized(modals) { modals.addLast(modal) }
        val buttons = if (modal.showCancel) "${modal.cancelText} | ${modal.confirmText}" else modal.confirmText
        show("[modal] " + listOfNotNull(modal.title?.ifEmpty { null }, modal.content).joinToString(": ") + " [$buttons]")
    }

    /** Answers the oldest pending modal, from any thread; its success callback runs on the main thread.
     *  Returns false when no modal is waiting. */
    fun answerModal(confirm: Boolean, content: String? = null): Boolean {
        val m = synchronized(modals) { modals.removeFirstOrNull() } ?: return false
        show(if (confirm) "[modal] ${m.confirmText}" else "[modal] ${m.cancelText}")
        UTSMain.post { m.answer(confirm, content) }
        return true
    }

    /** Applies the setting `uni.hosts` ("https://api.example=http://127.0.0.1:8080,...") the way a hosts file
     *  would: a url that starts with one of the given origins is sent to its replacement instead. */
    fun mapUrl(url: String): String {
        val hosts = System.getProperty("uni.hosts") ?: System.getenv("UNI_HOSTS") ?: return url
        for (pair in hosts.split(',')) {
            val i = pair.indexOf('=')
            if (i <= 0) continue
            val from = pair.substring(0, i).trim().trimEnd('/')
            val to = pair.substring(i + 1).trim().trimEnd('/')
            if (url.startsWith(from, ignoreCase = true) && (url.length == from.length || url[from.length] in "/?#"))
                return to + url.substring(from.length)
        }
        return url
    }

    /** Whether [host] is this machine. Requests go nowhere else: a host that uni.hosts does not map resolves to nothing. */
    fun isLocal(host: String?): Boolean =
        host != null && (host.equals("localhost", ignoreCase = true) || host.startsWith("127.") || host == "[::1]" || host == "::1")

    /** Keeps data urls short in the lines. */
    internal fun shorten(url: String): String =
        if (url.startsWith("data:") && url.length > 64) url.substring(0, url.indexOf(',') + 1) + "…(${url.length} chars)" else url
}

/** Runs one callback of the app, reporting a failure with console.error so that the next one still runs. */
internal fun guard(what: String, block: () -> Unit) {
    try { block() } catch (e: Throwable) { console.error("$what callback failed:", e) }
}

/** Posts success(result) and then complete(result) to the main thread. */
internal fun <R : Any> succeed(api: String, success: ((R) -> Unit)?, complete: ((Any) -> Unit)?, result: R) {
    UTSMain.post { guard("$api success") { success?.invoke(result) }; guard("$api complete") { complete?.invoke(result) } }
}

/** Posts fail(error) and then complete(error) to the main thread. */
internal fun <E : Any> failWith(api: String, fail: ((E) -> Unit)?, complete: ((Any) -> Unit)?, error: E) {
    UTSMain.post { guard("$api fail") { fail?.invoke(error) }; guard("$api complete") { complete?.invoke(error) } }
}

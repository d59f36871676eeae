// Stand-in for the phone that starts a uni-app x app: the native app object handed to the app's main,
// and the console host. The host starts the runtime stand-in, calls the app's main, prints the page on
// top as an indented text tree with its tappable and typable nodes numbered, shows what UniHost shows
// (toasts, loading, modals, clipboard, opened urls) as lines, and reads commands from stdin. Tests drive
// the app through the same object (ConsoleHost.start, tree, tap, input, back, answer, sleep).
package io.dcloud.uniapp

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.PageRouter
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.UTSMain
import java.io.File
import java.util.Base64

/** The native app the runtime hands to the app's `main(app)`: it mounts the app and opens the entry page. */
open class UniApp {
    var vueApp: VueApp? = null
    var config: AppConfig? = null

    fun mount(app: VueApp, root: CreateVueComponent, config: AppConfig) = UTSMain.run {
        vueApp = app
        this.config = config
        VueRuntime.mountRoot(root, "app", emptyMap())   // the app's setup: its launch work
        PageRouter.start()
    }
}

object ConsoleHost {
    /** The numbered nodes of the last tree: node N is numbered[N - 1]. */
    private var numbered: List<UniElement> = emptyList()
    private var texts: List<String> = emptyList()
    private val imageDir = File(System.getProperty("uni.host.images") ?: (System.getProperty("java.io.tmpdir") + "/uniapp-host"))

    /** Calls the app's `main(app)` (in [mainClass]) on the main thread and waits till it is quiet. */
    fun start(mainClass: String = "uni.UNI30D9621.IndexKt") {
        val main = Class.forName(mainClass).getMethod("main", UniApp::class.java)
        UTSMain.run { main.invoke(null, UniApp()) }
        settle()
    }

    /** Starts the replacement server (stubs/server) on [port] (0: a free one) if it is built; returns its port or null.
     *  The literal SERVER in the setting `uni.hosts` then stands for its origin. */
    fun startServer(port: Int = 0): Int? {
        val cls = try { Class.forName("stub.server.ReplacementServer") } catch (e: ClassNotFoundException) { return null }
        val companion = cls.getField("Companion").get(null)
        val data = File(System.getProperty("server.data", "stubs/server/data.json"))
        val server = companion.javaClass.getMethod("start", Int::class.java, File::class.java).invoke(companion, port, data)
        val p = cls.getMethod("getPort").invoke(server) as Int
        System.getProperty("uni.hosts")?.let { System.setProperty("uni.hosts", it.replace("SERVER", "http://127.0.0.1:$p")) }
        return p
    }

    /** Waits until timers, network and renders are quiet. */
    fun settle() = UTSMain.settle(300, 5_000)

    fun sleep(ms: Long) { Thread.sleep(ms); settle() }

    /** The route of the page on top (a dialog page if one is open). */
    fun route(): String? = UTSMain.run { PageRouter.topView()?.route }

    /** The page on top (the current page, or its newest dialog page) as an indented text tree; numbers the nodes for tap and input. */
    fun tree(): String = UTSMain.run {
        VueRuntime.flush()
        val out = StringBuilder()
        val nums = ArrayList<UniElement>()
        val labels = ArrayList<String>()
        val page = PageRouter.currentPage()
        if (page == null) out.append("(no page)\n")
        else {
            // a dialog page covers the page: only the one on top is shown and takes taps
            val top = page.dialogs.lastOrNull()
            if (top == null) out.append("page /").append(page.route).append('\n')
            else out.append("dialog /").append(top.route).append(" (over /").append(page.route).append(")\n")
            node((top ?: page).root, 1, out, nums, labels)
        }
        UniHost.loading?.let { out.append("[loading] ").append(it).append('\n') }
        UniHost.modal?.let { out.append("[modal waiting: ok | cancel] ").append(listOfNotNull(it.title, it.content).joinToString(": ")).append('\n') }
        numbered = nums
        texts = labels
        out.toString()
    }

    /** The number of the first node whose text is [text], else the first that contains it, else null (in the tree as it is now). */
    fun find(text: String): Int? {
        tree()
        val i = texts.indexOfFirst { it == text }.takeIf { it >= 0 } ?: texts.indexOfFirst { it.contains(text) }
        return if (i < 0) null else i + 1
    }

    private fun nodeAt(n: Int): UniElement = numbered.getOrNull(n - 1) ?: throw IllegalArgumentException("no node $n")

    fun tap(n: Int): Boolean { val ok = tap(nodeAt(n)); settle(); return ok }
    fun tap(text: String): Boolean = tap(find(text) ?: throw IllegalArgumentException("no node with \"$text\""))
    fun input(n: Int, text: String): Boolean { val ok = nodeAt(n).input(text); settle(); return ok }
    fun input(label: String, text: String): Boolean = input(find(label) ?: throw IllegalArgumentException("no node with \"$label\""), text)
    /** The keyboard's confirm key (search, done) on input [n]. */
    fun enter(n: Int): Boolean { val ok = nodeAt(n).dispatch("confirm", UniEvent("confirm")); settle(); return ok }
    /** A swipe to the bottom of the page: each scroll view's scrolltolower listener. */
    fun scroll(): Boolean {
        val ok = UTSMain.run {
            val page = PageRouter.currentPage() ?: return@run false
            fun walk(el: UniElement): Boolean = (el.listener("scrolltolower")?.let { VueRuntime.invokeHandler(it, arrayOf(UniEvent("scrolltolower"))); true } ?: false) or
                el.children.fold(false) { heard, c -> walk(c) or heard }
            walk((page.dialogs.lastOrNull() ?: page).root).also { VueRuntime.flush() }
        }
        settle(); return ok
    }
    /** The device's back key. */
    fun back() { PageRouter.back(); settle() }
    /** Answers the waiting modal (ok = true); false when none waits. */
    fun answer(confirm: Boolean): Boolean { val ok = UniHost.answerModal(confirm); settle(); return ok }

    /** A tap: the node's click listener, then each ancestor's, as the event bubbles up to the page. */
    private fun tap(el: UniElement): Boolean = UTSMain.run {
        val event = UniEvent("click")
        var node: UniElement? = el
        var heard = false
        while (node != null) {
            node.listener("click")?.let { VueRuntime.invokeHandler(it, arrayOf(event)); heard = true }
            node = node.parentElement
        }
        VueRuntime.flush()
        heard
    }

    // ---- the tree ----
    private fun typable(el: UniElement) = el.tagName == "input" || el.tagName == "textarea" || (el.component == null && el.listener("input") != null)
    private fun tappable(el: UniElement) = el.component == null && el.listener("click") != null

    /** What the node shows in one line when it holds nothing but text and images, else null. */
    private fun inline(el: UniElement): String? {
        if (el.hidden) return ""
        if (el.tagName == "image") return "<image ${src(el)}>"
        if (typable(el) || el.tagName == "web-view" || el.children.any { !it.hidden && it.component == null && (tappable(it) || typable(it)) }) return null
        val own = el.text?.trim()?.takeIf { it.isNotEmpty() }?.let { "\"$it\"" }
        val parts = ArrayList<String>()
        if (own != null) parts.add(own)
        for (c in el.children) { val s = inline(c) ?: return null; if (s.isNotEmpty()) parts.add(s) }
        return parts.joinToString(" ")
    }

    private fun node(el: UniElement, depth: Int, out: StringBuilder, nums: MutableList<UniElement>, labels: MutableList<String>) {
        if (el.hidden) return
        val pad = "  ".repeat(depth)
        when {
            typable(el) -> {
                nums.add(el)
                val value = (el.props["modelValue"] ?: el.props["value"])?.toString() ?: ""
                val hint = el.props["placeholder"]?.toString() ?: ""
                labels.add(if (value.isEmpty()) hint else value)
                out.append(pad).append("[${nums.size}] ${el.tagName} \"$value\"").append(if (hint.isNotEmpty()) " ($hint)" else "").append('\n')
                return
            }
            el.tagName == "web-view" -> { out.append(pad).append("web-view ").append(el.props["src"]).append('\n'); return }
        }
        val line = inline(el)
        if (tappable(el)) {
            nums.add(el)
            labels.add(line?.replace("\"", "") ?: "")
            val checked = el.props["checked"]?.let { if (it == true) " [x]" else " [ ]" } ?: ""
            out.append(pad).append("[${nums.size}] ").append(if (line.isNullOrEmpty()) el.tagName else line).append(checked).append('\n')
            if (line == null) el.children.forEach { node(it, depth + 1, out, nums, labels) }
            return
        }
        if (line != null) { if (line.isNotEmpty() && el.component == null) out.append(pad).append(line).append('\n') else if (line.isNotEmpty()) el.children.forEach { node(it, depth, out, nums, labels) }; return }
        // a container: its children one level deeper if it is an element with several, else at its level
        val deeper = el.component == null && el.children.count { !it.hidden } > 1 && el.tagName != "#text"
        el.children.forEach { node(it, if (deeper) depth + 1 else depth, out, nums, labels) }
    }

    /** An image's src, marked [missing] when it names a /static/ file the app doesn't ship; an image given as data is written to a file and its path given instead. */
    private fun src(el: UniElement): String {
        val s = el.props["src"]?.toString() ?: return ""
        if (!s.startsWith("data:")) return if (s.startsWith("/static/") && javaClass.getResource(s) == null) "$s [missing]" else s
        val comma = s.indexOf(',')
        val ext = s.substringAfter("image/", "png").substringBefore(';').substringBefore(',').replace("svg+xml", "svg")
        val file = File(imageDir, "image-" + Integer.toHexString(s.hashCode()) + "." + ext)
        if (!file.exists()) {
            imageDir.mkdirs()
            val body = s.substring(comma + 1)
            file.writeBytes(if (s.substring(0, comma).endsWith(";base64")) Base64.getMimeDecoder().decode(body) else java.net.URLDecoder.decode(body, "UTF-8").toByteArray())
        }
        return file.path
    }
}

/** The console host: `--server` also starts the replacement server (see ConsoleHost.startServer). */
fun main(args: Array<String>) {
    if (args.isNotEmpty() && args[0] == "--server") {
        val port = ConsoleHost.startServer(args.getOrNull(1)?.toInt() ?: 0)
        println(if (port == null) "(no replacement server built: the app starts without it)" else "replacement server on http://127.0.0.1:$port")
    }
    ConsoleHost.start()
    print(ConsoleHost.tree())
    println("commands: tap N | input N TEXT | enter N | open URL | scroll | back | ok | cancel | wait MS | tree | quit")
    while (true) {
        print("> "); System.out.flush()
        val line = readLine()?.trim() ?: break
        if (line.isEmpty()) continue
        val parts = line.split(Regex("\\s+"), limit = 3)
        try {
            when (parts[0]) {
                "tap" -> ConsoleHost.tap(parts[1].toInt())
                "input" -> ConsoleHost.input(parts[1].toInt(), line.split(Regex("\\s+"), limit = 3).getOrElse(2) { "" })
                "enter" -> ConsoleHost.enter(parts[1].toInt())
                "open" -> { UTSMain.run { reLaunch(ReLaunchOptions(url = parts[1])) }; ConsoleHost.settle() }
                "scroll" -> ConsoleHost.scroll()
                "back" -> ConsoleHost.back()
                "ok" -> if (!ConsoleHost.answer(true)) println("(no modal)")
                "cancel" -> if (!ConsoleHost.answer(false)) println("(no modal)")
                "wait" -> ConsoleHost.sleep(parts.getOrElse(1) { "1000" }.toLong())
                "tree" -> {}
                "quit", "exit" -> break
                else -> { println("unknown command: $line"); continue }
            }
        } catch (e: Exception) { println("error: ${e.message}"); continue }
        print(ConsoleHost.tree())
    }
    System.exit(0)
}

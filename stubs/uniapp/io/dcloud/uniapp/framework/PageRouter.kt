// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework): the route table and the page
// stack that navigateTo, redirectTo, reLaunch, switchTab, navigateBack, openDialogPage and
// closeDialogPage work on. The app's start fills the table; hosts and tests read the stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.UTSMain

/** One open page (or dialog page). [root] is its node: tag = route, children = what it rendered. */
class UniPage internal constructor(val route: String, val query: OnLoadOptions, val isDialog: Boolean, internal val ins: ComponentInternalInstance) {
    val root: UniElement get() = ins.host
    val vm: Page get() = ins.proxy as Page
    /** Dialog pages opened over this page, oldest first. */
    val dialogs: MutableList<UniPage> = ArrayList()
    override fun toString() = "/$route"
}

object PageRouter {
    private val routes = LinkedHashMap<String, CreateVueComponent>()
    /** Tab pages (routes without the leading "/"). */
    val tabPages = LinkedHashSet<String>()
    var entryPage = ""
    var tabBarHidden = false
    private val stack = ArrayList<UniPage>()
    private val liveTabs = LinkedHashMap<String, UniPage>()

    /** Registers a page class under its route ("pages/index/index"; a leading "/" is dropped). */
    fun register(route: String, component: CreateVueComponent, tab: Boolean = false, entry: Boolean = false) {
        val r = route.trimStart('/')
        routes[r] = component
        if (tab) tabPages.add(r)
        if (entry || entryPage == "") entryPage = r
    }

    /** Opens the entry page, closing all others (main thread). */
    fun start() = UTSMain.run { reLaunchNow(entryPage); VueRuntime.flush() }

    /** The page stack, bottom first (dialogs are in each page's [UniPage.dialogs]). */
    val pages: List<UniPage> get() = stack.toList()
    /** The top page (not a dialog). */
    fun currentPage(): UniPage? = stack.lastOrNull()
    /** What is on top: the current page's newest dialog, else the current page. */
    fun topView(): UniPage? = currentPage()?.let { it.dialogs.lastOrNull() ?: it }

    /** The device's back key: the top's onBackPress may cancel it; else the top dialog or page closes. */
    fun back() = UTSMain.run { backNow("backbutton"); VueRuntime.flush() }

    // ---- used by the navigation API (io.dcloud.uniapp.extapi) ----
    internal fun split(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        val route = (if (q < 0) url else url.substring(0, q)).trimStart('/')
        val query = OnLoadOptions()
        if (q >= 0) for (pair in url.substring(q + 1).split('&')) {
            if (pair.isEmpty()) continue
            val e = pair.indexOf('=')
            if (e < 0) query.put(decode(pair), "") else query.put(decode(pair.substring(0, e)), decode(pair.substring(e + 1)))
        }
        return route to query
    }

    /** Lenient percent-decoding: valid %XX UTF-8 sequences are decoded, anything else kept as is. */
    private fun decode(s: String): String {
        if (!s.contains('%')) return s
        val out = java.io.ByteArrayOutputStream()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            if (c == '%' && i + 2 < s.length && s.substring(i + 1, i + 3).all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
                out.write(s.substring(i + 1, i + 3).toInt(16)); i += 3
            } else {
                val j = s.indexOf('%', i + 1).let { if (it < 0) s.length else it }
                out.write(s.substring(i, j).toByteArray(Charsets.UTF_8)); i = j
            }
        }
        return out.toString(Charsets.UTF_8)
    }

    internal fun known(route: String) = routes.containsKey(route)
    internal fun isTab(route: String) = route in tabPages

    private fun open(route: String, query: OnLoadOptions, dialog: Boolean): UniPage {
        val ins = VueRuntime.mountRoot(routes[route]!!, route, query)
        val page = UniPage(route, query, dialog, ins)
        ins.callHook("load", query)
        ins.callHook("show")
        VueRuntime.renderRoot(ins)
        return page
    }

    private fun close(page: UniPage) {
        page.dialogs.reversed().forEach { close(it) }
        page.dialogs.clear()
        page.ins.callHook("unload")
        VueRuntime.unmountRoot(page.ins)
        if (liveTabs[page.route] === page) liveTabs.remove(page.route)
    }

    private fun hide(page: UniPage?) { page?.ins?.callHook("hide") }

    internal fun navigateToNow(route: String, query: OnLoadOptions) {
        hide(currentPage())
        stack.add(open(route, query, false))
    }

    internal fun redirectToNow(route: String, query: OnLoadOptions) {
        stack.removeLastOrNull()?.let { close(it) }
        stack.add(open(route, query, false))
    }

    internal fun reLaunchNow(route: String, query: OnLoadOptions = OnLoadOptions()) {
        stack.reversed().forEach { close(it) }
        stack.clear()
        liveTabs.values.toList().forEach { close(it) }
        liveTabs.clear()
        val page = open(route, query, false)
        if (isTab(route)) liveTabs[route] = page
        stack.add(page)
    }

    internal fun switchTabNow(route: String) {
        val top = currentPage()
        while (stack.size > 1) close(stack.removeAt(stack.size - 1))
        val bottom = stack.firstOrNull()
        if (bottom != null && bottom.route == route) { if (top !== bottom) bottom.ins.callHook("show"); return }
        if (bottom != null) {
            if (isTab(bottom.route) && liveTabs[bottom.route] === bottom) hide(bottom) else close(bottom)
            stack.clear()
        }
        val live = liveTabs[route]
        if (live != null) { live.ins.callHook("show"); stack.add(live) }
        else { val page = open(route, OnLoadOptions(), false); liveTabs[route] = page; stack.add(page) }
    }

    /** Returns false when nothing could be closed. */
    internal fun backNow(from: String, delta: Int = 1): Boolean {
        val top = topView() ?: return false
        val cancel = top.ins.callHook("backPress", OnBackPressOptions(from)).any { it == true }
        if (cancel) return true
        val page = currentPage()!!
        if (page.dialogs.isNotEmpty()) { close(page.dialogs.removeAt(page.dialogs.size - 1)); return true }
        if (stack.size <= 1) return false
        repeat(delta.coerceIn(1, stack.size - 1)) { close(stack.removeAt(stack.size - 1)) }
        currentPage()?.ins?.callHook("show")
        return true
    }

    internal fun openDialogNow(route: String, query: OnLoadOptions) {
        val page = currentPage() ?: return
        page.dialogs.add(open(route, query, true))
    }

    internal fun closeDialogsNow() {
        val page = currentPage() ?: return
        page.dialogs.reversed().forEach { close(it) }
        page.dialogs.clear()
    }
}

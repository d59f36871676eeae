// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): the scheduler and the patcher.
// Everything runs on the one main thread (io.dcloud.uts.UTSMain). A change marks the app dirty and
// posts one flush; a flush fires changed watchers, re-renders every mounted root (pages) top-down,
// patching the UniElement trees in place (nodes and child instances are reused by type and key), then
// runs onMounted hooks (children first) and $nextTick callbacks, and repeats while something changed.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSMain
import kotlin.collections.Map as KMap

internal class Watcher(val source: () -> Any?, val cb: (Any?, Any?) -> Unit, val deep: Boolean, val once: Boolean, val owner: ComponentInternalInstance?) {
    var value: Any? = null
    var snapshot: Any? = null
    var active = true
}

object VueRuntime {
    var currentInstance: ComponentInternalInstance? = null
        internal set
    var renderingInstance: ComponentInternalInstance? = null
        internal set
    internal var currentScope: EffectScope? = null
    private var rendering = 0
    private var dirty = false
    private var scheduled = false
    private var flushing = false
    private val watchers = ArrayList<Watcher>()
    private val mountedQueue = ArrayList<ComponentInternalInstance>()
    private val ticks = ArrayList<() -> Unit>()
    /** Mounted root components (pages and dialog pages), re-rendered on every flush. */
    val roots = LinkedHashSet<ComponentInternalInstance>()

    // ---- scheduling ----
    /** A reactive read: outside a render it may precede an in-place change (`list.value.push(x)`), so it schedules a flush. */
    internal fun track() { if (rendering == 0) trigger() }

    /** A reactive write: schedules a flush on the main thread. */
    fun trigger() {
        dirty = true
        if (!flushing && !scheduled) { scheduled = true; UTSMain.post { scheduled = false; if (dirty) flush() } }
    }

    fun nextTick(callback: (() -> Unit)?) { if (callback != null) ticks.add(callback); trigger() }

    /** Brings the trees up to date now (main thread). Safe to call any time. */
    fun flush() {
        if (flushing) { dirty = true; return }
        flushing = true
        try {
            var round = 0
            do {
                dirty = false
                runWatchers()
                for (r in roots.toList()) if (!r.isUnmounted) renderComponent(r)
                while (mountedQueue.isNotEmpty()) {
                    val ins = mountedQueue.removeAt(0)
                    if (!ins.isUnmounted) { ins.isMounted = true; ins.callHook("mounted") }
                }
                while (ticks.isNotEmpty()) callGuarded(null, ticks.removeAt(0), emptyArray())
            } while (dirty && ++round < 10)
        } finally { flushing = false; dirty = false }
    }

    internal fun <T> quiet(block: () -> T): T { rendering++; try { return block() } finally { rendering-- } }

    internal fun <T> asOwner(owner: ComponentInternalInstance?, block: () -> T): T {
        val prev = renderingInstance; val prevCur = currentInstance
        renderingInstance = owner; currentInstance = owner
        try { return block() } finally { renderingInstance = prev; currentInstance = prevCur }
    }

    // ---- watchers ----
    internal fun addWatcher(source: () -> Any?, cb: (Any?, Any?) -> Unit, options: WatchOptions?, owner: ComponentInternalInstance? = currentInstance): () -> Unit {
        val w = Watcher(source, cb, options?.deep == true, options?.once == true, owner)
        w.value = quiet { source() }
        w.snapshot = snapshot(w.value, w.deep)
        watchers.add(w)
        val stop = { w.active = false; watchers.remove(w); Unit }
        owner?.stops?.add(stop)
        currentScope?.stops?.add(stop)
        if (options?.immediate == true) fire(w, w.value, null)
        return stop
    }

    private fun snapshot(v: Any?, deep: Boolean): Any? = when (v) {
        is List<*> -> v.map { if (deep) snapshot(it, true) else it }
        is KMap<*, *> -> v.entries.associate { it.key to (if (deep) snapshot(it.value, true) else it.value) }
        else -> v
    }

    private fun fire(w: Watcher, n: Any?, o: Any?) {
        if (w.once) { w.active = false; watchers.remove(w) }
        try { w.cb(n, o) } catch (e: Throwable) { report("watcher", e) }
    }

    private fun runWatchers() {
        for (w in watchers.toList()) {
            if (!w.active) continue
            val n = try { quiet { w.source() } } catch (e: Throwable) { report("watch source", e); continue }
            val snap = snapshot(n, w.deep)
            val changed = if (n is List<*> || n is KMap<*, *>) (n !== w.value || snap != w.snapshot) else n != w.value
            if (!changed) continue
            val old = w.value
            w.value = n; w.snapshot = snap
            fire(w, n, old)
        }
    }

    // ---- calling app functions ----
    internal fun report(where: String, e: Throwable) {
        val c = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
        System.err.println("[vue] error in $where: $c"); c.printStackTrace()
    }

    private fun arity(f: Any): Int = (f as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when (f) {
        is Function0<*> -> 0; is Function1<*, *> -> 1; is Function2<*, *, *> -> 2; is Function3<*, *, *, *> -> 3; else -> 4
    }

    /** Calls [f] with as many of [args] as it takes (missing ones are null). */
    @Suppress("UNCHECKED_CAST")
    fun callFunction(f: Any, args: Array<out Any?>): Any? {
        val a = { i: Int -> args.getOrNull(i) }
        return when (arity(f)) {
            0 -> (f as Function0<Any?>)()
            1 -> (f as Function1<Any?, Any?>)(a(0))
            2 -> (f as Function2<Any?, Any?, Any?>)(a(0), a(1))
            3 -> (f as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
            else -> (f as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        }
    }

    internal fun callGuarded(ins: ComponentInternalInstance?, f: Any, args: Array<out Any?>): Any? {
        val prev = currentInstance
        if (ins != null) currentInstance = ins
        try { return callFunction(f, args) } catch (e: Throwable) { report("hook", e); return null } finally { currentInstance = prev }
    }

    /** Calls a listener: a function or an array of functions, each with as many args as it takes. */
    fun invokeHandler(h: Any?, args: Array<out Any?>) {
        when (h) {
            null -> {}
            is List<*> -> h.toList().forEach { invokeHandler(it, args) }
            else -> try { callFunction(h, args) } catch (e: Throwable) { report("handler", e) }
        }
    }

    internal fun callMethod(vm: VueComponent, name: String, args: Array<out Any?>): Any? {
        val exposed = unref(vm.`$`.exposed[name])
        if (exposed != null && exposed is Function<*>) return callFunction(exposed, args)
        val getter = vm.javaClass.methods.firstOrNull { it.name == "get" + name.replaceFirstChar { c -> c.uppercase() } && it.parameterCount == 0 }
        val f = getter?.invoke(vm)
        if (f is Function<*>) return callFunction(f, args)
        val m = vm.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size }
            ?: throw NoSuchMethodException("${vm.javaClass.simpleName}.$name")
        return m.invoke(vm, *args)
    }

    // ---- mounting ----
    /** Mounts [type] as a root (a page) under a new node tagged [tag], with [props] as its vnode props. */
    fun mountRoot(type: CreateVueComponent, tag: String, props: KMap<String, Any?>): ComponentInternalInstance {
        val host = UniElement(tag)
        val ins = createInstance(type, VNode(type, props, null), null, host)
        ins.attrs = Map()   // the query fills declared props only
        roots.add(ins)
        return ins
    }

    /** Renders a root mounted by [mountRoot] for the first time (after its onLoad/onPageShow) and runs its onMounted hooks. */
    fun renderRoot(ins: ComponentInternalInstance) { renderComponent(ins); flush() }

    fun unmountRoot(ins: ComponentInternalInstance) { roots.remove(ins); unmountInstance(ins) }

    @Suppress("UNCHECKED_CAST")
    private fun createInstance(type: CreateVueComponent, v: VNode, parent: ComponentInternalInstance?, host: UniElement): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent, host)
        updateProps(ins, v, true)
        val prev = currentInstance; val prevR = renderingInstance
        currentInstance = ins; renderingInstance = ins; rendering++
        try {
            val vm = type.factory(ins)
            host.component = vm
            for ((k, value) in vm.data()) ins.data.putQuietly(k, value)
            val setup = type.option("setup")
            rendering--
            try {
                val r = when {
                    setup == null -> null
                    arity(setup) >= 2 -> (setup as Function2<Any?, Any?, Any?>)(vm, SetupContext(ins))
                    else -> (setup as Function1<Any?, Any?>)(vm)
                }
                if (r is Function0<*>) ins.render = r as () -> Any?
            } finally { rendering++ }
        } finally { rendering--; currentInstance = prev; renderingInstance = prevR }
        return ins
    }

    private fun updateProps(ins: ComponentInternalInstance, v: VNode, first: Boolean) {
        val raw = LinkedHashMap<String, Any?>()
        v.props?.forEach { (k, value) -> raw[if (k.startsWith("on")) k else camelize(k)] = value }
        ins.vnodeProps = raw
        val decl = ins.type.propsDecl
        for ((name, opt) in decl) {
            val o = opt as? KMap<*, *>
            val t = o?.get("type")
            if (raw.containsKey(name)) {
                var value = raw[name]
                if (t == "Boolean" && value == "") value = true
                if (first || !ins.rawProps.containsKey(name) || ins.rawProps[name] != value || value is Function<*>) {
                    if (!first && ins.stops.isNotEmpty() && ins.props[name] != value && value !is Function<*>) dirty = true   // another round for its watchers
                    ins.props.putQuietly(name, value)
                }
                ins.rawProps[name] = value
            } else if (first || ins.rawProps.containsKey(name)) {
                ins.rawProps.remove(name)
                val d = o?.get("default")
                val value = if (d is Function<*> && t != "Function") callFunction(d, emptyArray()) else d ?: if (t == "Boolean") false else null
                ins.props.putQuietly(name, value)
            }
        }
        val attrs = Map<String, Any?>()
        val emits = ins.type.emitsDecl.map { "on" + camelize(it).replaceFirstChar { c -> c.uppercase() } }.toSet()
        for ((k, value) in raw) if (k !in decl && k != "key" && k != "ref" && k != "ref_key" && k !in emits) attrs.put(k, value)
        ins.attrs = attrs
        val slots = Map<String, Any?>()
        (v.children as? KMap<*, *>)?.forEach { (k, f) -> if (k != "_") slots.put(k.toString(), f) }
        ins.slots = slots
    }

    private fun renderComponent(ins: ComponentInternalInstance) {
        val vm = ins.proxy ?: return
        val prev = currentInstance; val prevR = renderingInstance
        currentInstance = ins; renderingInstance = ins; rendering++
        try {
            val out = try { vm.`$render`() } catch (e: Throwable) { report("render of ${ins.type.displayName}", e); return }
            ins.refs.clear()
            var list: List<VNode> = flatten(out, "")
            if (ins.type.inheritAttrs && ins.attrs.isNotEmpty() && list.size == 1) {
                list = listOf(withAttrs(list[0], ins.attrs))
            }
            patchChildren(ins.host, list, ins)
        } finally { rendering--; currentInstance = prev; renderingInstance = prevR }
        if (!ins.isMounted && ins !in mountedQueue) mountedQueue.add(ins)
    }

    private fun withAttrs(v: VNode, attrs: KMap<String, Any?>): VNode {
        if (v.type == null || v.type == "#text") return v
        val p = LinkedHashMap<String, Any?>(v.props ?: emptyMap())
        for ((k, a) in attrs) {
            val own = p[k]
            p[k] = when {
                own == null -> a
                k == "class" -> "$own $a"
                k == "style" && own is KMap<*, *> && a is KMap<*, *> -> LinkedHashMap<Any?, Any?>(own).apply { putAll(a) }
                k.startsWith("on") -> listOf(own, a)
                else -> own
            }
        }
        return VNode(v.type, p, v.children).also { it.key = v.key; it.owner = v.owner; it.shown = v.shown }
    }

    /** Flattens render output into a list of element/component/text vnodes (fragments dissolved, comments dropped). */
    private fun flatten(out: Any?, prefix: String, into: MutableList<VNode> = ArrayList()): MutableList<VNode> {
        when (out) {
            null, Unit -> {}
            is VNode -> when (out.type) {
                CommentNode -> {}
                Fragment -> flatten(out.children, prefix + (out.key ?: "f") + "/", into)
                else -> { if (prefix.isNotEmpty() && out.key != null) out.key = prefix + out.key; into.add(out) }
            }
            is List<*> -> out.toList().forEachIndexed { i, c -> flatten(if (c is VNode && c.type == Fragment && c.key == null) VNode(Fragment, mapOf("key" to i), c.children) else c, prefix, into) }
            is Array<*> -> flatten(out.toList(), prefix, into)
            else -> into.add(VNode("#text", null, io.dcloud.uniapp.vue.shared._tD(out)))
        }
        return into
    }

    private fun typeOf(v: VNode): Any? = v.type

    private fun patchChildren(parent: UniElement, vnodes: List<VNode>, owner: ComponentInternalInstance) {
        val old = parent.children.toMutableList()
        val next = ArrayList<UniElement>(vnodes.size)
        for (v in vnodes) {
            val i = old.indexOfFirst { it.vtype == typeOf(v) && it.key == v.key }
            val el = if (i >= 0) old.removeAt(i).also { patch(it, v, owner) } else create(v, owner)
            el.parentElement = parent
            next.add(el)
        }
        old.forEach { unmount(it) }
        parent.children.clear()
        parent.children.addAll(next)
    }

    private fun create(v: VNode, owner: ComponentInternalInstance): UniElement {
        val t = v.type
        if (t is CreateVueComponent) {
            val el = UniElement(t.displayName ?: "component")
            el.vtype = t; el.key = v.key
            val ins = createInstance(t, v, owner, el)
            el.instance = ins
            el.hidden = !v.shown
            bindRef(v, ins.proxy, owner)
            renderComponent(ins)
            return el
        }
        val el = UniElement(if (t is String) t else t.toString())
        el.vtype = t; el.key = v.key
        patch(el, v, owner)
        return el
    }

    private fun patch(el: UniElement, v: VNode, owner: ComponentInternalInstance) {
        el.hidden = !v.shown
        val ins = el.instance
        if (ins != null) {
            updateProps(ins, v, false)
            bindRef(v, ins.proxy, owner)
            renderComponent(ins)
            return
        }
        if (v.type == "#text") { el.text = v.children as String?; return }
        el.props.clear()
        v.props?.forEach { (k, value) -> if (k != "key" && k != "ref" && k != "ref_key") el.props[k] = value }
        bindRef(v, el, owner)
        if (el.tagName == "web-view") uts.sdk.modules.DCloudUniWebView.UniWebView.update(el)
        val c = v.children
        when {
            c is String -> { el.text = c; if (el.children.isNotEmpty()) { el.children.forEach { unmount(it) }; el.children.clear() } }
            c is KMap<*, *> -> { el.text = null; patchChildren(el, flatten(c["default"]?.let { callFunction(it, arrayOf(Map<String, Any?>())) }, ""), owner) }
            else -> { el.text = null; patchChildren(el, flatten(c, ""), owner) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindRef(v: VNode, target: Any?, owner: ComponentInternalInstance) {
        val r = v.props?.get("ref") ?: return
        val o = v.owner ?: owner
        when (r) {
            is String -> o.refs.put(r, target)
            is Ref<*> -> (r as Ref<Any?>).setQuietly(target)
        }
    }

    private fun unmount(el: UniElement) {
        val ins = el.instance
        if (ins != null) unmountInstance(ins) else el.children.forEach { unmount(it) }
        el.parentElement = null
    }

    private fun unmountInstance(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.host.children.forEach { unmount(it) }
        ins.isUnmounted = true
        ins.stops.toList().forEach { it() }
        ins.callHook("unmounted")
    }
}

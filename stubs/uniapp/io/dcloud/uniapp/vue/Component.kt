// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): components, their instances, setup
// context, lifecycle hooks and the app/plugin holders. Nothing is drawn: a component renders into a
// tree of UniElement nodes (see Render.kt).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.collections.Map as KMap

/** A Map whose writes from app code schedule a re-render (`$props`, `$data`). */
open class ReactiveMap<V> : Map<String, V>() {
    override fun put(key: String, value: V): V? { val old = super.put(key, value); if (old != value) VueRuntime.trigger(); return old }
    override fun get(key: String): V? { VueRuntime.track(); return super.get(key) }
    override operator fun set(key: String, value: V): Map<String, V> { put(key, value); return this }
    internal fun putQuietly(key: String, value: V) { super.put(key, value) }
}

/**
 * A component class: its JVM class, its options (by default the class's companion object, whose
 * `setup`, `props`, `emits`, `inheritAttrs` and `name` are read) and its factory.
 * For a component: `CreateVueComponent(GenX::class.java) { GenX(it) }`; for a page: `{ GenX(it, null) }`.
 */
open class CreateVueComponent(
    val type: Class<out VueComponent>,
    val options: Any? = try { type.getField("Companion").get(null) } catch (e: Exception) { null },
    val factory: (ComponentInternalInstance) -> VueComponent,
) {
    internal fun option(name: String): Any? {
        val o = options ?: return null
        if (o is KMap<*, *>) return o[name]
        return try { o.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(o) } catch (e: Exception) { null }
    }
    /** Declared props: name → its option map (type, default, required). */
    @Suppress("UNCHECKED_CAST")
    internal val propsDecl: KMap<String, Any?> by lazy { (option("props") as? KMap<String, Any?>) ?: emptyMap() }
    @Suppress("UNCHECKED_CAST")
    internal val emitsDecl: Set<String> by lazy {
        when (val e = option("emits")) { is KMap<*, *> -> e.keys.map { it.toString() }.toSet(); is List<*> -> e.map { it.toString() }.toSet(); else -> emptySet() }
    }
    internal val inheritAttrs: Boolean by lazy { option("inheritAttrs") != false }
    /** The tag shown for this component's node: the name it was resolved under, else its `name` option or class name. */
    var displayName: String? = null
        get() = field ?: (option("name") as? String) ?: type.simpleName
}

open class SetupContext internal constructor(private val ins: ComponentInternalInstance) {
    val expose: (exposed: KMap<String, Any?>) -> Unit = { ins.exposed.putAll(it) }
    val attrs: KMap<String, Any?> get() = ins.attrs
    val slots: KMap<String, Any?> get() = ins.slots
    fun emit(event: String, vararg args: Any?) = ins.emit(event, *args)
}

/** One mounted component. Created only by the runtime. */
open class ComponentInternalInstance internal constructor(
    val type: CreateVueComponent,
    val parent: ComponentInternalInstance?,
    /** The component's node in the tree; its children are what the component rendered. */
    val host: UniElement,
) {
    var proxy: VueComponent? = null
    val renderCache: UTSArray<Any?> = UTSArray()
    val props: ReactiveMap<Any?> = ReactiveMap()
    val data: ReactiveMap<Any?> = ReactiveMap()
    val refs: Map<String, Any?> = Map()
    val exposed: Map<String, Any?> = Map()
    var slots: Map<String, Any?> = Map()
    /** The props map the parent passed (listeners included), as last rendered. */
    var vnodeProps: KMap<String, Any?> = emptyMap()
    /** Non-prop attributes that fall through to the rendered root. */
    var attrs: Map<String, Any?> = Map()
    var render: (() -> Any?)? = null
    var isMounted = false
    var isUnmounted = false
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val stops = ArrayList<() -> Unit>()
    internal val rawProps = HashMap<String, Any?>()

    fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { ArrayList() }.add(hook) }
    /** Calls every hook registered under [name] with [args] (each given as many as it takes); returns their results. */
    fun callHook(name: String, vararg args: Any?): List<Any?> = (hooks[name]?.toList() ?: emptyList()).map { VueRuntime.callGuarded(this, it, args) }

    fun emit(event: String, vararg args: Any?) {
        val key = "on" + camelize(event).replaceFirstChar { it.uppercase() }
        val h = vnodeProps[key] ?: vnodeProps["on" + event.replaceFirstChar { it.uppercase() }] ?: return
        VueRuntime.invokeHandler(h, args)
    }
}

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    init { __ins.proxy = this }
    val `$props`: Map<String, Any?> get() = `$`.props
    val `$data`: Map<String, Any?> get() = `$`.data
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$locale`: Ref<String> get() = VueI18nBridge.locale
    fun `$t`(key: String, values: Any? = null, locale: String? = null): String = VueI18nBridge.translate(key, values)
    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)
    @Suppress("UNCHECKED_CAST")
    fun <T> `$watch`(source: () -> T, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
        VueRuntime.addWatcher(source, { n, o -> callback(n as T, o as T) }, options, `$`)
    @Suppress("UNCHECKED_CAST")
    fun <T> `$watch`(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
        VueRuntime.addWatcher(source, { n, _ -> callback(n as T) }, options, `$`)
    fun <T> `$watch`(source: () -> T, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
        VueRuntime.addWatcher(source, { _, _ -> callback() }, options, `$`)
    fun `$nextTick`(callback: (() -> Unit)? = null) { VueRuntime.nextTick(callback) }
    fun `$callMethod`(methodName: String, vararg args: Any?): Any? = VueRuntime.callMethod(this, methodName, args)
    open fun `$render`(): Any? = `$`.render?.invoke()
    open fun data(): Map<String, Any?> = Map()
}

fun getCurrentInstance(): ComponentInternalInstance? = VueRuntime.currentInstance

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) { (target ?: VueRuntime.currentInstance)?.addHook("mounted", hook) }

fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) { (target ?: VueRuntime.currentInstance)?.addHook("unmounted", hook) }

open class VueAppConfig { val globalProperties: Map<String, Any?> = Map() }

open class VueApp {
    val config: VueAppConfig = VueAppConfig()
    fun use(plugin: VuePlugin, vararg options: Any?): VueApp { plugin.install(this); return this }
}

open class VuePlugin(val install: (app: VueApp) -> Unit)

fun definePlugin(plugin: VuePlugin): VuePlugin = plugin

internal fun camelize(s: String): String = s.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }

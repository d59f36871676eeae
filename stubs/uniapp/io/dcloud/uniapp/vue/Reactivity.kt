// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): refs, computed values, watchers, effect
// scopes and the reactive data-object wrappers. Values are kept raw; a write (or a read outside a render)
// schedules one flush on the main thread, which fires the changed watchers and re-renders every page.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class Ref<T>(initial: T) {
    private var current: T = initial
    open var value: T
        get() { VueRuntime.track(); return current }
        set(v) { current = v; VueRuntime.trigger() }
    internal open fun setQuietly(v: T) { current = v }
}

open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(v) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) (value as Ref<Any?>).value as T else value

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

open class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null, var flush: String? = null, var once: Boolean? = null)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: () -> Unit, options: WatchOptions? = null): () -> Unit =
    VueRuntime.addWatcher(source, { _, _ -> callback() }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    VueRuntime.addWatcher(source, { n, _ -> callback(n as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    VueRuntime.addWatcher(source, { n, o -> callback(n as T, o as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T = if (observed is IUTSReactive<*>) observed.__v_raw as T else observed

@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val old = target[key]
    if (old is Ref<*>) (old as Ref<Any?>).value = value else { target.put(key, value); VueRuntime.trigger() }
}

open class EffectScope(internal val detached: Boolean = false) {
    internal val stops = ArrayList<() -> Unit>()
    fun <T> run(fn: () -> T): T? {
        val prev = VueRuntime.currentScope
        VueRuntime.currentScope = this
        try { return fn() } finally { VueRuntime.currentScope = prev }
    }
    fun stop() { stops.toList().forEach { it() }; stops.clear() }
}

fun effectScope(detached: Boolean = false): EffectScope = EffectScope(detached)

/** Runs [fn] when the scope that is running now is stopped. */
fun onScopeDispose(fn: () -> Unit) { VueRuntime.currentScope?.stops?.add(fn) }

abstract class UTSReactiveObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? = null
}

interface IUTSReactive<T> : UTSReactiveJavaBase {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    object DefaultImpls {
        @JvmStatic fun <T> toJSON(self: IUTSReactive<T>): Any = self.__v_raw as Any
        @JvmStatic fun <T> toLog(self: IUTSReactive<T>): Any = self.__v_raw as Any
        @JvmStatic fun <T> toLogV2Simple(self: IUTSReactive<T>): Any = self.__v_raw as Any
    }
}

fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    VueRuntime.track()
    return value
}

fun _tRS(target: Any?, key: String, oldValue: Any?, newValue: Any?) {
    if (oldValue != newValue) VueRuntime.trigger()
}

/** The app's start points these at its i18n instance; every component's `$t` and `$locale` go through it. */
object VueI18nBridge {
    var locale: Ref<String> = ref("zh-CN")
    var translate: (key: String, values: Any?) -> String = { key, _ -> key }
}

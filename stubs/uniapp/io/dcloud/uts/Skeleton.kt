// Stand-in for the uni-app x runtime (io.dcloud.uts): SKELETON, bodies to be written.
package io.dcloud.uts
import java.lang.reflect.Type

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSObject {
    constructor()
    open operator fun get(key: String): Any? = TODO()
    open operator fun set(key: String, value: Any?) { TODO() }
    companion object { fun <T> toGenericType(obj: Any?, type: Type): T = TODO() }
}
open class UTSJSONObject : UTSObject {
    constructor()
    override operator fun get(key: String): Any? = TODO()
    override operator fun set(key: String, value: Any?) { TODO() }
    companion object { fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject = TODO() }
}
fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = TODO()

open class UTSArray<E> : ArrayList<E> {
    constructor()
    open val length: Number get() = size
    open operator fun get(index: Number): E = TODO()
    open operator fun set(index: Number, value: E) { TODO() }
    open fun push(vararg items: E?): Number = TODO()
    @JvmName("pushArray") fun push(items: Array<out E?>): Number = TODO()
    open fun pop(): E? = TODO()
    open fun shift(): E? = TODO()
    open fun unshift(vararg items: E): Number = TODO()
    open fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> = TODO()
    open fun slice(start: Number? = null, end: Number? = null): UTSArray<E> = TODO()
    open fun concat(vararg items: Any?): UTSArray<E> = TODO()
    open fun join(separator: String = ","): String = TODO()
    open fun reverse(): UTSArray<E> = TODO()
    open fun sort(compareFn: ((a: E, b: E) -> Number)? = null): UTSArray<E> = TODO()
    open fun includes(searchElement: E, fromIndex: Number? = null): Boolean = TODO()
    open fun filter(predicate: (value: E) -> Boolean): UTSArray<E> = TODO()
    open fun filter(predicate: (value: E, index: Number) -> Boolean): UTSArray<E> = TODO()
    open fun <R> map(transform: (value: E) -> R): UTSArray<R> = TODO()
    open fun <R> map(transform: (value: E, index: Number) -> R): UTSArray<R> = TODO()
    open fun forEach(action: (value: E) -> Unit) { TODO() }
    open fun forEach(action: (value: E, index: Number) -> Unit) { TODO() }
    open fun find(predicate: (value: E) -> Boolean): E? = TODO()
    open fun findIndex(predicate: (value: E) -> Boolean): Number = TODO()
    open fun some(predicate: (value: E) -> Boolean): Boolean = TODO()
    open fun every(predicate: (value: E) -> Boolean): Boolean = TODO()
    open fun <R> reduce(callback: (previousValue: R, currentValue: E) -> R, initialValue: R): R = TODO()
    open fun reduce(callback: (previousValue: E, currentValue: E) -> E): E = TODO()
    // indexOf(E): Int, size, iterator, toTypedArray() ... are inherited from ArrayList/Collection and used as such
}
fun <T> _uA(vararg elements: T): UTSArray<T> = TODO()

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor()
    constructor(entries: Iterable<Iterable<Any?>>?) : super()
    open operator fun set(key: K, value: V): Map<K, V> = TODO()
    open fun has(key: K): Boolean = TODO()
    open fun delete(key: K): Boolean = TODO()
    // get(key): V? and size are inherited from LinkedHashMap
}
fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = TODO()

open class UTSPromise<out T> {
    constructor(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) { TODO() }
    open fun <R> then(onFulfilled: (value: T) -> R): UTSPromise<R> = TODO()
    open fun <R> then(onFulfilled: (value: T) -> R, onRejected: ((reason: Any?) -> R)?): UTSPromise<R> = TODO()
    @JvmName("then0")  fun <R> then(onFulfilled: () -> R): UTSPromise<R> = TODO()
    open fun <R> catch(onRejected: (reason: Any?) -> R): UTSPromise<R> = TODO()
    @JvmName("catch0") fun <R> catch(onRejected: () -> R): UTSPromise<R> = TODO()
    open fun finally(onFinally: () -> Unit): UTSPromise<T> = TODO()
    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = TODO()
        fun <T> reject(reason: Any? = null): UTSPromise<T> = TODO()
    }
}
suspend fun <T> await(promise: UTSPromise<T>): T = TODO()
suspend fun await(value: Any?): Any? = TODO()
@JvmName("awaitExt") suspend fun <T> UTSPromise<T>.await(): T = TODO()
fun wrapUTSPromise(block: suspend () -> Any?): UTSPromise<Nothing> = TODO()

open class UTSError : Exception { constructor(message: String? = null) : super(message) }

object JSON {
    fun stringify(value: Any?): String = TODO()
    fun parseObject(text: String?): UTSJSONObject? = TODO()
    inline fun <reified T> parse(text: String?): T? = TODO()
    fun <T> parse(text: String?, type: Type): T? = TODO()
    val cacheParseGson: com.google.gson.Gson @JvmName("cacheParseGsonProperty") get() { TODO() }
    fun getCacheParseGson(): com.google.gson.Gson = TODO()
}

object console { fun log(vararg args: Any?) {}; fun error(vararg args: Any?) {}; fun warn(vararg args: Any?) {}; fun info(vararg args: Any?) {}; fun debug(vararg args: Any?) {} }

object UTSAndroid {
    fun `typeof`(value: Any?): String = TODO()
    fun <T> consoleDebugError(value: T, location: String): T = TODO()
    inline fun <reified T> getGenericType(): Type = TODO()
    inline fun <reified T> getGenericClassName(): String = TODO()
    @Volatile @get:JvmName("uniActivityValue") var uniActivity: android.app.Activity? = null
    fun getUniActivity(): android.app.Activity? = uniActivity
}

open class UTSRegExp { constructor(pattern: String, flags: String = ""); open fun test(string: String): Boolean = TODO() }
open class RegExpMatchArray : UTSArray<String?>() { var index: Number? = null; var input: String? = null }

open class Date {
    constructor(); constructor(value: String); constructor(value: Number)
    open fun getTime(): Number = TODO()
    companion object { fun now(): Number = TODO() }
}
object Math { fun trunc(x: Number): Number = TODO() }

val globalError: MutableMap<String, Throwable?> = mutableMapOf()

fun numberEquals(a: Any?, b: Any?): Boolean = TODO()
fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = TODO()
fun clearTimeout(id: Number?) { TODO() }
fun setInterval(callback: () -> Unit, timeout: Number = 0): Number = TODO()
fun clearInterval(id: Number?) { TODO() }
fun parseInt(string: String, radix: Number? = null): Number = TODO()
fun parseFloat(string: String): Number = TODO()
fun isNaN(number: Number?): Boolean = TODO()
fun encodeURIComponent(str: String): String? = TODO()

operator fun Number.plus(other: Number): Number = TODO()
operator fun Number.plus(other: String): String = TODO()
operator fun Number.minus(other: Number): Number = TODO()
operator fun Number.times(other: Number): Number = TODO()
operator fun Number.div(other: Number): Number = TODO()
operator fun Number.compareTo(other: Number): Int = TODO()
operator fun Number.inc(): Number = TODO()
operator fun Number.dec(): Number = TODO()
operator fun Number.rem(other: Number): Number = TODO()
operator fun Number.unaryMinus(): Number = TODO()
fun Number.toFixed(fractionDigits: Number = 0): String = TODO()
fun Any.toString(radix: Number): String = TODO()
fun Any?.toString_number_nullable(radix: Number = 10): String = TODO()

fun String.includes(searchString: String, position: Number = 0): Boolean = TODO()
fun String.split(separator: String, limit: Number? = null): UTSArray<String> = TODO()
fun String.replace(regexp: UTSRegExp, replacement: String): String = TODO()
fun String.match(regexp: UTSRegExp): RegExpMatchArray? = TODO()
fun String.charAt(index: Number): String = TODO()
fun String.charCodeAt(index: Number): Number? = TODO()
fun String.Companion.fromCharCode(vararg codes: Number): String = TODO()
fun String.substring(start: Number, end: Number? = null): String = TODO()
fun String.toUpperCase(): String = TODO()
fun String.toLowerCase(): String = TODO()
fun String.toLocaleUpperCase(): String = TODO()

// Stand-in for the uni-app x runtime (io.dcloud.uts): console, timers, typeof and the Android hooks.
package io.dcloud.uts

import java.lang.reflect.Type
import java.util.Collections

/** Console output: arguments joined by spaces; objects as JSON, numbers as JavaScript prints them. */
object console {
    private fun line(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            is String -> a
            null, is Number, is Boolean -> jsString(a)
            is Throwable -> a.toString()
            else -> try { JSON.stringify(a) } catch (e: Throwable) { a.toString() }
        }
    }
    fun log(vararg args: Any?) { println(line(args)) }
    fun error(vararg args: Any?) { System.err.println(line(args)) }
    fun warn(vararg args: Any?) { System.err.println(line(args)) }
    fun info(vararg args: Any?) { println(line(args)) }
    fun debug(vararg args: Any?) { println(line(args)) }
}

object UTSAndroid {
    /** The current activity; the Android host sets it, and it stays null off-device. */
    @Volatile @get:JvmName("uniActivityValue") var uniActivity: android.app.Activity? = null

    /** JavaScript typeof; null is "object". */
    fun `typeof`(value: Any?): String = when (value) {
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    fun <T> consoleDebugError(value: T, location: String): T = value

    inline fun <reified T> getGenericType(): Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = T::class.java.name
    fun getUniActivity(): android.app.Activity? = uniActivity
}

/** Per-thread last parse error; null values allowed. */
val globalError: MutableMap<String, Throwable?> = Collections.synchronizedMap(HashMap())

private fun delayOf(timeout: Number): Long = timeout.toDouble().let { if (it.isNaN() || it < 0) 0L else it.toLong() }

/** Runs [callback] once on the main thread after [timeout] ms; returns the timer id. */
fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = UTSMain.post(delayOf(timeout), callback)
fun clearTimeout(id: Number?) { if (id != null) UTSMain.cancel(id.toInt()) }
/** Runs [callback] on the main thread every [timeout] ms until cleared. */
fun setInterval(callback: () -> Unit, timeout: Number = 0): Number = UTSMain.repeat(delayOf(timeout), callback)
fun clearInterval(id: Number?) { if (id != null) UTSMain.cancel(id.toInt()) }

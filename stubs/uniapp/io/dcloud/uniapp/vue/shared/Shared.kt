// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue.shared): the normalizers that decide
// the visible text (_tD), classes (_nC), styles (_nS, kept, never applied) and v-if truth (isTrue).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import kotlin.collections.Map as KMap

/** toDisplayString: null → "", numbers as JS prints them ("34", "76.5"), arrays/objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> io.dcloud.uts.jsNumberString(value)
    is Boolean -> value.toString()
    is List<*>, is KMap<*, *>, is io.dcloud.uts.UTSObject -> try { io.dcloud.uts.JSON.stringify(value) } catch (e: Throwable) { value.toString() }
    else -> value.toString()
}

/** normalizeClass: a string trimmed, a list joined, a map's keys whose value is true. */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is KMap<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> value.toString()
}

/** normalizeStyle: a map copied, "a:b;c:d" parsed, a list merged, null empty. */
fun _nS(value: Any?): Map<String, Any?> {
    val m = Map<String, Any?>()
    when (value) {
        is KMap<*, *> -> value.forEach { (k, v) -> m.put(k.toString(), v) }
        is String -> value.split(";").forEach { d -> val i = d.indexOf(':'); if (i > 0) m.put(d.substring(0, i).trim(), d.substring(i + 1).trim()) }
        is List<*> -> value.forEach { m.putAll(_nS(it)) }
    }
    return m
}

/** JS truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Number -> { val d = value.toDouble(); d != 0.0 && !d.isNaN() }
    else -> true
}

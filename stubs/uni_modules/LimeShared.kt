// Replaces the shared helpers of the `lime` UI plugins (lime-shared), which can't be had: the BEM
// class builder, class-name joining and style strings that the l-* components call.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** The nearest component around [ins] that is a [T]: the group that renders a child in its slot. */
inline fun <reified T> ancestorOf(ins: ComponentInternalInstance): T? {
    var owner = ins.parent
    while (owner != null && owner.proxy !is T) owner = owner.parent
    return owner?.proxy as T?
}

/** BEM names of a lime component: createBem("divider").b() is "l-divider". */
fun createBem(name: String): Bem {
    return Bem(BemConfig("l", "-", "__", "--"), name)
}

/**
 * Joins class names: strings as they are, lists item by item, maps by the keys whose value holds;
 * null, false and "" are left out.
 */
fun classNames(vararg args: Any?): String {
    val names = mutableListOf<String>()
    fun add(arg: Any?) {
        when (arg) {
            null, false, "" -> {}
            is String -> names.add(arg)
            is List<*> -> arg.forEach { add(it) }
            is kotlin.collections.Map<*, *> -> arg.forEach { (k, v) -> if (v != null && v != false && v != "") add(k) }
            else -> names.add(arg.toString())
        }
    }
    args.forEach { add(it) }
    return names.joinToString(" ")
}

/**
 * Writes a style object as "key:value;" pairs, leaving out null and "" values, then adds lStyle: a
 * style string as it is, or an object the same way.
 */
fun stringifyStyle(style: Any?, lStyle: Any? = null): String {
    fun write(s: Any?): String {
        val map: kotlin.collections.Map<*, *>? = when (s) {
            is kotlin.collections.Map<*, *> -> s
            is UTSJSONObject -> s.toMap()
            else -> null
        }
        if (map == null) return if (s is String) s else ""
        return map.entries.filter { it.value != null && it.value != "" }.joinToString("") { "${it.key}:${it.value};" }
    }
    return write(style) + write(lStyle)
}

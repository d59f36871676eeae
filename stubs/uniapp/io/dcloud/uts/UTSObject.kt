// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSObject (typed objects, read and written by
// property name) and UTSJSONObject (an untyped, insertion-ordered JSON object).
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/** A property that must be present and not null when JSON is parsed into the class. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER) @Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSObject {
    constructor()

    /** Reads the Kotlin property [key] through its getter; null for an unknown name. */
    open operator fun get(key: String): Any? = Props.read(this, key)

    /** Writes the Kotlin property [key] through its setter; an unknown name is ignored. */
    open operator fun set(key: String, value: Any?) { Props.write(this, key, value) }

    companion object {
        /** Converts an untyped value (UTSJSONObject, UTSArray, ...) into [type]; null if it does not fit. */
        @Suppress("UNCHECKED_CAST")
        fun <T> toGenericType(obj: Any?, type: Type): T {
            if (obj == null) return null as T
            if (type is Class<*> && type.isInstance(obj) && type.typeParameters.isEmpty()) return obj as T
            if (type == Any::class.java) return obj as T
            return JSON.parse<T>(JSON.stringify(obj), type) as T
        }
    }
}

open class UTSJSONObject : UTSObject {
    private val map = LinkedHashMap<String, Any?>()

    constructor()

    override operator fun get(key: String): Any? = map[key]
    override operator fun set(key: String, value: Any?) { map[key] = value }

    /** The entries, live and in insertion order. */
    open fun toMap(): MutableMap<String, Any?> = map

    override fun toString(): String = JSON.stringify(this)

    companion object {
        /** JavaScript Object.assign: copies each source's entries (or properties) into [target], in order. */
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) when (s) {
                null -> {}
                is UTSJSONObject -> target.map.putAll(s.map)
                is kotlin.collections.Map<*, *> -> s.forEach { (k, v) -> target.map[jsString(k)] = v }
                else -> Props.entries(s).forEach { (k, v) -> target.map[k] = v }
            }
            return target
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

/** Reflection over the Kotlin properties of the app's classes (reactive wrappers are read through __v_raw). */
internal object Props {
    private val getters = ConcurrentHashMap<Pair<Class<*>, String>, Any>()
    private val fieldLists = ConcurrentHashMap<Class<*>, List<Field>>()
    private val none = Any()

    private fun cap(key: String) = if (key.isEmpty()) key else key[0].uppercaseChar() + key.drop(1)

    private fun getter(c: Class<*>, key: String): Method? = getters.getOrPut(c to key) {
        val names = listOf("get" + cap(key), if (key.startsWith("is")) key else "is" + cap(key))
        c.methods.firstOrNull { it.parameterCount == 0 && it.name in names && !Modifier.isStatic(it.modifiers) } ?: none
    } as? Method

    fun field(c: Class<*>, key: String): Field? = fields(c).firstOrNull { it.name == key }

    fun read(obj: Any, key: String): Any? {
        getter(obj.javaClass, key)?.let { return it.invoke(obj) }
        return field(obj.javaClass, key)?.get(obj)
    }

    fun write(obj: Any, key: String, value: Any?) {
        val setter = obj.javaClass.methods.firstOrNull { it.name == "set" + cap(key) && it.parameterCount == 1 }
        if (setter != null) setter.invoke(obj, value) else field(obj.javaClass, key)?.set(obj, value)
    }

    /** The instance fields of a class and its superclasses (the app's, not the JDK's), superclass first. */
    fun fields(c: Class<*>): List<Field> = fieldLists.getOrPut(c) {
        val out = ArrayList<Field>()
        var k: Class<*>? = c
        while (k != null && k != UTSObject::class.java && !k.name.startsWith("java.") && !k.name.startsWith("kotlin.")) {
            out.addAll(0, k.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic })
            k = k.superclass
        }
        out.forEach { it.isAccessible = true }
        out
    }

    /** A reactive wrapper's raw object, else the object itself. */
    fun unwrap(obj: Any): Any {
        val g = getter(obj.javaClass, "__v_raw") ?: return obj
        return g.invoke(obj) ?: obj
    }

    /** The JSON-visible properties of a typed object, in declaration order: no __v_* flags, no functions. */
    fun entries(obj: Any): List<Pair<String, Any?>> {
        val o = unwrap(obj)
        val seen = HashSet<String>()
        val out = ArrayList<Pair<String, Any?>>()
        for (f in fields(o.javaClass)) {
            val name = f.name
            if (name.startsWith("__v_") || name.contains('$') || !seen.add(name)) continue
            val g = getter(o.javaClass, name)
            val v = if (g != null) g.invoke(o) else f.get(o)
            if (v is Function<*>) continue
            out.add(name to v)
        }
        return out
    }
}

// Stand-in for the uni-app x runtime (io.dcloud.uts): JSON. gson binds JSON to the app's typed classes;
// untyped JSON becomes UTSJSONObject/UTSArray; numbers become Int, Long or Double as JavaScript prints them.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.primaryConstructor

object JSON {
    private val gson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(JsNumbers)
        .setNumberToNumberStrategy(JsNumbers)
        .registerTypeAdapterFactory(UTSAdapters)
        .setStrictness(Strictness.STRICT)
        .disableHtmlEscaping()
        .create()

    /** JavaScript JSON.stringify: objects in insertion or declaration order, numbers printed as JS prints them. */
    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value, Collections.newSetFromMap(IdentityHashMap()))
        return sb.toString()
    }

    /** A JSON object as UTSJSONObject; null for invalid JSON or any other top-level value. */
    fun parseObject(text: String?): UTSJSONObject? = parse<Any>(text, Any::class.java) as? UTSJSONObject

    inline fun <reified T> parse(text: String?): T? = parse(text, object : TypeToken<T>() {}.type)

    /** Binds [text] to [type]; null on any failure (syntax, type mismatch, a missing @JsonNotNull property). */
    @Suppress("UNCHECKED_CAST")
    fun <T> parse(text: String?, type: Type): T? {
        if (text == null) return null
        return try {
            if (TypeToken.get(type).rawType == Any::class.java) fromTree(gson.fromJson(text, JsonElement::class.java)) as T?
            else gson.fromJson<T>(text, type)
        } catch (e: Exception) {
            null
        }
    }

    /** The shared gson, configured as parse is; its fromJson throws on failure. */
    val cacheParseGson: Gson @JvmName("cacheParseGsonProperty") get() = gson
    fun getCacheParseGson(): Gson = gson

    /** A gson tree as UTSJSONObject / UTSArray / String / Boolean / normalized Number. */
    internal fun fromTree(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> for ((k, v) in e.asJsonObject.entrySet()) o[k] = fromTree(v) }
        e.isJsonArray -> UTSArray<Any?>().also { a -> for (v in e.asJsonArray) a.add(fromTree(v)) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> jsonNumber(e.asString)
        else -> e.asString
    }

    private fun write(sb: StringBuilder, v: Any?, seen: MutableSet<Any>) {
        when (v) {
            // A function prints null here even at the top level, so stringify of a function gives
            // the text "null", whereas JavaScript's JSON.stringify returns undefined for it;
            // inside an array both give null.
            null, is Function<*> -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Number -> if (v.isNaNValue() || v.toDouble().isInfinite()) sb.append("null") else sb.append(jsNumberString(v))
            is JsonElement -> sb.append(v.toString())
            else -> {
                if (!seen.add(v)) throw UTSError("Converting circular structure to JSON")
                when {
                    v is UTSJSONObject -> writeObject(sb, v.toMap().entries.map { it.key to it.value }, seen)
                    v is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries.map { jsString(it.key) to it.value }, seen)
                    v is Iterable<*> -> writeArray(sb, v.toList(), seen)
                    v.javaClass.isArray -> writeArray(sb, (0 until java.lang.reflect.Array.getLength(v)).map { java.lang.reflect.Array.get(v, it) }, seen)
                    v is Enum<*> || v.javaClass.name.startsWith("java.") -> quote(sb, v.toString())
                    else -> writeObject(sb, Props.entries(v).filter { it.second != null }, seen)
                }
                seen.remove(v)
            }
        }
    }

    private fun writeObject(sb: StringBuilder, entries: List<Pair<String, Any?>>, seen: MutableSet<Any>) {
        sb.append('{')
        var first = true
        for ((k, value) in entries) {
            if (value is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k); sb.append(':'); write(sb, value, seen)
        }
        sb.append('}')
    }

    private fun writeArray(sb: StringBuilder, items: List<Any?>, seen: MutableSet<Any>) {
        sb.append('[')
        items.forEachIndexed { i, item -> if (i > 0) sb.append(','); write(sb, item, seen) }
        sb.append(']')
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }
}

/** A JSON number literal as Int, else Long, else Double. */
internal fun jsonNumber(s: String): Number {
    s.toLongOrNull()?.let { return normalize(it) }
    return normalize(s.toDouble())
}

private object JsNumbers : ToNumberStrategy {
    override fun readNumber(r: JsonReader): Number {
        val s = r.nextString()
        try { return jsonNumber(s) } catch (e: NumberFormatException) { throw JsonSyntaxException("not a number: $s at ${r.path}") }
    }
}

/** gson's untyped products (LinkedTreeMap, ArrayList) as UTSJSONObject / UTSArray, deeply. */
internal fun toUTS(x: Any?): Any? = when {
    x is LinkedTreeMap<*, *> -> UTSJSONObject().also { o -> x.forEach { (k, v) -> o[k.toString()] = toUTS(v) } }
    x != null && x.javaClass == java.util.ArrayList::class.java -> UTSArray<Any?>().also { a -> (x as List<*>).forEach { a.add(toUTS(it)) } }
    else -> x
}

/**
 * Reads UTSJSONObject itself, and after gson has bound an app class, a collection or a map: turns the
 * values of its untyped (Any) slots into UTSJSONObject/UTSArray and enforces @JsonNotNull.
 * Writes all of them as JSON.stringify does.
 */
private object UTSAdapters : TypeAdapterFactory {
    private val required = ConcurrentHashMap<Class<*>, Set<String>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (raw == UTSJSONObject::class.java) return JsonObjectAdapter(gson.getAdapter(JsonElement::class.java)) as TypeAdapter<T>
        if (!isAppClass(raw) && !Collection::class.java.isAssignableFrom(raw) && !java.util.Map::class.java.isAssignableFrom(raw)) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) { if (value == null) out.nullValue() else out.jsonValue(JSON.stringify(value)) }
            override fun read(r: JsonReader): T? {
                val v = delegate.read(r) ?: return null
                fix(v, type.type)
                return v
            }
        }
    }

    /** The app's own classes (UTSObject and the like), not the JDK's, Kotlin's or gson's. */
    private fun isAppClass(c: Class<*>) = !c.isInterface && !c.isArray && !c.isPrimitive && !c.isEnum &&
        !c.name.startsWith("java.") && !c.name.startsWith("kotlin.") && !c.name.startsWith("com.google.")

    private fun isUntyped(t: Type?): Boolean = t == null || t == Any::class.java || t is TypeVariable<*> ||
        (t is WildcardType && t.upperBounds.firstOrNull() == Any::class.java)

    private fun typeArg(t: Type, i: Int): Type? = (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i)

    @Suppress("UNCHECKED_CAST")
    private fun fix(v: Any, type: Type) {
        when {
            v is Collection<*> || v is kotlin.collections.Map<*, *> -> {}
            isAppClass(v.javaClass) -> {
                for (f in Props.fields(v.javaClass)) if (f.type == Any::class.java) {
                    val x = f.get(v); val y = toUTS(x); if (y !== x) f.set(v, y)
                }
                for (name in requiredOf(v.javaClass)) if (Props.read(v, name) == null)
                    throw JsonParseException("${v.javaClass.simpleName}.$name is required")
            }
        }
        when (v) {
            is MutableList<*> -> if (isUntyped(typeArg(type, 0))) {
                val it = (v as MutableList<Any?>).listIterator()
                while (it.hasNext()) { val x = it.next(); val y = toUTS(x); if (y !== x) it.set(y) }
            }
            is MutableMap<*, *> -> if (isUntyped(typeArg(type, 1))) {
                for (e in (v as MutableMap<Any?, Any?>).entries) { val y = toUTS(e.value); if (y !== e.value) e.setValue(y) }
            }
        }
    }

    /** Names of the @JsonNotNull properties: annotated fields and primary-constructor parameters. */
    private fun requiredOf(c: Class<*>): Set<String> = required.getOrPut(c) {
        val names = HashSet<String>()
        for (f in Props.fields(c)) if (f.isAnnotationPresent(JsonNotNull::class.java)) names.add(f.name)
        var k: Class<*>? = c
        while (k != null && k != UTSObject::class.java && isAppClass(k)) {
            try {
                k.kotlin.primaryConstructor?.parameters?.forEach { p -> if (p.annotations.any { it is JsonNotNull }) p.name?.let { names.add(it) } }
            } catch (_: Throwable) { }
            k = k.superclass
        }
        names
    }
}

private class JsonObjectAdapter(private val trees: TypeAdapter<JsonElement>) : TypeAdapter<UTSJSONObject>() {
    override fun write(out: JsonWriter, value: UTSJSONObject?) { if (value == null) out.nullValue() else out.jsonValue(JSON.stringify(value)) }
    override fun read(r: JsonReader): UTSJSONObject? {
        if (r.peek() == JsonToken.NULL) { r.nextNull(); return null }
        if (r.peek() != JsonToken.BEGIN_OBJECT) throw JsonSyntaxException("Expected an object at ${r.path}")
        return JSON.fromTree(trees.read(r)) as UTSJSONObject
    }
}

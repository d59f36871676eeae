package uni.UNI30D9621

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The current locale. Every value it takes is also written to storage under "uVueI18nLocale",
 * where the language pages read it right after a switch.
 */
open class LocaleRef(initial: String) : Ref<String>(initial) {
    init {
        setStorageSync("uVueI18nLocale", initial)
    }
    override var value: String
        get() = super.value
        set(value) {
            super.value = value
            setStorageSync("uVueI18nLocale", value)
        }
}

/**
 * Translates keys against messages per locale: locale -> nested message object.
 */
open class Composer(
    open val locale: Ref<String>,
    open var fallbackLocale: String,
    open val messages: Ref<Map<String, UTSJSONObject>>
) {
    private val formatter = BaseFormatter()

    /**
     * Finds the message at a dotted path such as "a.b.content[2]" for one locale, or null.
     */
    open fun resolve(locale: String, key: String): Any? {
        var node: Any? = messages.value.get(locale)
        for (segment in key.split(".")) {
            // "content[2]": the name, then each index in turn
            val name = segment.substringBefore("[")
            node = when (node) {
                is UTSJSONObject -> node[name]
                is kotlin.collections.Map<*, *> -> node[name]
                else -> null
            }
            Regex("\\[(\\d+)]").findAll(segment.substring(name.length)).forEach {
                node = (node as? List<*>)?.getOrNull(it.groupValues[1].toInt())
            }
            if (node == null) {
                return null
            }
        }
        return node
    }

    val t: (key: String, values: Any?, locale: String?) -> String = fun(key: String, values: Any?, locale: String?): String {
        val message = resolve(locale ?: this.locale.value, key) ?: resolve(fallbackLocale, key)
        if (message !is String) {
            return key
        }
        return formatter.interpolate(message, values)!!.joinToString("") { display(it) }
    }

    val tc: (key: String, choice: Number?, values: Any?, locale: String?) -> String = fun(key: String, choice: Number?, values: Any?, locale: String?): String {
        // "one | many" picks by 1 or not; "none | one | many" by the number itself
        val count = choice ?: 1
        val choices = t(key, values ?: _uO("count" to count, "n" to count), locale).split("|").map { it.trim() }
        val index = if (choices.size == 2) (if (count.toInt() == 1) 0 else 1) else count.toInt()
        return choices[index.coerceIn(0, choices.size - 1)]
    }

    val d: (date: Any, key: String?, locale: String?, options: UTSJSONObject?) -> String = fun(date: Any, key: String?, locale: String?, options: UTSJSONObject?): String {
        val time = if (date is io.dcloud.uts.Date) date.getTime() else date as Number
        val format = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, java.util.Locale.forLanguageTag(locale ?: this.locale.value))
        return format.format(java.util.Date(time.toLong()))
    }

    val n: (number: Number, key: String?, locale: String?, options: UTSJSONObject?) -> String = fun(number: Number, key: String?, locale: String?, options: UTSJSONObject?): String {
        return java.text.NumberFormat.getInstance(java.util.Locale.forLanguageTag(locale ?: this.locale.value)).format(number)
    }
}

// A whole Double shows without ".0", as in a JS string.
private fun display(value: Any?): String {
    if (value is Double && value % 1.0 == 0.0 && Math.abs(value) < 1e15) {
        return value.toLong().toString()
    }
    return value?.toString() ?: ""
}

/**
 * Options: "locale", "fallbackLocale" and "messages" (a Map of locale -> messages). What is not
 * given comes from root.
 */
fun createComposer(options: UTSJSONObject, root: Composer? = null): Composer {
    val locale = options["locale"] as String? ?: root?.locale?.value ?: "en-US"
    val messages = options["messages"] as Map<String, UTSJSONObject>? ?: root?.messages?.value ?: Map()
    return Composer(
        LocaleRef(locale),
        options["fallbackLocale"] as String? ?: root?.fallbackLocale ?: locale,
        ref(messages)
    )
}

fun getAllKeys(map: Map<String, UTSJSONObject>): UTSArray<String> {
    return _uA(*map.keys.toTypedArray())
}

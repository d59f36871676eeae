package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.onScopeDispose
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Currency

/**
 * The current locale. Each change is written to storage under "uVueI18nLocale", where the language
 * pages read it right after a switch; the first locale only when none is stored yet (a first start).
 */
open class LocaleRef(initial: String) : Ref<String>(initial) {
    // Cleared when the scope that made the composer is disposed: no change is stored after that.
    var storing = true
    init {
        if (getStorageSync("uVueI18nLocale") == "") {
            setStorageSync("uVueI18nLocale", initial)
        }
    }
    override var value: String
        get() = super.value
        set(value) {
            super.value = value
            if (storing) {
                setStorageSync("uVueI18nLocale", value)
            }
        }
}

/**
 * Translates keys against messages per locale: locale -> nested message object. The date and
 * number formats are per locale too: locale -> format name -> options.
 */
open class Composer(
    open val locale: Ref<String>,
    open var fallbackLocale: String,
    open val messages: Ref<Map<String, UTSJSONObject>>,
    open val datetimeFormats: Any? = null,
    open val numberFormats: Any? = null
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
            node = entry(node, name)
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

    // An option of the call, else of the format named by key in the locale's formats.
    private fun option(formats: Any?, locale: String, key: String?, options: UTSJSONObject?): (String) -> Any? {
        val named = key?.let { entry(entry(formats, locale), it) }
        return { name -> options?.get(name) ?: entry(named, name) }
    }

    val d: (date: Any, key: String?, locale: String?, options: UTSJSONObject?) -> String = fun(date: Any, key: String?, locale: String?, options: UTSJSONObject?): String {
        val tag = locale ?: this.locale.value
        val option = option(datetimeFormats, tag, key, options)
        val time = when (date) {
            is io.dcloud.uts.Date -> date.getTime()
            is String -> io.dcloud.uts.Date(date).getTime()
            else -> date as Number
        }
        // The fields pick the styles: a weekday the full date, a long month the long one, a short
        // month the medium one, numbers the short one; seconds the medium time, else hours or
        // minutes the short one. With no field, both in the medium style.
        val month = option("month")
        val dateStyle = when {
            option("weekday") != null -> FormatStyle.FULL
            month == "long" -> FormatStyle.LONG
            month == "short" || month == "narrow" -> FormatStyle.MEDIUM
            month != null || option("year") != null || option("day") != null -> FormatStyle.SHORT
            else -> null
        }
        val timeStyle = when {
            option("second") != null -> FormatStyle.MEDIUM
            option("hour") != null || option("minute") != null -> FormatStyle.SHORT
            else -> null
        }
        val none = dateStyle == null && timeStyle == null
        val javaLocale = java.util.Locale.forLanguageTag(tag)
        var pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(if (none) FormatStyle.MEDIUM else dateStyle, if (none) FormatStyle.MEDIUM else timeStyle, IsoChronology.INSTANCE, javaLocale)
        if (option("year") != null) {
            pattern = pattern.replace(Regex("y+"), if (option("year") == "2-digit") "yy" else "y")
        }
        return DateTimeFormatter.ofPattern(pattern, javaLocale).format(Instant.ofEpochMilli(time.toLong()).atZone(ZoneId.systemDefault()))
    }

    val n: (number: Number, key: String?, locale: String?, options: UTSJSONObject?) -> String = fun(number: Number, key: String?, locale: String?, options: UTSJSONObject?): String {
        val tag = locale ?: this.locale.value
        val option = option(numberFormats, tag, key, options)
        val javaLocale = java.util.Locale.forLanguageTag(tag)
        val format = when (option("style")) {
            "percent" -> NumberFormat.getPercentInstance(javaLocale)
            "currency" -> NumberFormat.getCurrencyInstance(javaLocale).apply { currency = Currency.getInstance(option("currency") as String) }
            else -> NumberFormat.getInstance(javaLocale)
        }
        (option("minimumFractionDigits") as Number?)?.let { format.minimumFractionDigits = it.toInt() }
        (option("maximumFractionDigits") as Number?)?.let { format.maximumFractionDigits = it.toInt() }
        return format.format(number)
    }
}

private fun entry(node: Any?, name: String): Any? = when (node) {
    is UTSJSONObject -> node[name]
    is kotlin.collections.Map<*, *> -> node[name]
    else -> null
}

// A whole Double shows without ".0", as in a JS string.
private fun display(value: Any?): String {
    if (value is Double && value % 1.0 == 0.0 && Math.abs(value) < 1e15) {
        return value.toLong().toString()
    }
    return value?.toString() ?: ""
}

/**
 * Options: "locale", "fallbackLocale", "messages" (a Map of locale -> messages), "datetimeFormats"
 * and "numberFormats". What is not given comes from root.
 */
fun createComposer(options: UTSJSONObject, root: Composer? = null): Composer {
    val locale = options["locale"] as String? ?: root?.locale?.value ?: "en-US"
    val messages = options["messages"] as Map<String, UTSJSONObject>? ?: root?.messages?.value ?: Map()
    val localeRef = LocaleRef(locale)
    onScopeDispose { localeRef.storing = false }
    return Composer(
        localeRef,
        options["fallbackLocale"] as String? ?: root?.fallbackLocale ?: locale,
        ref(messages),
        options["datetimeFormats"] ?: root?.datetimeFormats,
        options["numberFormats"] ?: root?.numberFormats
    )
}

fun getAllKeys(map: Map<String, UTSJSONObject>): UTSArray<String> {
    return _uA(*map.keys.toTypedArray())
}

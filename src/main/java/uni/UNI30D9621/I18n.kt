package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The messages of one locale, shipped as i18n/<locale>.json beside the code.
 */
fun loadMessages(locale: String): UTSJSONObject {
    val stream = UvueI18n::class.java.getResourceAsStream("/i18n/" + locale + ".json")!!
    return JSON.parseObject(stream.use { String(it.readBytes(), Charsets.UTF_8) })!!
}

/**
 * The app's one i18n instance. It starts in the stored locale, and on a first start in zh-CN,
 * the language every page compares with.
 */
@JvmField
val i18n: UvueI18n = UvueI18n(_uO(
    "locale" to ((getStorageSync("uVueI18nLocale") as? String)?.ifEmpty { null } ?: "zh-CN"),
    "fallbackLocale" to "zh-CN",
    "messages" to Map<String, UTSJSONObject>(listOf("en-US", "zh-CN", "zh-TW").map { _uA(it, loadMessages(it)) })
))

fun getI18n(): UvueI18n {
    return i18n
}

/**
 * Translates with the global composer, for code outside components.
 */
fun t(key: String, values: Any?, locale: String?): String {
    return i18n.global.t(key, values, locale)
}

/**
 * `$t`(proxy, key): every component shares the global messages, so the proxy plays no part.
 */
fun `$t`(proxy: Any, key: String): String {
    return i18n.`$t`(key)
}

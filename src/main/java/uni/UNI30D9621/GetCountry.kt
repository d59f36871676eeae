package uni.UNI30D9621

import java.util.Locale

/**
 * The country name of an ISO-2 code in the app's current language; an unknown code is shown as
 * given.
 */
val getCountry = fun(code: String?): String {
    if (code == null || code.length == 0) {
        return ""
    }
    val language = when (i18n.global.locale.value) {
        "zh-CN" -> Locale.SIMPLIFIED_CHINESE
        "zh-TW" -> Locale.TRADITIONAL_CHINESE
        else -> Locale.ENGLISH
    }
    return Locale("", code.uppercase()).getDisplayCountry(language).ifEmpty { code }
}

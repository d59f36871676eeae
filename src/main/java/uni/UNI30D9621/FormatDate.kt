package uni.UNI30D9621

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toFixed

/**
 * Display formatters of the templates. They are values, so templates call them as
 * unref(formatDate)(…). Server times come as "yyyy-MM-dd HH:mm:ss" (or with a "T").
 */

// The date part: "2025-03-01 10:20:30" gives "2025-03-01"; null gives "".
val formatDate = fun(date: String?): String {
    if (date == null) {
        return ""
    }
    return date.replace("T", " ").split(" ")[0]
}

// Date and time to the second, without a "T", fraction or zone suffix.
val formatDateTime = fun(date: String?): String {
    if (date == null) {
        return ""
    }
    val text = date.replace("T", " ")
    return if (text.length > 19) text.substring(0, 19) else text
}

// Whole days left until end, counting a started day as one; 0 once past or when end is unreadable.
val formatDateDiff = fun(end: String?): Number {
    if (end == null || end.length == 0) {
        return 0
    }
    val diff = Date(end.replace(" ", "T")).getTime() - Date.now()
    if (isNaN(diff) || diff <= 0) {
        return 0
    }
    return kotlin.math.ceil((diff / 86400000).toDouble()).toInt()
}

// The billing period after a price, "$5/month": 1 a month, 2 a year.
val formatDateDurationType = fun(durationType: Number): String {
    if (numberEquals(durationType, 1) || numberEquals(durationType, 2)) {
        return t("time.durationType." + durationType.toInt(), null, null)
    }
    return ""
}

// The number without its leading calling code: ("85291234567", "852") gives "91234567".
val formatDatePhoneCodeSub = fun(phone: String, code: String): String {
    return if (phone.startsWith(code)) phone.substring(code.length) else phone
}

// The flag of an ISO-2 country code, from the image host.
val formatDateCountryImage = fun(code: String?): String {
    if (code == null || code.length == 0) {
        return ""
    }
    return currentEnv.imgUrl + "/flags/" + code.lowercase() + ".png"
}

// The same flag, under the name the index and network pages import it by.
val formatDateCountryImage__1 = formatDateCountryImage

// An absolute image url: urls are kept, paths go to the image host.
val formatDateImage = fun(path: String): String {
    if (path.startsWith("http") || path.length == 0) {
        return path
    }
    return currentEnv.imgUrl + (if (path.startsWith("/")) path else "/" + path)
}

// Remaining data in GB, two decimals, from the current balance in MB (a top-up adds to the eSIM's
// balances, so the package's gbs is not its total). Unlimited packages ("∞") stay "∞".
val formatDatetoGB = fun(currentBalance: String, gbs: String, rate: Number, openBalance: String?, usedDataRate: Number?, isSpeedLimited: Number?): String {
    if (gbs == "\u221E") {
        return gbs
    }
    val current = parseFloat(currentBalance)
    if (isNaN(current) || current <= 0) {
        return "0"
    }
    val remaining = current / 1024
    return remaining.toFixed(2)
}

// A chain address or hash shortened to its head and tail: "0x12ab…9f3c".
val formatchain = fun(value: String?): String {
    if (value == null) {
        return ""
    }
    if (value.length <= 12) {
        return value
    }
    return value.substring(0, 6) + "..." + value.substring(value.length - 6)
}

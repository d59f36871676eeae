package uni.UNI30D9621

import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times

/**
 * The share of the eSIM's data still left, 0 to 100, for the progress bar; currentBalance is
 * already in GB (formatDatetoGB), openBalance in MB (with top-ups; else the package's gbs is the
 * total). An unlimited package ("∞") is always full.
 */
fun getGbsSetPercent(gbs: String, openBalance: String, currentBalance: String): Number {
    if (gbs == "\u221E") {
        return 100
    }
    val open = parseFloat(openBalance)
    val total = if (!isNaN(open) && open > 0) open / 1024 else parseFloat(gbs)
    val left = parseFloat(currentBalance)
    if (isNaN(total) || isNaN(left) || total <= 0) {
        return 0
    }
    val percent = left / total * 100
    return if (percent > 100) 100 else if (percent < 0) 0 else percent
}

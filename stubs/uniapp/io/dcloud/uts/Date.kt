// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript Date (epoch milliseconds; NaN when invalid).
package io.dcloud.uts

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

open class Date {
    private val time: Double

    constructor() { time = System.currentTimeMillis().toDouble() }
    constructor(value: String) { time = parse(value) }
    constructor(value: Number) { time = value.toDouble().let { if (it.isNaN() || it.isInfinite()) Double.NaN else kotlin.math.truncate(it) } }

    /** Epoch milliseconds as Long, or NaN for an invalid date. */
    open fun getTime(): Number = if (time.isNaN()) Double.NaN else time.toLong()

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private val FORMAT = Regex("""^(\d{4})([-/])(\d{1,2})\2(\d{1,2})(?:[T ](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,9}))?)?)?\s*(Z|[+-]\d{2}:?\d{2})?$""")

        /** ISO 8601 (T or space; no offset = local time, date alone = UTC) and yyyy/MM/dd [HH:mm[:ss]] local. */
        private fun parse(s: String): Double {
            val m = FORMAT.matchEntire(s.trim()) ?: return Double.NaN
            val g = m.groupValues
            return try {
                val nanos = if (g[8].isEmpty()) 0 else g[8].padEnd(9, '0').toInt()
                val local = LocalDateTime.of(g[1].toInt(), g[3].toInt(), g[4].toInt(),
                    g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt(), g[7].ifEmpty { "0" }.toInt(), nanos)
                val instant = when {
                    g[9].isNotEmpty() -> OffsetDateTime.of(local, if (g[9] == "Z") ZoneOffset.UTC else ZoneOffset.of(g[9].let { if (it.length == 5) it.substring(0, 3) + ":" + it.substring(3) else it })).toInstant()
                    g[5].isEmpty() && g[2] == "-" -> local.toInstant(ZoneOffset.UTC)
                    else -> local.atZone(ZoneId.systemDefault()).toInstant()
                }
                instant.toEpochMilli().toDouble()
            } catch (e: Exception) {
                Double.NaN
            }
        }
    }
}

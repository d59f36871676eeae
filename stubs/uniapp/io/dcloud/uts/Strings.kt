// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript string methods, RegExp and
// encodeURIComponent.
package io.dcloud.uts

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

open class UTSRegExp {
    private val source: String
    private val flags: String
    internal val global: Boolean
    internal val pattern: Pattern

    constructor(pattern: String, flags: String = "") {
        this.source = pattern
        this.flags = flags
        this.global = flags.contains('g')
        var f = 0
        if (flags.contains('i')) f = f or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        if (flags.contains('m')) f = f or Pattern.MULTILINE
        if (flags.contains('s')) f = f or Pattern.DOTALL
        this.pattern = Pattern.compile(pattern, f)
    }

    open fun test(string: String): Boolean = pattern.matcher(string).find()

    override fun toString(): String = "/$source/$flags"
}

open class RegExpMatchArray : UTSArray<String?>() {
    var index: Number? = null
    var input: String? = null
}

fun String.includes(searchString: String, position: Number = 0): Boolean =
    indexOf(searchString, position.toInt().coerceIn(0, length)) >= 0

/** JavaScript split: the separator is literal text; "" splits into UTF-16 units. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val max = limit?.toLong() ?: Long.MAX_VALUE
    val out = UTSArray<String>()
    if (max <= 0) return out
    if (separator.isEmpty()) {
        for (c in this) { if (out.size >= max) break; out.add(c.toString()) }
        return out
    }
    var from = 0
    while (out.size < max) {
        val at = indexOf(separator, from)
        if (at < 0) { out.add(subSequence(from, length).toString()); break }
        out.add(subSequence(from, at).toString())
        from = at + separator.length
    }
    return out
}

/** Expands JavaScript's $$, $&, $`, $', $n and $<name> in a replacement. */
private fun expand(m: Matcher, input: String, replacement: String): String {
    val sb = StringBuilder()
    var i = 0
    while (i < replacement.length) {
        val c = replacement[i]
        if (c != '$' || i + 1 >= replacement.length) { sb.append(c); i++; continue }
        val n = replacement[i + 1]
        when {
            n == '$' -> { sb.append('$'); i += 2 }
            n == '&' -> { sb.append(m.group()); i += 2 }
            n == '`' -> { sb.append(input, 0, m.start()); i += 2 }
            n == '\'' -> { sb.append(input, m.end(), input.length); i += 2 }
            n.isDigit() -> {
                var g = n - '0'
                var len = 2
                if (i + 2 < replacement.length && replacement[i + 2].isDigit() && g * 10 + (replacement[i + 2] - '0') <= m.groupCount()) {
                    g = g * 10 + (replacement[i + 2] - '0'); len = 3
                }
                if (g in 1..m.groupCount()) { sb.append(m.group(g) ?: ""); i += len } else { sb.append(c); i++ }
            }
            n == '<' && replacement.indexOf('>', i) > 0 -> {
                val end = replacement.indexOf('>', i)
                sb.append(m.group(replacement.subSequence(i + 2, end).toString()) ?: ""); i = end + 1
            }
            else -> { sb.append(c); i++ }
        }
    }
    return sb.toString()
}

fun String.replace(regexp: UTSRegExp, replacement: String): String {
    val m = regexp.pattern.matcher(this)
    val sb = StringBuilder()
    var last = 0
    while (m.find()) {
        sb.append(this, last, m.start()).append(expand(m, this, replacement))
        last = m.end()
        if (!regexp.global) break
        if (m.end() == m.start()) { if (m.end() < length) sb.append(this[m.end()]); last = m.end() + 1; if (last > length) break; m.region(last, length) }
    }
    if (last < length) sb.append(this, last, length)
    return sb.toString()
}

fun String.match(regexp: UTSRegExp): RegExpMatchArray? {
    val m = regexp.pattern.matcher(this)
    val out = RegExpMatchArray()
    if (!regexp.global) {
        if (!m.find()) return null
        for (g in 0..m.groupCount()) out.add(m.group(g))
        out.index = m.start()
        out.input = this
        return out
    }
    while (m.find()) out.add(m.group())
    return if (out.isEmpty()) null else out
}

fun String.charAt(index: Number): String {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].toString() else ""
}

fun String.charCodeAt(index: Number): Number? {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].code else null
}

fun String.Companion.fromCharCode(vararg codes: Number): String =
    codes.joinToString("") { (it.toLong().toInt() and 0xFFFF).toChar().toString() }

/** JavaScript substring: indices clamped to [0, length] (NaN as 0), swapped when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int { val d = n.toDouble(); return if (d.isNaN() || d < 0) 0 else if (d > length) length else d.toInt() }
    val a = clamp(start)
    val b = if (end == null) length else clamp(end)
    return (if (a <= b) subSequence(a, b) else subSequence(b, a)).toString()
}

fun String.toUpperCase(): String = uppercase()
fun String.toLowerCase(): String = lowercase()
fun String.toLocaleUpperCase(): String = uppercase(Locale.getDefault())

private const val URI_UNRESERVED = "-_.!~*'()"

/** JavaScript encodeURIComponent; null for a lone surrogate (JS throws URIError). */
fun encodeURIComponent(str: String): String? {
    val sb = StringBuilder()
    var i = 0
    while (i < str.length) {
        val c = str[i]
        if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || URI_UNRESERVED.indexOf(c) >= 0) { sb.append(c); i++; continue }
        val cp: Int
        if (Character.isHighSurrogate(c)) {
            if (i + 1 >= str.length || !Character.isLowSurrogate(str[i + 1])) return null
            cp = Character.toCodePoint(c, str[i + 1]); i += 2
        } else if (Character.isLowSurrogate(c)) return null
        else { cp = c.code; i++ }
        for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) sb.append('%').append(String.format("%02X", b.toInt() and 0xFF))
    }
    return sb.toString()
}

// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript number semantics on kotlin.Number.
// Integral results stay Int (Long past Int's range), so templates print "34" as JS does.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

private const val MAX_SAFE = 9007199254740992.0

internal fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

internal fun Number.isNaNValue(): Boolean = (this is Double && isNaN()) || (this is Float && isNaN())

/** An integral Long as Int where it fits. */
internal fun normalize(v: Long): Number = if (v in Int.MIN_VALUE..Int.MAX_VALUE) v.toInt() else v

/** A computed Double as Int/Long when it is integral, else the Double itself. */
internal fun normalize(d: Double): Number =
    if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d) || kotlin.math.abs(d) > MAX_SAFE) d else normalize(d.toLong())

/** Any Number as JavaScript holds it: Int, Long or Double. */
internal fun normalize(n: Number): Number = when (n) {
    is Int -> n
    is Long -> normalize(n)
    is Short, is Byte -> n.toInt()
    else -> normalize(n.toDouble())
}

/** JavaScript's number to string: 1.0 -> "1", 1.5 -> "1.5", 1e21 -> "1e+21". */
internal fun jsNumberString(n: Number): String {
    if (isIntegral(n)) return n.toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val abs = kotlin.math.abs(d)
    if (abs >= 1e-6 && abs < 1e21) return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    val bd = BigDecimal(d.toString()).stripTrailingZeros()
    val digits = bd.unscaledValue().abs().toString()
    val exp = digits.length - 1 - bd.scale()
    val mantissa = if (digits.length == 1) digits else digits[0] + "." + digits.substring(1)
    return (if (d < 0) "-" else "") + mantissa + "e" + (if (exp >= 0) "+" else "") + exp
}

private inline fun intOp(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (isIntegral(a) && isIntegral(b)) {
        try { return normalize(exact(a.toLong(), b.toLong())) } catch (_: ArithmeticException) { }
    }
    return normalize(dbl(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = intOp(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.plus(other: String): String = jsNumberString(this) + other
operator fun Number.minus(other: Number): Number = intOp(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = intOp(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number = normalize(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) normalize(this.toLong() % other.toLong())
    else normalize(this.toDouble() % other.toDouble())
operator fun Number.unaryMinus(): Number = if (isIntegral(this) && this.toLong() != Long.MIN_VALUE) normalize(-this.toLong()) else normalize(-this.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1

/** Numeric order; 0 when either side is NaN, so `<` and `>` are false as in JavaScript. */
operator fun Number.compareTo(other: Number): Int {
    // Returning 0 for NaN also makes `<=` and `>=` true and lets sorting treat NaN as equal to
    // anything, whereas in JavaScript every comparison with NaN is false.
    if (this.isNaNValue() || other.isNaNValue()) return 0
    if (isIntegral(this) && isIntegral(other)) return this.toLong().compareTo(other.toLong())
    return this.toDouble().compareTo(other.toDouble())
}

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isNaNValue() || b.isNaNValue()) return false
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

fun Number.toFixed(fractionDigits: Number = 0): String {
    val d = toDouble()
    if (d.isNaN() || d.isInfinite()) return jsNumberString(d)
    val bd = if (isIntegral(this)) BigDecimal(toLong()) else BigDecimal(d)
    // Values of 1e21 or more come out as plain digits here, while JavaScript's toFixed switches to
    // its exponent form such as "1e+21".
    return bd.setScale(fractionDigits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun Any.toString(radix: Number): String {
    if (this !is Number) return this.toString()
    val r = radix.toInt()
    if (r == 10 || this.isNaNValue()) return jsNumberString(this)
    val d = toDouble()
    // Java's Long.toString falls back to base 10 for a radix outside 2..36, so such a radix prints
    // decimal here, where JavaScript throws a RangeError.
    if (isIntegral(this) || d == kotlin.math.floor(d) && !d.isInfinite() && kotlin.math.abs(d) <= MAX_SAFE) return java.lang.Long.toString(toLong(), r)
    if (d.isInfinite()) return jsNumberString(d)
    val sb = StringBuilder(java.lang.Long.toString(d.toLong(), r)).append('.')
    var frac = kotlin.math.abs(d - d.toLong())
    var n = 0
    while (frac > 0 && n++ < 52) { frac *= r; val digit = frac.toInt(); sb.append(Character.forDigit(digit, r)); frac -= digit }
    if (d < 0 && d > -1) sb.insert(0, '-')
    return sb.toString()
}

fun Any?.toString_number_nullable(radix: Number = 10): String = if (this == null) "null" else this.toString(radix)

fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trimStart()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) { if (s[0] == '-') sign = -1; s = s.substring(1) }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.math.BigInteger(digits, r).multiply(java.math.BigInteger.valueOf(sign.toLong()))
    return if (v.bitLength() < 63) normalize(v.toLong()) else v.toDouble()
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: String): Number {
    val m = FLOAT_PREFIX.find(string.trimStart()) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return normalize(t.toDouble())
}

/**
 * Null counts as NaN here, unlike JavaScript's isNaN, which turns null into 0 and returns false.
 */
fun isNaN(number: Number?): Boolean = number == null || number.isNaNValue()

object Math {
    fun trunc(x: Number): Number = if (isIntegral(x)) normalize(x) else normalize(kotlin.math.truncate(x.toDouble()))
}

// Stand-in for DCloud's UTS runtime (io.dcloud.uts): JS number semantics on kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

// A JS number that holds an integral value is kept as Int (or Long), so that `==` with an Int literal holds.
internal fun jsNumber(value: Double): Number {
    if (value.isNaN() || value.isInfinite() || value != java.lang.Math.floor(value) || (value == 0.0 && 1.0 / value < 0)) {
        return value
    }
    if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) {
        return value.toInt()
    }
    if (java.lang.Math.abs(value) <= 9007199254740992.0) {
        return value.toLong()
    }
    return value
}

internal fun jsNumber(value: Long): Number {
    return if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value
}

private fun Number.isIntegral(): Boolean {
    return this is Int || this is Long || this is Short || this is Byte
}

operator fun Number.plus(other: Number): Number {
    if (this.isIntegral() && other.isIntegral()) {
        return jsNumber(this.toLong() + other.toLong())
    }
    return jsNumber(this.toDouble() + other.toDouble())
}

// JS `+` of a number and a string: concatenation
operator fun Number.plus(other: String): String {
    return this.toString(10) + other
}

operator fun Number.minus(other: Number): Number {
    if (this.isIntegral() && other.isIntegral()) {
        return jsNumber(this.toLong() - other.toLong())
    }
    return jsNumber(this.toDouble() - other.toDouble())
}

operator fun Number.times(other: Number): Number {
    if (this.isIntegral() && other.isIntegral()) {
        return jsNumber(this.toLong() * other.toLong())
    }
    return jsNumber(this.toDouble() * other.toDouble())
}

operator fun Number.div(other: Number): Number {
    return jsNumber(this.toDouble() / other.toDouble())
}

operator fun Number.rem(other: Number): Number {
    if (this.isIntegral() && other.isIntegral()) {
        if (other.toLong() == 0L) {
            return Double.NaN
        }
        return jsNumber(this.toLong() % other.toLong())
    }
    return jsNumber(this.toDouble() % other.toDouble())
}

operator fun Number.compareTo(other: Number): Int {
    if (this.isIntegral() && other.isIntegral()) {
        return this.toLong().compareTo(other.toLong())
    }
    return this.toDouble().compareTo(other.toDouble())
}

operator fun Number.inc(): Number {
    return this + 1
}

fun numberEquals(a: Number?, b: Number?): Boolean {
    if (a == null || b == null) {
        return a == null && b == null
    }
    if (a.isIntegral() && b.isIntegral()) {
        return a.toLong() == b.toLong()
    }
    return a.toDouble() == b.toDouble()
}

/**
 * A null argument counts as NaN here, unlike JS, where isNaN(null) is false because null converts
 * to 0.
 */
fun isNaN(number: Number?): Boolean {
    return number == null || number.toDouble().isNaN()
}

fun parseInt(string: String, radix: Number? = null): Number {
    var text = string.trim()
    var sign = 1
    if (text.startsWith("-") || text.startsWith("+")) {
        if (text.startsWith("-")) {
            sign = -1
        }
        text = text.substring(1)
    }
    var base = radix?.toInt() ?: 0
    if ((base == 0 || base == 16) && (text.startsWith("0x") || text.startsWith("0X"))) {
        text = text.substring(2)
        base = 16
    }
    if (base == 0) {
        base = 10
    }
    var end = 0
    // Character.digit also accepts non-ASCII digits such as fullwidth ones, which JS parseInt
    // rejects with NaN.
    while (end < text.length && Character.digit(text[end], base) >= 0) {
        end++
    }
    if (base < 2 || base > 36 || end == 0) {
        return Double.NaN
    }
    return jsNumber(sign * BigDecimal(java.math.BigInteger(text.substring(0, end), base)).toDouble())
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: String): Number {
    val match = FLOAT_PREFIX.find(string.trim()) ?: return Double.NaN
    return jsNumber(match.value.replace("Infinity", "1e400").toDouble())
}

// JS Number.prototype.toString
fun Number.toString(radix: Number): String {
    val base = radix.toInt()
    if (this.isIntegral()) {
        return java.lang.Long.toString(this.toLong(), base)
    }
    val value = this.toDouble()
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value > 0) "Infinity" else "-Infinity"
    }
    if (value == java.lang.Math.floor(value) && java.lang.Math.abs(value) < 9.2e18) {
        return java.lang.Long.toString(value.toLong(), base)
    }
    // Bases other than 10 still give decimal text here, so 0.5 with radix 2 is "0.5" where JS
    // gives "0.1"; very small or very large values read "1.0E-7" where JS writes "1e-7".
    if (base != 10 || java.lang.Math.abs(value) < 1e-6 || java.lang.Math.abs(value) >= 1e21) {
        return value.toString()
    }
    return BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}

fun Any.toString(radix: Number): String {
    if (this is Number) {
        return this.toString(radix)
    }
    return this.toString()
}

fun Any?.toString_number_nullable(radix: Number = 10): String {
    if (this == null) {
        return "null"
    }
    return this.toString(radix)
}

fun Number.toFixed(digits: Number = 0): String {
    val value = this.toDouble()
    if (value.isNaN() || value.isInfinite()) {
        return this.toString(10)
    }
    // From 1e21 up, the digits come out in full, where JS toFixed gives exponent form such as
    // "1e+21".
    return BigDecimal(value).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

// Stand-in for DCloud's UTS runtime (io.dcloud.uts): JS string methods and URI encoding.
package io.dcloud.uts

import kotlin.text.indexOf as ktIndexOf
import kotlin.text.lastIndexOf as ktLastIndexOf
import kotlin.text.replace as replaceAll
import kotlin.text.split as ktSplit
import kotlin.text.substring as ktSubstring
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException

private fun clampIndex(index: Number?, length: Int, default: Int): Int {
    if (index == null) {
        return default
    }
    val d = index.toDouble()
    if (d.isNaN()) {
        return 0
    }
    return d.coerceIn(0.0, length.toDouble()).toInt()
}

fun String.indexOf(searchString: String, position: Number? = null): Int {
    val from = clampIndex(position, length, 0)
    return ktIndexOf(searchString, from)
}

fun String.lastIndexOf(searchString: String, position: Number? = null): Int {
    // A NaN position searches from 0 here but from the end in JS, so "abab".lastIndexOf("a", NaN)
    // gives 0 here and 2 in JS.
    val from = clampIndex(position, length, length)
    return ktLastIndexOf(searchString, from)
}

@JvmName("indexOfFn")
fun indexOf(str: String, searchString: String, position: Number? = null): Int {
    return str.indexOf(searchString, position)
}

@JvmName("lastIndexOfFn")
fun lastIndexOf(str: String, searchString: String, position: Number? = null): Int {
    return str.lastIndexOf(searchString, position)
}

fun String.substring(start: Number, end: Number? = null): String {
    val from = clampIndex(start, length, 0)
    val to = clampIndex(end, length, length)
    return if (from <= to) ktSubstring(from, to) else ktSubstring(to, from)
}

fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i in 0 until length) this[i].toString() else ""
}

fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts = if (separator.isEmpty()) this.map { it.toString() } else ktSplit(separator)
    val result = UTSArray<String>()
    // A negative limit makes take throw IllegalArgumentException, whereas JS reads it as 2^32 - 1
    // and keeps every part.
    result.addAll(if (limit == null) parts else parts.take(limit.toInt()))
    return result
}

// JS replace with a string pattern: the first occurrence only.
fun String.replace(searchValue: String, replaceValue: String): String {
    val at = ktIndexOf(searchValue)
    return if (at < 0) this else ktSubstring(0, at) + replaceValue + ktSubstring(at + searchValue.length)
}

fun encodeURIComponent(str: String): String? {
    return URLEncoder.encode(str, "UTF-8").replaceAll("+", "%20").replaceAll("%21", "!")
        .replaceAll("%27", "'").replaceAll("%28", "(").replaceAll("%29", ")").replaceAll("%7E", "~")
}

// null for a bad % escape or a malformed UTF-8 sequence, where JS throws; '+' stays as it is
fun decodeURIComponent(str: String): String? {
    val out = StringBuilder()
    var i = 0
    while (i < str.length) {
        if (str[i] != '%') {
            out.append(str[i++])
            continue
        }
        val bytes = ByteArrayOutputStream()
        while (i < str.length && str[i] == '%') {
            val high = if (i + 2 < str.length) Character.digit(str[i + 1], 16) else -1
            val low = if (i + 2 < str.length) Character.digit(str[i + 2], 16) else -1
            if (high < 0 || low < 0) {
                return null
            }
            bytes.write(high * 16 + low)
            i += 3
        }
        try {
            out.append(Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes.toByteArray())))
        } catch (e: CharacterCodingException) {
            return null
        }
    }
    return out.toString()
}

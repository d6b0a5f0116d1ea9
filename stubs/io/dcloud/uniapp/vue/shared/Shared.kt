// Stand-in for DCloud's uni-app x runtime: display text, class and style normalization, truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uM
import io.dcloud.uts.toString

fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> value.toString(10)
    is List<*>, is UTSJSONObject, is UTSObject -> JSON.stringify(value)
    else -> value.toString()
}

fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is List<*> -> value.map { _nC(it) }.filter { it != "" }.joinToString(" ")
    is Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> value.toString()
}

fun _nS(value: Any?): Any = value ?: _uM<String, Any?>()

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value != ""
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    else -> true
}

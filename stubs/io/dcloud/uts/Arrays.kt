// Stand-in for DCloud's UTS runtime (io.dcloud.uts): JS arrays, object literals and maps.
package io.dcloud.uts

import io.dcloud.uniapp.vue.track
import io.dcloud.uniapp.vue.trigger

// A JS array. Reads are tracked and changes trigger, like a Vue reactive array.
open class UTSArray<E> : java.util.ArrayList<E>() {
    val length: Number
        get() {
            track(this, null)
            return size
        }

    override fun get(index: Int): E {
        track(this, null)
        @Suppress("UNCHECKED_CAST")
        return if (index in 0 until size) super.get(index) else null as E
    }

    operator fun get(index: Number): E {
        return get(index.toInt())
    }

    override fun set(index: Int, element: E): E {
        val old = super.set(index, element)
        trigger(this, null)
        return old
    }

    operator fun set(index: Number, value: E) {
        set(index.toInt(), value)
    }

    fun push(vararg items: E): Number {
        addAll(items)
        trigger(this, null)
        return size
    }

    fun unshift(vararg items: E): Number {
        addAll(0, items.asList())
        trigger(this, null)
        return size
    }

    fun concat(vararg arrays: UTSArray<out E>): UTSArray<E> {
        track(this, null)
        val result = UTSArray<E>()
        result.addAll(this)
        for (array in arrays) {
            result.addAll(array)
        }
        return result
    }

    fun join(separator: String = ","): String {
        track(this, null)
        return joinToString(separator) { item -> item?.toString(10) ?: "" }
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        track(this, null)
        val result = UTSArray<E>()
        for (item in this) {
            if (predicate(item)) {
                result.add(item)
            }
        }
        return result
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        track(this, null)
        fun clamp(n: Int): Int {
            return if (n < 0) maxOf(size + n, 0) else minOf(n, size)
        }
        val from = clamp(start.toInt())
        val to = clamp(end?.toInt() ?: size)
        val result = UTSArray<E>()
        if (from < to) {
            result.addAll(subList(from, to))
        }
        return result
    }

    fun forEach(callback: (E, Number) -> Unit) {
        for (i in 0 until size) callback(get(i), i)
    }

    companion object {
        fun isArray(value: Any?): Boolean {
            return value is UTSArray<*>
        }
    }
}

// A JS object literal, as built by _uO and JSON.parse; keys keep their order.
open class UTSJSONObject : java.util.LinkedHashMap<String, Any?>() {
    // the value of the key when it has that type, else null
    fun getString(key: String): String? = get(key) as? String

    fun getNumber(key: String): Number? = get(key) as? Number

    fun getArray(key: String): UTSArray<*>? = get(key) as? UTSArray<*>
}

// The map literal of the vue runtime (props, styles, attributes); keys keep their order.
open class Map<K, V> : java.util.LinkedHashMap<K, V>()

fun <T> _uA(vararg items: T): UTSArray<T> {
    val array = UTSArray<T>()
    array.addAll(items)
    return array
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> {
    return _uA(*items)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val map = Map<K, V>()
    for ((key, value) in pairs) {
        map[key] = value
    }
    return map
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val obj = UTSJSONObject()
    for ((key, value) in pairs) {
        obj[key] = value
    }
    return obj
}

// Base of the app's data types: serialised to and from JSON by their properties.
open class UTSObject

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

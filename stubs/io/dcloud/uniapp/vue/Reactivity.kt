// Stand-in for DCloud's uni-app x runtime (io.dcloud.uniapp.vue): the core of reactivity, as in Vue.
package io.dcloud.uniapp.vue

import java.util.IdentityHashMap

// An effect re-runs (or is scheduled) when something it read during its last run changes.
open class ReactiveEffect(val fn: () -> Any?, val scheduler: ((ReactiveEffect) -> Unit)? = null) {
    var active: Boolean = true
    internal val deps = ArrayList<Pair<Any, Any?>>()

    fun run(): Any? {
        if (!active) {
            return fn()
        }
        cleanup(this)
        val previous = activeEffect
        activeEffect = this
        try {
            return fn()
        } finally {
            activeEffect = previous
        }
    }

    fun stop() {
        cleanup(this)
        active = false
    }
}

private var activeEffect: ReactiveEffect? = null
private val targets = IdentityHashMap<Any, HashMap<Any?, LinkedHashSet<ReactiveEffect>>>()

private fun cleanup(effect: ReactiveEffect) {
    for ((target, key) in effect.deps) {
        val keys = targets[target] ?: continue
        val effects = keys[key] ?: continue
        effects.remove(effect)
        if (effects.isEmpty()) {
            keys.remove(key)
        }
        if (keys.isEmpty()) {
            targets.remove(target)
        }
    }
    effect.deps.clear()
}

fun track(target: Any, key: Any?) {
    val effect = activeEffect ?: return
    val effects = targets.getOrPut(target) { HashMap() }.getOrPut(key) { LinkedHashSet() }
    if (effects.add(effect)) {
        effect.deps.add(Pair(target, key))
    }
}

fun trigger(target: Any, key: Any?) {
    val effects = targets[target]?.get(key) ?: return
    for (effect in effects.toList()) {
        if (effect !== activeEffect) {
            effect.scheduler?.invoke(effect) ?: effect.run()
        }
    }
}

// Base of the app's reactive data types: __v_create makes the reactive proxy of the object.
open class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    internal var __v_proxy: UTSReactiveObject? = null

    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return this
    }
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    // false while the proxy is being built: its base class's constructor sets the properties it overrides
    fun __v_canSet(key: String): Boolean {
        return (__v_raw as Any?) != null && !__v_isReadonly
    }

    fun toJSON(): Any? {
        return __v_raw
    }

    fun toLog(): Any? {
        return __v_raw
    }

    fun toLogV2Simple(): Any? {
        return __v_raw
    }
}

// The reactive proxy of a data object (one per object), anything else as it is.
fun <T> toReactive(value: T): T {
    if (value !is UTSReactiveObject || value is IUTSReactive<*>) {
        return value
    }
    val proxy = value.__v_proxy ?: value.__v_create(false, false, false)
    value.__v_proxy = proxy
    @Suppress("UNCHECKED_CAST")
    return proxy as T
}

fun <T> _tRG(target: UTSReactiveObject, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isReadonly) {
        track(target, key)
    }
    return if (isShallow) value else toReactive(value)
}

fun <T> _tRS(target: UTSReactiveObject, key: String, oldValue: T, newValue: T) {
    if (oldValue !== newValue && oldValue != newValue) {
        trigger(target, key)
    }
}

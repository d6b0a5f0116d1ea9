// Stand-in for DCloud's uni-app x runtime: the app-wide event bus (uni.$on, uni.$off, uni.$emit).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.invokeHandler

private val listeners = HashMap<String, ArrayList<Function<*>>>()

fun on(eventName: String, callback: Function<*>) {
    listeners.getOrPut(eventName) { ArrayList() }.add(callback)
}

// that callback of the event, or (null) all of them
fun off(eventName: String, callback: Function<*>?) {
    if (callback == null) listeners.remove(eventName) else listeners[eventName]?.remove(callback)
}

// calls the event's callbacks with the first argument
fun `$emit`(eventName: String, vararg args: Any?) {
    for (callback in listeners[eventName]?.toList() ?: return) invokeHandler(callback, args.firstOrNull())
}

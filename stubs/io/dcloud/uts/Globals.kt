// Stand-in for DCloud's UTS runtime (io.dcloud.uts): console, Math, Date, timers, promises and the Android bridge.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Calendar

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private var lastTimerId = 0

// Runs the callback once on the main Looper after `timeout` ms.
fun setTimeout(callback: () -> Unit, timeout: Number? = null): Number {
    mainHandler.postDelayed(callback, timeout?.toLong() ?: 0L)
    return ++lastTimerId
}

private val intervals = HashMap<Int, Runnable>()

// Runs the callback on the main Looper every `timeout` ms until clearInterval.
fun setInterval(callback: () -> Unit, timeout: Number? = null): Number {
    val id = ++lastTimerId
    val delay = maxOf(timeout?.toLong() ?: 0L, 1L)
    val tick = object : Runnable {
        override fun run() {
            if (intervals.containsKey(id)) {
                mainHandler.postDelayed(this, delay)
                callback()
            }
        }
    }
    intervals[id] = tick
    mainHandler.postDelayed(tick, delay)
    return id
}

fun clearInterval(id: Number?) {
    intervals.remove(id?.toInt())?.let { mainHandler.removeCallbacks(it) }
}

object console {
    fun log(vararg args: Any?) {
        println(args.joinToString(" ") { text(it) })
    }

    fun error(vararg args: Any?) {
        println(args.joinToString(" ") { text(it) })
    }

    private fun text(value: Any?): String {
        return when (value) {
            is String -> value
            is Number -> value.toString(10)
            is Throwable -> value.toString()
            else -> try {
                JSON.stringify(value)
            } catch (e: Exception) {
                value.toString()
            }
        }
    }
}

object Math {
    fun floor(x: Number): Number = jsNumber(java.lang.Math.floor(x.toDouble()))

    fun random(): Number = java.lang.Math.random()

    fun min(vararg xs: Number): Number = jsNumber(xs.minOf { it.toDouble() })

    fun round(x: Number): Number {
        return jsNumber(java.lang.Math.floor(x.toDouble() + 0.5))
    }

    fun abs(x: Number): Number {
        return jsNumber(java.lang.Math.abs(x.toDouble()))
    }
}

class Date(time: Number) {
    private val calendar = Calendar.getInstance().apply { timeInMillis = time.toLong() }

    fun getFullYear(): Number {
        return calendar.get(Calendar.YEAR)
    }

    fun getMonth(): Number {
        return calendar.get(Calendar.MONTH)
    }

    fun getDate(): Number {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getHours(): Number {
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getMinutes(): Number {
        return calendar.get(Calendar.MINUTE)
    }

    companion object {
        // One clock, as on a phone: the wall time at the host's start, moved on by the main Looper's clock that timers run on
        private var origin = System.currentTimeMillis() - SystemClock.uptimeMillis()

        fun startClock() {
            origin = System.currentTimeMillis() - SystemClock.uptimeMillis()
        }

        fun now(): Number {
            return origin + SystemClock.uptimeMillis()
        }
    }
}

// A promise whose callbacks run on the main Looper once it settles, as JS runs them after the current task.
class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var settled = false
    private var fulfilled = false
    private var result: Any? = null
    private val callbacks = ArrayList<() -> Unit>()

    init {
        try {
            executor({ value -> settle(true, value) }, { reason -> settle(false, reason) })
        } catch (e: Throwable) {
            settle(false, e)
        }
    }

    private fun settle(ok: Boolean, value: Any?) {
        if (settled) {
            return
        }
        settled = true
        fulfilled = ok
        result = value
        callbacks.forEach { mainHandler.post(it) }
        callbacks.clear()
    }

    fun then(onFulfilled: (T) -> Unit, onRejected: ((Any) -> Unit)?): UTSPromise<Any?> {
        return UTSPromise { resolve, reject ->
            val callback = {
                try {
                    @Suppress("UNCHECKED_CAST")
                    if (fulfilled) onFulfilled(result as T) else onRejected?.invoke(result ?: "")
                    resolve(null)
                } catch (e: Throwable) {
                    reject(e)
                }
            }
            if (settled) mainHandler.post(callback) else callbacks.add(callback)
        }
    }
}

// a JS ArrayBuffer: the bytes of a buffer
class ArrayBuffer(val bytes: ByteArray) {
    companion object {
        fun fromByteBuffer(buffer: java.nio.ByteBuffer): ArrayBuffer {
            val copy = buffer.duplicate()
            val bytes = ByteArray(copy.remaining())
            copy.get(bytes)
            return ArrayBuffer(bytes)
        }
    }
}

object UTSNumber {
    fun from(value: Int): Number = value
}

object UTSAndroid {
    fun `typeof`(value: Any?): String {
        return when (value) {
            null -> "object"
            is String -> "string"
            is Number -> "number"
            is Boolean -> "boolean"
            is Function<*> -> "function"
            else -> "object"
        }
    }

    fun getAppContext(): android.content.Context? {
        return android.app.ActivityThread.currentApplication()
    }

    // the host Activity, while it lives
    fun getUniActivity(): android.app.Activity? = io.dcloud.uniapp.UniSDKEngine.activity

    // Activity lifecycle callbacks of a page (route): the host Activity's pause and resume reach them
    fun onActivityCallback(callback: android.app.Application.ActivityLifecycleCallbacks, route: String) {
        android.app.ActivityThread.currentApplication().registerActivityLifecycleCallbacks(callback)
    }

    fun offActivityCallback(callback: android.app.Application.ActivityLifecycleCallbacks) {
        android.app.ActivityThread.currentApplication().unregisterActivityLifecycleCallbacks(callback)
    }

    // permissions the app holds; one it asks for is granted (the user allows) when the manifest declares it, else denied
    fun checkSystemPermissionGranted(context: android.content.Context, permissions: UTSArray<String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED || asked.contains(it) }

    fun requestSystemPermission(context: android.content.Context, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
        @Suppress("DEPRECATION")
        val declared = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val granted = UTSArray<String>()
        for (p in permissions) if (declared.contains(p)) granted.add(p)
        asked.addAll(granted)
        if (granted.size == permissions.size) success(true, granted) else fail(false, granted)
    }

    private val asked = HashSet<String>()
}

// a JS object of any kind (error details' data and cause)
typealias Object = Any

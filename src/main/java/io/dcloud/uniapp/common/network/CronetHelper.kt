/*
 * Lazily builds one shared Cronet engine with HTTP/2, QUIC, Brotli and a disk cache, and returns
 * null below API 23. On API 23 and up, setContext must run before the first getEngine call, or
 * building the engine throws.
 */
package io.dcloud.uniapp.common.network

import android.content.Context
import android.os.Build
import okhttp3.OkHttpClient
import org.chromium.net.CronetEngine

object CronetHelper {

    @Volatile
    private var appContext: Context? = null


    val isSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun setContext(context: Context) {
        // Only the application context is kept, so an activity passed in is not held for the life
        // of the process.
        appContext = context.applicationContext
    }


    private val cronetEngine: CronetEngine? by lazy {
        if (!isSupported) return@lazy null
        val ctx = appContext
            ?: throw IllegalStateException("CronetHelper.setContext(context) must be called first")
        CronetEngine.Builder(ctx)
            .enableHttp2(true)
            .enableQuic(true)
            .enableBrotli(true)
            .setStoragePath(ctx.cacheDir.absolutePath)
            .enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISK, (10 * 1024 * 1024).toLong())
            .build()
    }


    internal fun getEngine(): CronetEngine?{
        return cronetEngine
    }

    // Delegates to the top-level OkHttpClient.Builder extension in CronetExtensions.kt
    fun supportCronet(builder: OkHttpClient.Builder) {
        builder.supportCronet()
    }
}

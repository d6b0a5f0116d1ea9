// Stand-in for Cronet's API (org.chromium.net, not usable from Maven Central): the engine settings CronetHelper builds; no Chromium network stack.
package org.chromium.net

import android.content.Context

open class CronetEngine internal constructor(val builder: Builder) {
    open class Builder(val context: Context) {
        var http2 = false
        var quic = false
        var brotli = false
        var storagePath: String? = null
        var httpCacheMode = HTTP_CACHE_DISABLED
        var httpCacheMaxSize = 0L

        fun enableHttp2(value: Boolean) = apply { http2 = value }
        fun enableQuic(value: Boolean) = apply { quic = value }
        fun enableBrotli(value: Boolean) = apply { brotli = value }
        fun setStoragePath(value: String) = apply { storagePath = value }
        /**
         * Disk cache modes are accepted with no storage path set, where Cronet throws
         * IllegalArgumentException.
         */
        fun enableHttpCache(cacheMode: Int, maxSize: Long) = apply {
            httpCacheMode = cacheMode
            httpCacheMaxSize = maxSize
        }
        fun build(): CronetEngine = CronetEngine(this)

        companion object {
            const val HTTP_CACHE_DISABLED = 0
            const val HTTP_CACHE_IN_MEMORY = 1
            const val HTTP_CACHE_DISK_NO_HTTP = 2
            const val HTTP_CACHE_DISK = 3
        }
    }
}

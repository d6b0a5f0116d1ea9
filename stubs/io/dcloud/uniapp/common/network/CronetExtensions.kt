// Stand-in for DCloud's CronetExtensions.kt (missing beside CronetHelper): gives an okhttp client the Cronet engine's settings (HTTP/2, disk cache), as okhttp can have them.
package io.dcloud.uniapp.common.network

import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.chromium.net.CronetEngine

fun OkHttpClient.Builder.supportCronet() {
    val settings = CronetHelper.getEngine()?.builder ?: return
    if (settings.http2) protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
    val path = settings.storagePath
    if (settings.httpCacheMode == CronetEngine.Builder.HTTP_CACHE_DISK && path != null) cache(Cache(File(path, "cronet"), settings.httpCacheMaxSize))
}

// Stand-in for DCloud's uni-app x chooseImage (picks the first images of the folder of setting chulila.media.dir, default target/media) and previewImage (shown on the text screen); compressVideo fails (no video encoder)
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniScreen
import io.dcloud.uts.UTSArray
import java.io.File
import java.io.IOException
import java.util.Base64
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.onMain
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

// a blank 1x1 PNG, put in an empty folder so that a pick always gives a real file
private const val BLANK_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg=="

fun chooseImage(options: ChooseImageOptions) {
    val dir = File(System.getProperty("chulila.media.dir", "target/media")).absoluteFile
    val images = { dir.listFiles()?.filter { it.isFile && it.extension.lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp") }?.sortedBy { it.name }.orEmpty() }
    try {
        if (images().isEmpty()) {
            dir.mkdirs()
            File(dir, "blank.png").writeBytes(Base64.getDecoder().decode(BLANK_PNG))
        }
    } catch (e: IOException) {
        onMain { options.fail?.invoke(IMediaError(1101008, "chooseImage:fail " + e.message)) }
        return
    }
    val paths = UTSArray<String>()
    images().take(maxOf(1, (options.count ?: 9).toInt())).forEach { paths.push(it.path) }
    onMain { options.success?.invoke(ChooseImageSuccess(paths)) }
}

// the full-screen viewer: the image shown and its place among the urls (current: index or url)
fun previewImage(options: PreviewImageOptions) {
    val urls = options.urls
    val current = options.current
    val index = if (current is Number) current.toInt() else maxOf(0, urls.indexOf(current as? String ?: ""))
    if (index in 0 until urls.size) UniScreen.event("[preview] ${index + 1}/${urls.size} ${urls[index]}")
}

// no video encoder here: compression fails
fun compressVideo(options: CompressVideoOptions) {
    onMain { options.fail?.invoke(IMediaError(1101005, "compressVideo:fail no video encoder")) }
}

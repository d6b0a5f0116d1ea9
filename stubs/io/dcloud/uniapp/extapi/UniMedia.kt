// Stand-in for DCloud's uni-app x chooseImage (picks the first images of the folder of setting chulila.media.dir, default target/media) and previewImage (the preview-image module's dialog page); compressVideo fails (no video encoder)
package io.dcloud.uniapp.extapi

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

// a 320x320 PNG of one blue-grey colour, put in an empty folder so that a pick always gives a real picture
private const val PICTURE_PNG = "iVBORw0KGgoAAAANSUhEUgAAAUAAAAFAAQMAAAD3XjfpAAAAA1BMVEWQpK6hbHIoAAAAI0lEQVR42u3BAQ0AAADCoPdPbQ8HFAAAAAAAAAAAAAAAAPwaM0AAAWQoMfMAAAAASUVORK5CYII="

fun chooseImage(options: ChooseImageOptions) {
    val dir = File(System.getProperty("chulila.media.dir", "target/media")).absoluteFile
    val images = { dir.listFiles()?.filter { it.isFile && it.extension.lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp") }?.sortedBy { it.name }.orEmpty() }
    try {
        if (images().isEmpty()) {
            dir.mkdirs()
            File(dir, "picture.png").writeBytes(Base64.getDecoder().decode(PICTURE_PNG))
        }
    } catch (e: IOException) {
        onMain { options.fail?.invoke(IMediaError(1101008, "chooseImage:fail " + e.message)) }
        return
    }
    val paths = UTSArray<String>()
    images().take(maxOf(1, (options.count ?: 9).toInt())).forEach { paths.push(it.path) }
    onMain { options.success?.invoke(ChooseImageSuccess(paths)) }
}

// the full-screen viewer: the preview-image module's dialog page
fun previewImage(options: PreviewImageOptions) = uts.sdk.modules.DCloudUniPreviewImage.previewImage(options)

// no video encoder here: compression fails
fun compressVideo(options: CompressVideoOptions) {
    onMain { options.fail?.invoke(IMediaError(1101005, "compressVideo:fail no video encoder")) }
}

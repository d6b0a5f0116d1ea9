// Stand-in for the camera module's device side (DCloudUniCamera): CameraImpl is a camera over the picture file of setting chulila.camera.picture (frames and photos come from it); ICallBack, CameraManager, the Activity callback and resolveCameraElement.
package uts.sdk.modules.DCloudUniCamera

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.runtime.UniNativeViewElement
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

interface ICallBack {
    fun callback(type: String, result: Any?)
}

// the picture the camera sees: -Dchulila.camera.picture (default target/camera.png; a white picture is put there when it is missing)
internal fun cameraPicture(): File {
    val file = File(System.getProperty("chulila.camera.picture", "target/camera.png")).absoluteFile
    if (!file.isFile) {
        file.parentFile?.mkdirs()
        val white = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)
        white.eraseColor(Color.WHITE)
        FileOutputStream(file).use { white.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return file
}

class CameraImpl(private val activity: Activity) {
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    // a new file in the app's cache for each photo
    val picFile: File
        get() = File(activity.cacheDir, "camera/photo_" + System.currentTimeMillis() + ".jpg").apply { parentFile?.mkdirs() }
    /**
     * flash, frameSize and photoResolution are only stored here and read back by
     * CameraManager.saveConfig. Frames and photos are always the picture at its own size with no
     * flash, where a real camera applies these settings.
     */
    internal var flash = "auto"
    internal var frameSize = "medium"
    internal var photoResolution = "medium"
    private var zoom = 1f
    /**
     * Fixed at 1, so setZoom clamps every value to 1, getCurrentZoom always gives 1.0 and initdone
     * reports 1.0 as the largest zoom, where a real camera reports the zoom range of its lens.
     */
    private val maxZoom = 1f
    private var preview: ImageView? = null
    private var picture: Bitmap? = null
    private var analyzer: ICallBack? = null
    private var frameCallback: ICallBack? = null
    private var onFrame = false
    private var stopCallBack: ICallBack? = null
    private var initDoneCallBack: ICallBack? = null
    private var framePending = false
    private val main = Handler(Looper.getMainLooper())

    fun getCameraPreviewView(position: String): View? {
        switchCamera(position)
        val view = ImageView(activity)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        preview = view
        return view
    }

    // "opens" the camera: the picture is read and shown; init done with the largest zoom
    fun startCamera() {
        if (picture != null) return
        val file = cameraPicture()
        val bytes = file.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (bitmap == null) {
            main.post { stopCallBack?.callback("stop", "camera is disabled") }
            return
        }
        picture = bitmap
        preview?.setImageBitmap(bitmap)
        preview?.visibility = View.VISIBLE
        UniScreen.event("[camera] on: " + file.name + (if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) " (front)" else " (back)"))
        main.post { initDoneCallBack?.callback("initdone", maxZoom.toDouble()) }
        nextFrame()
    }

    fun stopCamera() {
        if (picture == null) return
        picture = null
        analyzer = null
        preview?.visibility = View.GONE
        UniScreen.event("[camera] off")
    }

    fun switchCamera(position: String) {
        // Front and back see the same picture here, and the choice only changes the "[camera] on"
        // text, where a real camera switches to the other lens.
        cameraSelector = if (position == "front") CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
    }

    fun setFlash(flash: String) {
        this.flash = flash
    }

    fun setFrameSize(size: String) {
        frameSize = size
    }

    fun setPhotoResolution(resolution: String) {
        photoResolution = resolution
    }

    fun setStopCallBack(callback: ICallBack) {
        stopCallBack = callback
    }

    fun setInitDoneCallBack(callback: ICallBack) {
        initDoneCallBack = callback
    }

    fun setZoom(zoom: Float) {
        this.zoom = zoom.coerceIn(1f, maxZoom)
    }

    fun getCurrentZoom(): Number = zoom.toDouble()

    // frames go to the analyzer one at a time: the next comes FRAME_MS after the analyzer closed the last
    fun startAnalysis(callback: ICallBack) {
        analyzer = callback
        nextFrame()
    }

    fun stopAnalysis() {
        analyzer = null
    }

    fun setFrameCallback(callback: ICallBack) {
        frameCallback = callback
    }

    fun startOnFrame() {
        onFrame = true
        nextFrame()
    }

    fun stopOnFrame() {
        onFrame = false
    }

    private fun nextFrame() {
        if (framePending || picture == null || (analyzer == null && !onFrame)) return
        framePending = true
        main.postDelayed({
            framePending = false
            val bitmap = picture ?: return@postDelayed
            if (onFrame) frameCallback?.callback("frame", linkedMapOf<String, Any?>("width" to bitmap.width, "height" to bitmap.height, "buffer" to rgba(bitmap)))
            val a = analyzer
            if (a == null) nextFrame() else a.callback("analysis", PictureFrame(bitmap) { nextFrame() })
        }, FRAME_MS)
    }

    fun takePhoto(quality: String, selfieMirror: Boolean, success: ICallBack?, fail: ICallBack?) {
        val bitmap = picture
        val capture = CameraImplTakePhotoClosure(selfieMirror, this, quality, success, fail)
        if (bitmap == null) {
            capture.onError(ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "camera is not started", null))
            return
        }
        // a copy: the photo's own pixels
        capture.onCaptureSuccess(PictureFrame(bitmap.copy(Bitmap.Config.ARGB_8888, false)) {})
    }

    // a picture gives no video
    fun startRecord(timeout: Int, selfieMirror: Boolean, success: ICallBack, fail: ICallBack, timeoutCallback: ICallBack) {
        main.post { fail.callback("startrecordfail", "recording is not supported") }
    }

    fun stopRecord(type: Int, success: ICallBack, fail: ICallBack) {
        main.post { fail.callback("stoprecordfail", "recording is not supported") }
    }

    fun mirrorBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun getJpegQuality(quality: String): Int = when (quality) {
        "high" -> 100
        "low" -> 60
        else -> 85
    }

    fun compressAndSaveBitmap(bitmap: Bitmap?, quality: Int, file: File) {
        if (bitmap == null) return
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }

    companion object {
        const val FRAME_MS = 200L
    }
}

// the picture's pixels as one RGBA buffer
private fun rgba(bitmap: Bitmap): ByteBuffer {
    val buffer = ByteBuffer.allocate(bitmap.byteCount)
    bitmap.copyPixelsToBuffer(buffer)
    buffer.rewind()
    return buffer
}

// a frame of the camera stand-in: the picture as one RGBA plane; closing it asks for the next
private class PictureFrame(private val bitmap: Bitmap, private val onClose: () -> Unit) : ImageProxy {
    private var crop = Rect(0, 0, bitmap.width, bitmap.height)
    private var closed = false
    private val time = System.nanoTime()

    override fun close() {
        if (closed) return
        closed = true
        Handler(Looper.getMainLooper()).post(onClose)
    }

    override fun getCropRect(): Rect = crop

    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, bitmap.width, bitmap.height)
    }

    override fun getFormat(): Int = PixelFormat.RGBA_8888

    override fun getHeight(): Int = bitmap.height

    override fun getWidth(): Int = bitmap.width

    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride(): Int = bitmap.rowBytes

        override fun getPixelStride(): Int = 4

        override fun getBuffer(): ByteBuffer = rgba(bitmap)
    })

    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()

        override fun getTimestamp(): Long = time

        // Always 0, so every frame is taken as upright, where real camera frames carry the
        // sensor's rotation.
        override fun getRotationDegrees(): Int = 0

        override fun populateExifData(exifBuilder: ExifData.Builder) {
            exifBuilder.setOrientationDegrees(0)
        }
    }

    override fun getImage(): Image? = null

    override fun toBitmap(): Bitmap = bitmap
}

// the camera of each <camera> element and the one in use; an element's settings kept while its page is hidden
object CameraManager {
    private val impls = HashMap<UniNativeViewElement, CameraImpl>()
    private val configs = HashMap<UniNativeViewElement, List<String>>()
    internal var current: UniNativeViewElement? = null

    fun getCameraImpl(activity: Activity, element: UniNativeViewElement): CameraImpl {
        val impl = impls.getOrPut(element) { CameraImpl(activity) }
        current = element
        return impl
    }

    fun setCurrentCameraImpl(element: UniNativeViewElement, impl: CameraImpl) {
        impls[element] = impl
        current = element
    }

    fun saveConfig(element: UniNativeViewElement) {
        val impl = impls[element] ?: return
        configs[element] = listOf(if (impl.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) "front" else "back", impl.flash, impl.frameSize, impl.photoResolution)
    }

    fun restoreConfig(element: UniNativeViewElement) {
        val impl = impls[element] ?: return
        val config = configs[element] ?: return
        impl.switchCamera(config[0])
        impl.setFlash(config[1])
        impl.setFrameSize(config[2])
        impl.setPhotoResolution(config[3])
    }

    fun clearConfig(element: UniNativeViewElement) {
        configs.remove(element)
        impls.remove(element)
        if (current === element) current = null
    }
}

// the host Activity's pause stops the camera's work, its resume starts it again
class UTSAcvitiyLifeCycleCallback(private val instance: CameraInstance) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) = instance.stop()

    override fun onActivityResumed(activity: Activity) = instance.resume()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

// the <camera> element around the native-view
fun resolveCameraElement(element: UniNativeViewElement): UniCameraElement? = element.parentElement as? UniCameraElement

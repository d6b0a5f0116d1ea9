/*
 * Handles a CameraX in-memory capture: turns the frame into an upright bitmap, mirrors
 * front-camera shots when asked, and writes a JPEG to the camera's picture file. It then reports
 * the file path, or the capture error, to the callbacks on the main thread. The camera object
 * supplies the target file, the quality mapping, the mirroring and the saving. The success
 * callback runs only after the file is written.
 */
package uts.sdk.modules.DCloudUniCamera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import java.io.File

class CameraImplTakePhotoClosure(
	private val selfieMirror: Boolean,
	private val cameraImpl: CameraImpl,
	private val quality: String,
	private val success: ICallBack?,
	private val fail: ICallBack?
) : ImageCapture.OnImageCapturedCallback() {
	override fun onCaptureSuccess(image: ImageProxy) {
		super.onCaptureSuccess(image)

		var bitmap: Bitmap = image.toBitmap()
		// 获取旋转角度
		val rotationDegrees: Int = image.getImageInfo().getRotationDegrees()

		// The proxy is closed as soon as the bitmap and rotation are taken; after this point only
		// the bitmap is used.
		image.close()

		// 如果图像需要旋转，则对 Bitmap 进行旋转
		if (rotationDegrees != 0) {
			val matrix = Matrix()
			// For example, a frame reported at 90 or 270 degrees ends up with its width and height
			// swapped.
			matrix.postRotate(rotationDegrees.toFloat())

			// 创建一个新的 Bitmap，应用旋转
			bitmap = Bitmap.createBitmap(
				bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
			)
		}
		var mirrorBitmap: Bitmap? = bitmap
		// Mirroring needs both the flag and the selector being the default front camera object;
		// back-camera shots are saved unmirrored.
		if (selfieMirror && cameraImpl.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
			mirrorBitmap = cameraImpl.mirrorBitmap(bitmap)
		}

		// 保存文件
		val file: File = cameraImpl.picFile
		cameraImpl.compressAndSaveBitmap(
			mirrorBitmap,
			cameraImpl.getJpegQuality(quality),
			file
		)

		// Results are posted to the main looper so listeners run on the UI thread, whatever thread
		// delivered the capture.
		Handler(Looper.getMainLooper()).post {
			if (success != null) {
				success.callback("takephotosuccess", file.absolutePath)
			}
		}
	}

	override fun onError(exception: ImageCaptureException) {
		super.onError(exception)
		Handler(Looper.getMainLooper()).post {
			if (fail != null) {
				fail.callback("takephotofail", exception.message)
			}
		}
	}
}

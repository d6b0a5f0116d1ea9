/*
 * Puts camera frames or ready bitmaps into an ImageView. drawImage copies an NV21 frame out of its
 * buffer. A new background thread then compresses the frame to JPEG at quality 80, decodes it and
 * rotates it. The result is posted to the main thread, and both draw methods stretch the image
 * with FIT_XY.
 */
package uts.sdk.modules.DCloudUniScanCode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

public class DrawHelper {
	companion object{
		fun drawImageWithBitmap(imageView:ImageView,bitmap:Bitmap){
			// Posting to the main looper lets callers on any thread update the view, since views
			// must be touched on the UI thread.
			android.os.Handler(Looper.getMainLooper()).post {
				imageView.setImageBitmap(bitmap)
				imageView.scaleType = ImageView.ScaleType.FIT_XY
			}
		}
		
		public fun drawImage(imageView:ImageView,width:Int,height:Int,rotationDegrees:Int,currentFrame:ByteBuffer?){
			currentFrame?.let { byteBuffer ->
				val nv21 = ByteArray(byteBuffer.remaining())
				byteBuffer.get(nv21)
				// 在后台线程处理图像转换
				Thread {
					try {
						val previewWidth = width
						val previewHeight = height
						// 转换为Bitmap
						val yuvImage = YuvImage(nv21, ImageFormat.NV21, previewWidth, previewHeight, null)
						val outputStream = ByteArrayOutputStream()
						yuvImage.compressToJpeg(Rect(0, 0, previewWidth, previewHeight), 80, outputStream)
						val jpegData = outputStream.toByteArray()
						val bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.size)
						val adjustedBitmap = rotateBitmap(bitmap, rotationDegrees.toFloat())
						// createBitmap may hand back the source itself when nothing is rotated
						if (adjustedBitmap !== bitmap && !bitmap.isRecycled) {
							bitmap.recycle()
						}
						Handler(Looper.getMainLooper()).post {
							imageView.setImageBitmap(adjustedBitmap)
							imageView.scaleType = ImageView.ScaleType.FIT_XY
						}
					} catch (e: Exception) {
						// Any conversion error is only logged, and the ImageView keeps its
						// previous image.
						Log.e("aaa", "格式转换失败: ${e.message}")
					}
				}.start()
			}
		}
		
		// 旋转 Bitmap 修正方向
		private fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Float): Bitmap {
			// For example, 90 degrees yields a bitmap with width and height swapped. The filter
			// flag smooths the resampling.
			val matrix = Matrix().apply {
				postRotate(rotationDegrees)
			}
			return Bitmap.createBitmap(
				bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
			)
		}
	}
}

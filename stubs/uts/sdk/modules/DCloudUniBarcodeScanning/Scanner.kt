// Stand-in for the barcode-scanning module's core (DCloudUniBarcodeScanning): Scanner reads codes with ZXing; AppHookProxy gives the camera module its scanner.
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot
import uts.sdk.modules.DCloudUniCamera.androidScanner

// device pixels per CSS pixel: scan areas are given in CSS pixels
val pixelRatio: Number
    get() = UTSAndroid.getAppContext()!!.resources.displayMetrics.density

object Scanner {
    // a camera frame; the frame is closed once read
    fun processScanBarCode(context: Context, imageProxy: ImageProxy, scanType: UTSArray<String>, advance: Boolean, width: Int, height: Int, callback: ScanBarCodeCallback) {
        val bitmap = try {
            imageProxy.toBitmap()
        } finally {
            imageProxy.close()
        }
        callback.report(decode(bitmap, scanType), ScreenShot(bitmap))
    }

    // a picture file (the album)
    fun processScanBarCode(context: Context, filePath: String, scanType: UTSArray<String>, callback: ScanBarCodePhotoCallback) {
        val file = java.io.File(filePath.removePrefix("file://"))
        val bitmap = if (file.isFile) BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt()) else null
        if (bitmap == null) {
            callback.listener.onScanFailure("image load failed")
            return
        }
        callback.report(decode(bitmap, scanType), null)
    }

    // every code in the picture, of the formats asked for (uni.scanCode's scanType: barCode, qrCode, datamatrix, pdf417; none: all)
    private fun decode(bitmap: Bitmap, scanType: UTSArray<String>): List<Result> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val formats = scanType.flatMap { formatsOf[it] ?: emptyList() }
        val hints = HashMap<DecodeHintType, Any>()
        hints[DecodeHintType.TRY_HARDER] = true
        if (formats.isNotEmpty()) hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        val reader = MultiFormatReader()
        reader.setHints(hints)
        return try {
            GenericMultipleBarcodeReader(reader).decodeMultiple(image, hints).toList()
        } catch (e: NotFoundException) {
            emptyList()
        }
    }

    private val formatsOf = mapOf(
        "qrCode" to listOf(BarcodeFormat.QR_CODE),
        "datamatrix" to listOf(BarcodeFormat.DATA_MATRIX),
        "pdf417" to listOf(BarcodeFormat.PDF_417),
        "barCode" to listOf(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E
        )
    )
}

// hands ZXing's results to the listener as BarcodeInformation, areas in CSS pixels; no code: "no barcode found"
open class ScanBarCodeCallback(val pixelRatio: Number, val listener: AndroidScannerListener) {
    fun report(results: List<Result>, screenShot: ScreenShot?) {
        if (results.isEmpty()) {
            listener.onScanFailure("no barcode found")
            return
        }
        val infos = UTSArray<BarcodeInformation>()
        for (r in results) {
            val points = r.resultPoints?.filterNotNull() ?: emptyList()
            val ratio = pixelRatio.toFloat()
            val area = if (points.isEmpty()) null else {
                val left = points.minOf { it.x }
                val top = points.minOf { it.y }
                UTSArray<Number>().apply { addAll(listOf(left / ratio, top / ratio, (points.maxOf { it.x } - left) / ratio, (points.maxOf { it.y } - top) / ratio)) }
            }
            val raw = r.rawBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            infos.add(BarcodeInformation(r.text, r.barcodeFormat.name, "utf-8", raw, area))
        }
        listener.onScanSuccess(infos, screenShot)
    }
}

class ScanBarCodePhotoCallback(pixelRatio: Number, listener: AndroidScannerListener) : ScanBarCodeCallback(pixelRatio, listener)

// the module's app hook (BuildConfig.UTSHooksClassArray): on app start the camera module gets this module's scanner
class AppHookProxy {
    fun onCreate(application: Context) {
        androidScanner = AndroidScannerImpl()
    }
}

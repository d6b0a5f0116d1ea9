// Stand-in for the camera module's scanner types (DCloudUniCamera): the listener, results and options AndroidScanner takes, and the module's scanner slot.
package uts.sdk.modules.DCloudUniCamera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import io.dcloud.uts.UTSArray

// set by the barcode-scanning module's app hook (AppHookProxy); null while no scanner is in the app
var androidScanner: AndroidScanner? = null

interface AndroidScannerListener {
    fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?)

    fun onScanFailure(error: String)

    fun needZoom()

    fun onLight(light: Boolean)
}

// one code read: its text, format (ZXing's name, e.g. QR_CODE), charset, raw bytes in base64 and [left, top, width, height]
class BarcodeInformation(
    var result: String,
    var scanType: String,
    var charset: String,
    var rawData: String,
    var scanArea: UTSArray<Number>?
)

// the frame the codes were read from
class ScreenShot(val bitmap: Bitmap)

class AndroidFrameScannerOptions(
    val imageProxy: ImageProxy,
    val scanType: UTSArray<String>,
    val autoZoom: Boolean,
    val width: Number,
    val height: Number,
    val androidScannerListenner: AndroidScannerListener
)

class AndroidPhotoScannerOptions(
    val scanType: UTSArray<String>,
    val filePath: String,
    val androidScannerListenner: AndroidScannerListener
)

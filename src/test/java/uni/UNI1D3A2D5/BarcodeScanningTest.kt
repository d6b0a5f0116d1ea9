/*
 * Checks that the camera module's scanner, once the app session has started, decodes a QR code
 * from a picture file and reports a picture without a code through its failure callback. The test
 * writes two temporary PNGs with the shared picture helper, one encoding a text and one blank. It
 * passes each path through scan, which turns whatever the listener receives into one comparable
 * string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot
import uts.sdk.modules.DCloudUniCamera.androidScanner

// The barcode-scanning module as the app's start joins it (BuildConfig.UTSHooksClassArray → AppHookProxy): the
// camera module's scanner reads a QR code from a picture file; a picture without one gives the module's fail text
// (camera frames: ScanCodeJobsTest).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeScanningTest : AppSession() {
    @Test
    fun scannerFromTheAppHookReadsAQrCodeFromAPicture() {
        // Runs the app with no steps, so that the hook the existing comment describes has joined
        // the scanner before scan dereferences androidScanner with !!.
        run()
        val qr = picture(File.createTempFile("scan", ".png").apply { deleteOnExit() }, "chulila://goods/42").path
        val blank = picture(File.createTempFile("scan", ".png").apply { deleteOnExit() }, null).path
        assertEquals("QR_CODE chulila://goods/42", scan(qr))
        assertEquals("fail no barcode found", scan(blank))
    }

    private fun scan(path: String): String {
        // The answer is read as soon as processScanBarCodeWithPhoto returns, so the asserts only
        // pass if the listener is called before that call returns; otherwise scan returns the
        // empty string.
        var answer = ""
        val listener = object : AndroidScannerListener {
            override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
                // Only the first decoded code is used, read as scan type, a space, then the
                // decoded text.
                answer = barcodeInformation[0].scanType + " " + barcodeInformation[0].result
            }
            override fun onScanFailure(error: String) {
                answer = "fail $error"
            }
            override fun needZoom() {}
            override fun onLight(light: Boolean) {}
        }
        // Limits the scan to QR codes.
        val types = UTSArray<String>().apply { add("qrCode") }
        androidScanner!!.processScanBarCodeWithPhoto(AndroidPhotoScannerOptions(types, path, listener))
        return answer
    }
}

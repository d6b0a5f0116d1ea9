/*
 * Runs uni.scanCode and the camera element through the typed commands scancode and takephoto.
 * System properties choose the picture the camera sees and the album folder. Each test draws QR
 * codes into PNG files with picture, then checks the scan result, the dialog, the camera state and
 * the photo file in the transcript. The taken photo is decoded back with ZXing to show it is the
 * camera's picture. @After clears both properties and deletes the temp folder.
 */
package uni.UNI1D3A2D5

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// uni.scanCode and the <camera> element, run as a page would call them (the typed commands scancode and takephoto):
// the camera stand-in sees the picture of chulila.camera.picture, the album is the folder of chulila.media.dir.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCodeJobsTest : AppSession() {
    private val dir = Files.createTempDirectory("scan").toFile()
    /**
     * The album folder inside it is created up front, so pictures can be written there.
     */
    private val album = File(dir, "album").apply { mkdirs() }

    @After
    fun clearSettings() {
        System.clearProperty("chulila.camera.picture")
        System.clearProperty("chulila.media.dir")
        dir.deleteRecursively()
    }

    @Test
    fun scanCodeReturnsTheQrCodeSeenByTheCamera() {
        camera(picture(File(dir, "qr.png"), "chulila://goods/42"))
        // "wait 1" gives the scanner time to see the frame.
        val out = run("scancode qrCode", "wait 1")
        assertShows(out, "[dialog uni:scanCode]", "[scanCode] QR_CODE chulila://goods/42", "[camera] off")
        // Once a code is returned, the dialog is no longer on screen.
        assertFalse(last(out).contains("[dialog"))
    }

    @Test
    fun noCodeKeepsScanningAndClosingGivesTheFailResult() {
        camera(picture(File(dir, "blank.png"), null))
        // A blank frame gives no result, so the dialog stays until 关闭 closes it with the fail
        // result.
        val out = run("scancode", "wait 2", "tap 关闭")
        assertFalse(out.contains("[scanCode] QR_CODE"))
        assertShows(out, "[scanCode] fail scanCode:fail", "[camera] off")
    }

    @Test
    fun twoCodesInAFrameAreOfferedToChooseFrom() {
        camera(picture(File(dir, "two.png"), "chulila://goods/1", "chulila://goods/2"))
        // With two codes in one frame, each gets a marker, and tapping the second returns its
        // text.
        val out = run("scancode", "wait 1", "tap chulila://goods/2")
        assertShows(out, "轻触选择要识别的码", "view.uni-scan-code-marker \"chulila://goods/1\"", "[scanCode] QR_CODE chulila://goods/2")
    }

    @Test
    fun albumPathReadsTheCodeOfTheChosenPicture() {
        // The camera sees a blank picture, so the only code available is the one in the album.
        camera(picture(File(dir, "blank.png"), null))
        picture(File(album, "a.png"), "chulila://album/7")
        System.setProperty("chulila.media.dir", album.path)
        val out = run("scancode", "tap 相册", "wait 1")
        assertShows(out, "[scanCode] QR_CODE chulila://album/7")
    }

    @Test
    fun cameraStartsTakesAPhotoIntoAFileAndStops() {
        camera(picture(File(dir, "qr.png"), "chulila://goods/9"))
        val out = run("scancode", "takephoto", "wait 1")
        assertShows(out, "[camera] on: qr.png (back)", "[camera] off")
        // The photo's path is read from the [takePhoto] line of the transcript.
        val photo = File(Regex("\\[takePhoto] (\\S+)").find(out)!!.groupValues[1])
        // the photo is the camera's picture: its code reads back
        val image = ImageIO.read(photo)
        // ARGB pixels of the whole photo, row by row, as RGBLuminanceSource expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        assertEquals("chulila://goods/9", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text)
    }

    /**
     * Every camera in the run shows this file.
     */
    private fun camera(file: File) = System.setProperty("chulila.camera.picture", file.path)
}

// QR codes of the texts side by side, 300x300 each, as a PNG; none (null): a white picture (BarcodeScanningTest's too)
fun picture(file: File, vararg texts: String?): File {
    // Each non-null text becomes a 300×300 QR bit matrix; null texts are dropped.
    val codes = texts.filterNotNull().map { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
    // One 300-pixel slot per code, but never less than one, so that no codes still gives a 300×300
    // white image; two codes give 600×300.
    val image = BufferedImage(300 * maxOf(1, codes.size), 300, BufferedImage.TYPE_INT_RGB)
    // Column x reads code x / 300 at column x % 300: for x = 450, code 1, column 150. A set bit is
    // black and anything else is white, including when there is no code at all.
    for (x in 0 until image.width) for (y in 0 until 300) image.setRGB(x, y, if (codes.getOrNull(x / 300)?.get(x % 300, y) == true) 0 else 0xFFFFFF)
    // The result is written as PNG to the given file, which the caller then points the camera or
    // album at.
    ImageIO.write(image, "png", file)
    return file
}

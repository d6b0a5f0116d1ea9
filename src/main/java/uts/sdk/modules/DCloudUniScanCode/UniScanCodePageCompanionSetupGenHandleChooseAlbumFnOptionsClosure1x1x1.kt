/*
 * Receives the scanner's result for an image picked from the album. A scan with codes reports only
 * the first one through emitSuccess. The exact failure message "no barcode found" keeps the dialog
 * open and shows the chosen file in the image-preview element. Any other failure emits the fail
 * event, cancels the animation and then closes the dialog page.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.createCameraContext
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

public class UniScanCodePageCompanionSetupGenHandleChooseAlbumFnOptionsClosure1x1x1(private val emitSuccess: KFunction<Unit>, private val isShowImagePreview: Ref<Boolean>, private val page: UniPage, private val filePath: String, private val failEventName: Ref<String>, private val cancelAnimation: KFunction<Unit>, private val closeDialogPage: KFunction<Unit>): AndroidScannerListener {
  override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
    // An empty result array emits nothing, which keeps the call from indexing element 0.
    if (numberEquals(barcodeInformation.length, 0)) {
      return
    }
    (this.emitSuccess as (BarcodeInformation) -> Unit)(barcodeInformation[0])
  }

  override fun onScanFailure(error: String) {
    if (error == "no barcode found") {
      // Nothing recognized in the chosen image: stop the camera frames and show the image instead
      createCameraContext()?.offAndroidCameraOriginalFrame()
      this.isShowImagePreview.value = true
      this.page.getElementById("image-preview")?.setAttribute("src", this.filePath)
      return
    }
    // The failure text is passed to the caller unchanged as errMsg, before the dialog is torn
    // down.
    `$emit`(this.failEventName.value, _uO("errMsg" to error))
    (this.cancelAnimation as () -> Unit)()
    (this.closeDialogPage as () -> Unit)()
  }

  /**
   * Zoom and light hints are ignored, since the result comes from a still image.
   */
  override fun needZoom() {}

  override fun onLight(light: Boolean) {}
}

/*
 * Receives results from live camera frames. Several codes with a screenshot, when no selection
 * view is open, hand off to the selection view. Otherwise the first code, if there is one, goes to
 * emitSuccess. Zoom requests step currentZoom toward maxZoom, and light reports drive isShowLight.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniCamera.CameraContextSetZoomOptions
import uts.sdk.modules.DCloudUniCamera.ScreenShot

public class UniScanCodePageCompanionSetupGenStartAnalysisFnOptionsClosure1x1x1(private val isShowSelectionView: Ref<Boolean>, private val context: CameraContext?, private val showSelectionViewFromVideoFrame: KFunction<Unit>, private val emitSuccess: KFunction<Unit>, private val currentZoom: Ref<Number>, private val maxZoom: Ref<Number>, private val flash: Ref<String>, private val isShowLight: Ref<Boolean>): AndroidScannerListener {
  override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
    // Several codes in one frame: freeze it and let the user pick one
    if (barcodeInformation.length > 1 && screenShot != null && !this.isShowSelectionView.value) {
      this.context?.offAndroidCameraOriginalFrame()
      (this.showSelectionViewFromVideoFrame as (UTSArray<BarcodeInformation>, ScreenShot) -> Unit)(barcodeInformation, screenShot)
      return
    }
    // Reached with a single code, or with several codes when there is no screenshot or the
    // selection view is already showing; in each case only the first code is reported.
    if (numberEquals(barcodeInformation.length, 0)) {
      return
    }
    (this.emitSuccess as (BarcodeInformation) -> Unit)(barcodeInformation[0])
  }

  override fun needZoom() {
    // Zoom in by a factor of 1.2, capped at the maximum zoom
    val zoom = Math.min(this.currentZoom.value * 1.2, this.maxZoom.value)
    // currentZoom changes only inside the callback passed to setZoom. For example, a current zoom
    // of 2 with a maximum of 2.2 gives min(2.4, 2.2) = 2.2.
    this.context?.setZoom(CameraContextSetZoomOptions(zoom, { _ ->
      this.currentZoom.value = zoom
    }))
  }

  override fun onLight(light: Boolean) {
    // With the flash set to torch, light reports leave isShowLight unchanged.
    if (this.flash.value == "torch") {
      return
    }
    this.isShowLight.value = light
  }

  /**
   * Failures on live frames raise no event.
   */
  override fun onScanFailure(error: String) {}
}

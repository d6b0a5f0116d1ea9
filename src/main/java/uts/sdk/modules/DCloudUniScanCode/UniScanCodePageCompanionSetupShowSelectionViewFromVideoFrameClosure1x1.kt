/*
 * Adapts gen_showSelectionViewFromVideoFrame_fn to a function of a barcode list and a ScreenShot.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.ScreenShot

/**
 * Only the Ref and the two callbacks persist between calls; barcodes and screenShot arrive with
 * each invocation and are passed after the captured values.
 */
internal class UniScanCodePageCompanionSetupShowSelectionViewFromVideoFrameClosure1x1 (
    private val isShowSelectionView: Ref<Boolean>,
    private val drawBgImage: KFunction<Unit>,
    private val attachTipsView: KFunction<Unit>
): ((UTSArray<BarcodeInformation>, ScreenShot) -> Unit) {
    override fun `invoke`(barcodes: UTSArray<BarcodeInformation>, screenShot: ScreenShot) {
        gen_showSelectionViewFromVideoFrame_fn(isShowSelectionView, drawBgImage, attachTipsView, barcodes, screenShot)
    }
}

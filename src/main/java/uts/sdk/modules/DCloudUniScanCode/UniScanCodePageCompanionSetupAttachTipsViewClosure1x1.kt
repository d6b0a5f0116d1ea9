/*
 * Captures the markers reference so attaching tips views becomes a function of the scanned
 * barcodes, forwarding each call to genAttachTipsViewFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

internal class UniScanCodePageCompanionSetupAttachTipsViewClosure1x1(private val markers: Ref<UTSArray<Marker>>): Function1<UTSArray<BarcodeInformation>, Unit> {
  override fun invoke(barcodes: UTSArray<BarcodeInformation>) = UniScanCodePage.genAttachTipsViewFn(markers, barcodes)
}

/*
 * Binds the success event name with the cancel-animation and close-dialog functions, so reporting
 * one barcode becomes a single-argument call that passes everything to genEmitSuccessFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

internal class UniScanCodePageCompanionSetupEmitSuccessClosure1x1(private val successEventName: Ref<String>, private val cancelAnimation: KFunction<Unit>, private val closeDialogPage: KFunction<Unit>): Function1<BarcodeInformation, Unit> {
  override fun invoke(barcode: BarcodeInformation) = UniScanCodePage.genEmitSuccessFn(successEventName, cancelAnimation, closeDialogPage, barcode)
}

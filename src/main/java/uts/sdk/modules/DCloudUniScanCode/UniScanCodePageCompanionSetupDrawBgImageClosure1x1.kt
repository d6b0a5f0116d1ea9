/*
 * Captures the page getter so drawing a background image from a ScreenShot becomes a one-argument
 * function that forwards to genDrawBgImageFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.ScreenShot

internal class UniScanCodePageCompanionSetupDrawBgImageClosure1x1(private val getPage: KFunction<UniPage>): Function1<ScreenShot, Unit> {
  override fun invoke(screenShot: ScreenShot) = UniScanCodePage.genDrawBgImageFn(getPage, screenShot)
}

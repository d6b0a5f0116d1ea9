/*
 * Pairs the preview-visibility flag with startAnalysis, so closing the image preview becomes a
 * no-argument function that delegates to genCloseImagePreviewFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupCloseImagePreviewClosure1x1(private val isShowImagePreview: Ref<Boolean>, private val startAnalysis: KFunction<Unit>): Function0<Unit> {
  override fun invoke() = UniScanCodePage.genCloseImagePreviewFn(isShowImagePreview, startAnalysis)
}

/*
 * Holds the animation reference so cancelling it becomes a no-argument function that forwards to
 * genCancelAnimationFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.vue.Ref

internal class UniScanCodePageCompanionSetupCancelAnimationClosure1x1(private val animation: Ref<UniAnimation?>): Function0<Unit> {
  override fun invoke() = UniScanCodePage.genCancelAnimationFn(animation)
}

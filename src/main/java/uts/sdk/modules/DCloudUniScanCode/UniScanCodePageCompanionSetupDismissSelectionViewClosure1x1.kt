/*
 * Captures markers, the selection-view flag and startAnalysis, turning dismissal of the selection
 * view into a no-argument function that forwards all three to genDismissSelectionViewFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupDismissSelectionViewClosure1x1(private val markers: Ref<UTSArray<Marker>>, private val isShowSelectionView: Ref<Boolean>, private val startAnalysis: KFunction<Unit>): Function0<Unit> {
  override fun invoke() = UniScanCodePage.genDismissSelectionViewFn(markers, isShowSelectionView, startAnalysis)
}

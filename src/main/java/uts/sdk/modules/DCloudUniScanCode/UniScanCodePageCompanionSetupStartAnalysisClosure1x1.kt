/*
 * Captures the nine values gen_startAnalysis_fn needs and exposes them as a single no-argument
 * function.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Six of the captured values are Ref objects held by reference, so any other holder of the same
 * Ref shares them; the three KFunction references, getPage included, are passed on, not called
 * here.
 */
internal class UniScanCodePageCompanionSetupStartAnalysisClosure1x1 (
    private val getPage: KFunction<UniPage>,
    private val currentZoom: Ref<Number>,
    private val scanType: Ref<UTSArray<String>>,
    private val isShowSelectionView: Ref<Boolean>,
    private val showSelectionViewFromVideoFrame: KFunction<Unit>,
    private val emitSuccess: KFunction<Unit>,
    private val maxZoom: Ref<Number>,
    private val flash: Ref<String>,
    private val isShowLight: Ref<Boolean>
): (() -> Unit) {
    override fun `invoke`() {
        gen_startAnalysis_fn(getPage, currentZoom, scanType, isShowSelectionView, showSelectionViewFromVideoFrame, emitSuccess, maxZoom, flash, isShowLight)
    }
}

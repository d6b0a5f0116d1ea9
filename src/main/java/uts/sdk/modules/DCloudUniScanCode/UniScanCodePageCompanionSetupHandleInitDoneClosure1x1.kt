/*
 * Adapts gen_handleInitDone_fn to a function of one UniCameraInitDoneEvent, so a caller holding
 * only the event can invoke it.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.UniCameraInitDoneEvent

internal class UniScanCodePageCompanionSetupHandleInitDoneClosure1x1 (
    private val maxZoom: Ref<Number>,
    private val bindDoubleClickListener: KFunction<Unit>,
    private val startAnalysis: KFunction<Unit>
): ((UniCameraInitDoneEvent) -> Unit) {
    /**
     * The event is passed last, after the three captured values, matching gen_handleInitDone_fn's
     * parameter order.
     */
    override fun `invoke`(event: UniCameraInitDoneEvent) {
        gen_handleInitDone_fn(maxZoom, bindDoubleClickListener, startAnalysis, event)
    }
}

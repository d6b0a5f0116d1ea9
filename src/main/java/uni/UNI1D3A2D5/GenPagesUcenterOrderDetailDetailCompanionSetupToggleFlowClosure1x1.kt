/*
 * Captures the flowCollapsed Ref and exposes gen_toggleFlow_fn as a no-argument callback, passing
 * that same Ref on every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupToggleFlowClosure1x1(
    val flowCollapsed: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_toggleFlow_fn(this.flowCollapsed)
    }
}

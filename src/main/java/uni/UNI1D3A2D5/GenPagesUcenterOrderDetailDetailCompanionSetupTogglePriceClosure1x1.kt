/*
 * Captures the priceCollapsed Ref and exposes gen_togglePrice_fn as a no-argument callback,
 * passing that same Ref on every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupTogglePriceClosure1x1(
    val priceCollapsed: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_togglePrice_fn(this.priceCollapsed)
    }
}

/*
 * Captures the orderInfoCollapsed Ref and exposes gen_toggleOrderInfo_fn as a no-argument
 * callback, passing that same Ref on every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupToggleOrderInfoClosure1x1(
    val orderInfoCollapsed: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_toggleOrderInfo_fn(this.orderInfoCollapsed)
    }
}

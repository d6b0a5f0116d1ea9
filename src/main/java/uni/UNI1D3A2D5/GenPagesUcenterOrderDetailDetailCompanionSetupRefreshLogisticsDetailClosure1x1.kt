/*
 * Captures loadLogistics once and exposes gen_refreshLogisticsDetail_fn as a no-argument callback,
 * passing the captured reference on every call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupRefreshLogisticsDetailClosure1x1(
    val loadLogistics: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_refreshLogisticsDetail_fn(this.loadLogistics)
    }
}

/*
 * Exposes gen_refreshOrderEffectiveStatus_fn as a no-argument callback over a captured function
 * reference and the order Ref. The same Ref instance goes out on every call, not a copy of its
 * value, so changes made to it elsewhere stay visible through it.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupRefreshOrderEffectiveStatusClosure1x1(
    val detailEffectiveStatus: KFunction<String>,
    val order: Ref<DetailOrder>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_refreshOrderEffectiveStatus_fn(this.detailEffectiveStatus, this.order)
    }
}

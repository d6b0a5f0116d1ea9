/*
 * Captures the order Ref and two helper function references, then exposes
 * gen_requestBuyerNameFromSupabase_fn as a two-argument callback. The caller supplies only the
 * token and the allowLocalFallback flag on each call. The captured objects stay fixed for the life
 * of this instance and are passed ahead of those two arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupRequestBuyerNameFromSupabaseClosure1x1(
    val order: Ref<DetailOrder>,
    val readProfileNameFromTextBlock: KFunction<String>,
    val applyBuyerProfileName: KFunction<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(token: String, allowLocalFallback: Boolean) {
        GenPagesUcenterOrderDetailDetail.gen_requestBuyerNameFromSupabase_fn(this.order, this.readProfileNameFromTextBlock, this.applyBuyerProfileName, token, allowLocalFallback)
    }
}

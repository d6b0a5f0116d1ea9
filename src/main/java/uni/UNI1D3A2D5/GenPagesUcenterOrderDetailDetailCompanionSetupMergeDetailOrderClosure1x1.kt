/*
 * Binds detailEffectiveStatus once so that gen_mergeDetailOrder_fn can be used as a two-argument
 * function of the base and next orders.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupMergeDetailOrderClosure1x1(
  private val detailEffectiveStatus: KFunction<String>,
) : (DetailOrder, DetailOrder) -> DetailOrder {
  override fun invoke(base: DetailOrder, next: DetailOrder): DetailOrder {
    return GenPagesUcenterOrderDetailDetail.gen_mergeDetailOrder_fn(this.detailEffectiveStatus, base, next)
  }
}

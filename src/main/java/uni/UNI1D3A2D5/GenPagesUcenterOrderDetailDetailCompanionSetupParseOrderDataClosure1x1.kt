/*
 * Binds detailEffectiveStatus so that gen_parseOrderData_fn works as a one-argument function from
 * any detail value to a DetailOrder.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupParseOrderDataClosure1x1(
  private val detailEffectiveStatus: KFunction<String>,
) : (Any) -> DetailOrder {
  override fun invoke(detail: Any): DetailOrder {
    return GenPagesUcenterOrderDetailDetail.gen_parseOrderData_fn(this.detailEffectiveStatus, detail)
  }
}

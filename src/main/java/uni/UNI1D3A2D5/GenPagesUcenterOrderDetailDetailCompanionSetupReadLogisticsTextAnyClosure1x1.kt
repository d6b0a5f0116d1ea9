/*
 * A stateless singleton that passes its four string arguments straight to
 * gen_readLogisticsTextAny_fn and returns that text.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupReadLogisticsTextAnyClosure1x1 : (String, String, String, String) -> String {
  override fun invoke(logistics: String, a: String, b: String, c: String): String {
    return GenPagesUcenterOrderDetailDetail.gen_readLogisticsTextAny_fn(logistics, a, b, c)
  }
}

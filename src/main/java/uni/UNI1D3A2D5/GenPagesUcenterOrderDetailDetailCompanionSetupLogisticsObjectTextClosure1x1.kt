/*
 * A stateless singleton that hands its four arguments unchanged to
 * GenPagesUcenterOrderDetailDetail.gen_logisticsObjectText_fn and returns that string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupLogisticsObjectTextClosure1x1 : (Any?, String, String, String) -> String {
  override fun invoke(value: Any?, a: String, b: String, data: String): String {
    return GenPagesUcenterOrderDetailDetail.gen_logisticsObjectText_fn(value, a, b, data)
  }
}

/*
 * A stateless singleton that exposes gen_normalizeDetailStatus_fn as a (String) -> String function
 * value.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupNormalizeDetailStatusClosure1x1 : (String) -> String {
  override fun invoke(status: String): String {
    return GenPagesUcenterOrderDetailDetail.gen_normalizeDetailStatus_fn(status)
  }
}

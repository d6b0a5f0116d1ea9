/*
 * A stateless singleton that exposes gen_readNumberText_fn as a two-string-argument function
 * value.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupReadNumberTextClosure1x1 : (String, String) -> String {
  override fun invoke(value: String, a: String): String {
    return GenPagesUcenterOrderDetailDetail.gen_readNumberText_fn(value, a)
  }
}

/*
 * A stateless singleton that forwards a source, a path and two more strings to
 * gen_readDetailTextAny_fn unchanged.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupReadDetailTextAnyClosure1x1 : (String, String, String, String) -> String {
  override fun invoke(source: String, path: String, a: String, b: String): String {
    return GenPagesUcenterOrderDetailDetail.gen_readDetailTextAny_fn(source, path, a, b)
  }
}

/*
 * A singleton no-argument callback that only forwards to gen_noopTap_fn.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupNoopTapClosure1x1 : () -> Unit {
  override fun invoke() {
    return GenPagesUcenterOrderDetailDetail.gen_noopTap_fn()
  }
}

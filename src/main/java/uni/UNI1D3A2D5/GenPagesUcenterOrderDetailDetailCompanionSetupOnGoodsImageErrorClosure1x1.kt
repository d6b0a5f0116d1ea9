/*
 * Captures the order Ref and defaultImage so that gen_onGoodsImageError_fn can run as a
 * no-argument callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupOnGoodsImageErrorClosure1x1(
  private val order: Ref<DetailOrder>,
  private val defaultImage: String,
) : () -> Unit {
  override fun invoke() {
    return GenPagesUcenterOrderDetailDetail.gen_onGoodsImageError_fn(this.order, this.defaultImage)
  }
}

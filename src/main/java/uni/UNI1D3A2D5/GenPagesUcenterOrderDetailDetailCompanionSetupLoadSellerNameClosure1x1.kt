/*
 * Adapts a seller-id callback into a call to
 * GenPagesUcenterOrderDetailDetail.gen_loadSellerName_fn, passing along three function references
 * and the order and sellerName Refs that are fixed when the instance is built.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupLoadSellerNameClosure1x1(
  private val extractObjectText: KFunction<String>,
  private val readNumberText: KFunction<String>,
  private val isBrokenSnapshotText: KFunction<Boolean>,
  private val order: Ref<DetailOrder>,
  private val sellerName: Ref<String>,
) : (String) -> Unit {
  /**
   * Every call reuses the same captured Refs and adds only the given sellerId.
   */
  override fun invoke(sellerId: String) {
    return GenPagesUcenterOrderDetailDetail.gen_loadSellerName_fn(this.extractObjectText, this.readNumberText, this.isBrokenSnapshotText, this.order, this.sellerName, sellerId)
  }
}

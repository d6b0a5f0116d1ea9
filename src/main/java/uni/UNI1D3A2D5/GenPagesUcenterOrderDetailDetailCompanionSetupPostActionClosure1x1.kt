/*
 * Captures the order Ref and the loadOrder reference so that gen_postAction_fn can be called with
 * just a URL and a loading title.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupPostActionClosure1x1(
  private val order: Ref<DetailOrder>,
  private val loadOrder: KFunction<Unit>,
) : (String, String) -> Unit {
  override fun invoke(url: String, loadingTitle: String) {
    return GenPagesUcenterOrderDetailDetail.gen_postAction_fn(this.order, this.loadOrder, url, loadingTitle)
  }
}

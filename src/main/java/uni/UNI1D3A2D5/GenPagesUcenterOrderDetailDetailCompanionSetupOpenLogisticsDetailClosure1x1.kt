/*
 * Captures the showingLogisticsDetail flag and the loadLogistics reference so that
 * gen_openLogisticsDetail_fn can fire as a no-argument callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupOpenLogisticsDetailClosure1x1(
  private val showingLogisticsDetail: Ref<Boolean>,
  private val loadLogistics: KFunction<Unit>,
) : () -> Unit {
  override fun invoke() {
    return GenPagesUcenterOrderDetailDetail.gen_openLogisticsDetail_fn(this.showingLogisticsDetail, this.loadLogistics)
  }
}

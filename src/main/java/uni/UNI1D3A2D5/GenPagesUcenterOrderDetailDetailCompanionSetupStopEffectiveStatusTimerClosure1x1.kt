/*
 * Passes the captured AtomicReference timer slot to gen_stopEffectiveStatusTimer_fn on each call.
 * When the start-timer closure holds the same instance, both work on one handle.
 */
package uni.UNI1D3A2D5

import java.util.concurrent.atomic.AtomicReference

class GenPagesUcenterOrderDetailDetailCompanionSetupStopEffectiveStatusTimerClosure1x1(
    val effectiveStatusTimer: AtomicReference<Number?>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_stopEffectiveStatusTimer_fn(this.effectiveStatusTimer)
    }
}

/*
 * Exposes gen_startEffectiveStatusTimer_fn as a no-argument callback that takes the
 * AtomicReference timer slot and refreshOrderEffectiveStatus. When the stop-timer closure holds
 * the same AtomicReference, both act on one shared handle.
 */
package uni.UNI1D3A2D5

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupStartEffectiveStatusTimerClosure1x1(
    val effectiveStatusTimer: AtomicReference<Number?>,
    val refreshOrderEffectiveStatus: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_startEffectiveStatusTimer_fn(this.effectiveStatusTimer, this.refreshOrderEffectiveStatus)
    }
}

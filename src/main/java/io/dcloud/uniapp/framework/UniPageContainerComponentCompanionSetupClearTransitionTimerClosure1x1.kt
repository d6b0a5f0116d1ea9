/*
 * Wraps one Ref<Number> as a no-argument function, so each call runs gen_clearTransitionTimer_fn
 * on that same Ref.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref

// Binds the setup state captured for gen_clearTransitionTimer_fn.
internal class UniPageContainerComponentCompanionSetupClearTransitionTimerClosure1x1(
    private val transitionTimer: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        UniPageContainerComponent.gen_clearTransitionTimer_fn(transitionTimer)
    }
}

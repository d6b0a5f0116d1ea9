/*
 * Packages captured setup values as a no-argument function that forwards them to
 * gen_closeContainer_fn on every call.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_closeContainer_fn.
internal class UniPageContainerComponentCompanionSetupCloseContainerClosure1x1(
    private val isAnimating: Ref<Boolean>,
    private val instanceId: Ref<Number>,
    private val instance: ComponentInternalInstance?,
    private val isEntered: Ref<Boolean>,
    private val listenTransitionEnd: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // The nullable instance is passed through unchecked, and each Ref is the object captured
        // at setup, so its current value applies at call time.
        UniPageContainerComponent.gen_closeContainer_fn(
            isAnimating,
            instanceId,
            instance,
            isEntered,
            listenTransitionEnd,
        )
    }
}

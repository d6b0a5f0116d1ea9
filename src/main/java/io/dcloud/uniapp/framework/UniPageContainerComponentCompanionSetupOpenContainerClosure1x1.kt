/*
 * A zero-argument function object that keeps the Ref objects, the possibly null component instance
 * and two function references it was built with. Each call forwards all seven, in constructor
 * order, to UniPageContainerComponent.gen_openContainer_fn, passing the same Ref objects each time
 * rather than copies of their values.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_openContainer_fn.
internal class UniPageContainerComponentCompanionSetupOpenContainerClosure1x1(
    private val showPageContainer: Ref<Boolean>,
    private val isEntered: Ref<Boolean>,
    private val instanceId: Ref<Number>,
    private val resetDragState: KFunction<Unit>,
    private val instance: ComponentInternalInstance?,
    private val isAnimating: Ref<Boolean>,
    private val listenTransitionEnd: KFunction<Unit>
) : () -> Unit {
    /**
     * Takes no arguments, so it fits wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        // A null instance is passed through unchecked.
        UniPageContainerComponent.gen_openContainer_fn(
            showPageContainer,
            isEntered,
            instanceId,
            resetDragState,
            instance,
            isAnimating,
            listenTransitionEnd,
        )
    }
}

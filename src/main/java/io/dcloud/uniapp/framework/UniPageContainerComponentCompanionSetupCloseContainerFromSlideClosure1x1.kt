/*
 * Packages seven captured values as a no-argument function that forwards them, in constructor
 * order, to gen_closeContainerFromSlide_fn on every call. The drag flag is held in an
 * AtomicReference<Boolean?>, so it may hold null.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_closeContainerFromSlide_fn.
internal class UniPageContainerComponentCompanionSetupCloseContainerFromSlideClosure1x1(
    private val isAnimating: Ref<Boolean>,
    private val instanceId: Ref<Number>,
    private val isDragging: AtomicReference<Boolean?>,
    private val isSlideClosing: Ref<Boolean>,
    private val isSlideLeaving: Ref<Boolean>,
    private val instance: ComponentInternalInstance?,
    private val listenTransitionEnd: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // isAnimating, isSlideClosing and isSlideLeaving share the type Ref<Boolean>, so swapping
        // any two of them would still compile; keep this order.
        UniPageContainerComponent.gen_closeContainerFromSlide_fn(
            isAnimating,
            instanceId,
            isDragging,
            isSlideClosing,
            isSlideLeaving,
            instance,
            listenTransitionEnd,
        )
    }
}

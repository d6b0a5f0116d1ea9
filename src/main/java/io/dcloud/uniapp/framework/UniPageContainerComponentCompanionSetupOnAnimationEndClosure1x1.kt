/*
 * Turns captured setup values into a (String) -> Unit callback that forwards them, followed by the
 * event string, to gen_onAnimationEnd_fn.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_onAnimationEnd_fn.
internal class UniPageContainerComponentCompanionSetupOnAnimationEndClosure1x1(
    private val isAnimating: Ref<Boolean>,
    private val clearTransitionTimer: KFunction<Unit>,
    private val showPageContainer: Ref<Boolean>,
    private val isEntered: Ref<Boolean>,
    private val resetDragState: KFunction<Unit>,
    private val instance: ComponentInternalInstance?
) : (String) -> Unit {
    override fun invoke(event: String) {
        // isAnimating, showPageContainer and isEntered are all Ref<Boolean>, so the compiler
        // checks their order only by count, not by type; a swap would go unnoticed.
        UniPageContainerComponent.gen_onAnimationEnd_fn(
            isAnimating,
            clearTransitionTimer,
            showPageContainer,
            isEntered,
            resetDragState,
            instance,
            event,
        )
    }
}

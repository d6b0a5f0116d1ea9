/*
 * Adapts captured setup values into a (String) -> Unit callback: each call passes the four stored
 * values plus the received event string to gen_listenTransitionEnd_fn.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_listenTransitionEnd_fn.
internal class UniPageContainerComponentCompanionSetupListenTransitionEndClosure1x1(
    private val clearTransitionTimer: KFunction<Unit>,
    private val transitionTimer: Ref<Number>,
    private val props: UniPageContainerComponent,
    private val onAnimationEnd: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(event: String) {
        // props is typed as the component itself rather than a separate props object.
        UniPageContainerComponent.gen_listenTransitionEnd_fn(
            clearTransitionTimer,
            transitionTimer,
            props,
            onAnimationEnd,
            event,
        )
    }
}

/*
 * A (UniPointerEvent) -> Unit handler that passes the captured isAnimating Ref, the nullable
 * instance and the closeContainer reference, followed by the pointer event, to
 * gen_onClickOverlay_fn.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_onClickOverlay_fn.
internal class UniPageContainerComponentCompanionSetupOnClickOverlayClosure1x1(
    private val isAnimating: Ref<Boolean>,
    private val instance: ComponentInternalInstance?,
    private val closeContainer: KFunction<Unit>
) : (UniPointerEvent) -> Unit {
    override fun invoke(event: UniPointerEvent) {
        // The event is forwarded as received, with no filtering here.
        UniPageContainerComponent.gen_onClickOverlay_fn(
            isAnimating,
            instance,
            closeContainer,
            event,
        )
    }
}

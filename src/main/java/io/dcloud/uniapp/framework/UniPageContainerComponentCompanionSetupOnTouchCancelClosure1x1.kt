/*
 * A no-argument function that hands the component, the drag flag and resetDragState to
 * gen_onTouchCancel_fn on each call.
 */
package io.dcloud.uniapp.framework

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_onTouchCancel_fn.
internal class UniPageContainerComponentCompanionSetupOnTouchCancelClosure1x1(
    private val props: UniPageContainerComponent,
    private val isDragging: AtomicReference<Boolean?>,
    private val resetDragState: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // isDragging may hold null; the holder itself is passed, not its value.
        UniPageContainerComponent.gen_onTouchCancel_fn(
            props,
            isDragging,
            resetDragState,
        )
    }
}

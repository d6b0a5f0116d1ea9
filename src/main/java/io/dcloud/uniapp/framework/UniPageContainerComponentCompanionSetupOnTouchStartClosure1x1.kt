/*
 * A (UniTouchEvent) -> Unit handler that forwards the component, three AtomicReference<Number?>
 * holders and the drag flag, then the touch event, to gen_onTouchStart_fn.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniTouchEvent
import java.util.concurrent.atomic.AtomicReference

// Binds the setup state captured for gen_onTouchStart_fn.
internal class UniPageContainerComponentCompanionSetupOnTouchStartClosure1x1(
    private val props: UniPageContainerComponent,
    private val touchStartX: AtomicReference<Number?>,
    private val touchStartY: AtomicReference<Number?>,
    private val touchStartTime: AtomicReference<Number?>,
    private val isDragging: AtomicReference<Boolean?>
) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        // The holders are passed themselves rather than their values, so anything the callee
        // stores in them stays there after this call returns.
        UniPageContainerComponent.gen_onTouchStart_fn(
            props,
            touchStartX,
            touchStartY,
            touchStartTime,
            isDragging,
            event,
        )
    }
}

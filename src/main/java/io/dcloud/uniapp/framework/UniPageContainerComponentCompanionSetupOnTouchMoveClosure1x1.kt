/*
 * A (UniTouchEvent) -> Unit handler that passes the component, the start coordinate holders, the
 * drag flag and translateValue, then the touch event, to gen_onTouchMove_fn.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

// Binds the setup state captured for gen_onTouchMove_fn.
internal class UniPageContainerComponentCompanionSetupOnTouchMoveClosure1x1(
    private val props: UniPageContainerComponent,
    private val touchStartX: AtomicReference<Number?>,
    private val touchStartY: AtomicReference<Number?>,
    private val isDragging: AtomicReference<Boolean?>,
    private val translateValue: Ref<Number>
) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        // touchStartX and touchStartY are both AtomicReference<Number?>, so only their position
        // keeps them apart, and either may hold null.
        UniPageContainerComponent.gen_onTouchMove_fn(
            props,
            touchStartX,
            touchStartY,
            isDragging,
            translateValue,
            event,
        )
    }
}

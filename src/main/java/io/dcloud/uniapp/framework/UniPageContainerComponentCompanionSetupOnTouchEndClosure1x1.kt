/*
 * A no-argument function that forwards eight captured values to gen_onTouchEnd_fn on each call.
 * touchStartTime and isDragging may hold null, while maxSliderDistance and minSliderVelocity are
 * plain Numbers fixed at construction.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

// Binds the setup state captured for gen_onTouchEnd_fn.
internal class UniPageContainerComponentCompanionSetupOnTouchEndClosure1x1(
    private val props: UniPageContainerComponent,
    private val isDragging: AtomicReference<Boolean?>,
    private val touchStartTime: AtomicReference<Number?>,
    private val translateValue: Ref<Number>,
    private val maxSliderDistance: Number,
    private val minSliderVelocity: Number,
    private val closeContainerFromSlide: KFunction<Unit>,
    private val resetDragState: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // The two thresholds are passed by position and share the type Number, so swapping them
        // would compile unnoticed.
        UniPageContainerComponent.gen_onTouchEnd_fn(
            props,
            isDragging,
            touchStartTime,
            translateValue,
            maxSliderDistance,
            minSliderVelocity,
            closeContainerFromSlide,
            resetDragState,
        )
    }
}

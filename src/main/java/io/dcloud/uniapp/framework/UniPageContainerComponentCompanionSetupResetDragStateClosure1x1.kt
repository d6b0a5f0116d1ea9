/*
 * Packages four pieces of drag state into a no-argument function object that can be handed around
 * as a callback. Each call passes the same captured holders to UniPageContainerComponent's reset
 * routine.
 */
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

internal class UniPageContainerComponentCompanionSetupResetDragStateClosure1x1 : () -> Unit {
    constructor(isDragging: AtomicReference<Boolean?>, isSlideClosing: Ref<Boolean>, isSlideLeaving: Ref<Boolean>, translateValue: Ref<Number>) : super() {
        this.`isDragging` = isDragging
        this.`isSlideClosing` = isSlideClosing
        this.`isSlideLeaving` = isSlideLeaving
        this.`translateValue` = translateValue
    }
    internal val `isDragging`: AtomicReference<Boolean?>
    internal val `isSlideClosing`: Ref<Boolean>
    internal val `isSlideLeaving`: Ref<Boolean>
    internal val `translateValue`: Ref<Number>
    override fun invoke() {
        // The holders are stored rather than their current values, so the reset acts on whatever
        // state they hold when it runs.
        return UniPageContainerComponent.`setupLambda18GenResetDragStateFn`(isDragging, isSlideClosing, isSlideLeaving, translateValue)
    }
}

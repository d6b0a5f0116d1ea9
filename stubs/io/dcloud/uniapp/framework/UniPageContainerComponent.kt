// Stand-in for DCloud's uni-app x framework: the built-in <page-container> component around its 12 closures (open/close with a timed transition, overlay tap, slide down to close).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

open class UniPageContainerComponent(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var show: Boolean by `$props`
    open var duration: Number by `$props`
    open var overlay: Boolean by `$props`
    open var position: String by `$props`
    open var closeOnSlideDown: Boolean by `$props`

    companion object {
        var name = "page-container"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("beforeenter" to null, "enter" to null, "afterenter" to null, "beforeleave" to null, "leave" to null, "afterleave" to null, "clickoverlay" to null, "update:show" to null)
        /**
         * Five props are declared here; uni-app's page-container also accepts z-index, round,
         * overlay-style and custom-style, which this stub neither declares nor applies to the
         * rendered views.
         */
        var props = _nP(_uM(
            "show" to _uM("type" to "Boolean", "default" to false),
            "duration" to _uM("type" to "Number", "default" to 300),
            "overlay" to _uM("type" to "Boolean", "default" to true),
            "position" to _uM("type" to "String", "default" to "bottom"),
            "closeOnSlideDown" to _uM("type" to "Boolean", "default" to false)
        ))
        var propsNeedCastKeys = _uA("show", "duration", "overlay", "position", "closeOnSlideDown")
        var components: Map<String, CreateVueComponent> = _uM()

        var setup: (__props: UniPageContainerComponent) -> Any? = fun(__props: UniPageContainerComponent): Any? {
            val instance = getCurrentInstance()
            val showPageContainer = ref(false)
            val isEntered = ref(false)
            val isAnimating = ref(false)
            val instanceId = ref<Number>(0)
            val transitionTimer = ref<Number>(0)
            val isSlideClosing = ref(false)
            val isSlideLeaving = ref(false)
            val translateValue = ref<Number>(0)
            val isDragging = AtomicReference<Boolean?>(false)
            val touchStartX = AtomicReference<Number?>(0)
            val touchStartY = AtomicReference<Number?>(0)
            val touchStartTime = AtomicReference<Number?>(0)
            val clearTransitionTimer = UniPageContainerComponentCompanionSetupClearTransitionTimerClosure1x1(transitionTimer)
            val resetDragState = UniPageContainerComponentCompanionSetupResetDragStateClosure1x1(isDragging, isSlideClosing, isSlideLeaving, translateValue)
            val onAnimationEnd = UniPageContainerComponentCompanionSetupOnAnimationEndClosure1x1(isAnimating, clearTransitionTimer::invoke, showPageContainer, isEntered, resetDragState::invoke, instance)
            val listenTransitionEnd = UniPageContainerComponentCompanionSetupListenTransitionEndClosure1x1(clearTransitionTimer::invoke, transitionTimer, __props, onAnimationEnd::invoke)
            val openContainer = UniPageContainerComponentCompanionSetupOpenContainerClosure1x1(showPageContainer, isEntered, instanceId, resetDragState::invoke, instance, isAnimating, listenTransitionEnd::invoke)
            val closeContainer = UniPageContainerComponentCompanionSetupCloseContainerClosure1x1(isAnimating, instanceId, instance, isEntered, listenTransitionEnd::invoke)
            val closeContainerFromSlide = UniPageContainerComponentCompanionSetupCloseContainerFromSlideClosure1x1(isAnimating, instanceId, isDragging, isSlideClosing, isSlideLeaving, instance, listenTransitionEnd::invoke)
            val onClickOverlay = UniPageContainerComponentCompanionSetupOnClickOverlayClosure1x1(isAnimating, instance, closeContainer::invoke)
            val onTouchStart = UniPageContainerComponentCompanionSetupOnTouchStartClosure1x1(__props, touchStartX, touchStartY, touchStartTime, isDragging)
            val onTouchMove = UniPageContainerComponentCompanionSetupOnTouchMoveClosure1x1(__props, touchStartX, touchStartY, isDragging, translateValue)
            val onTouchEnd = UniPageContainerComponentCompanionSetupOnTouchEndClosure1x1(__props, isDragging, touchStartTime, translateValue, 120, 0.5, closeContainerFromSlide::invoke, resetDragState::invoke)
            val onTouchCancel = UniPageContainerComponentCompanionSetupOnTouchCancelClosure1x1(__props, isDragging, resetDragState::invoke)
            watch({ __props.show }, fun(show: Boolean, _: Boolean) {
                if (show) openContainer() else if (showPageContainer.value) closeContainer()
            })
            if (__props.show) openContainer()
            return fun(): Any? {
                if (!showPageContainer.value) return _cC("v-if", true)
                // The container view is rendered with no children, so content placed inside the
                // component never reaches the screen, unlike uni-app's page-container, which shows
                // its default slot in the panel; translateValue, isSlideClosing and isSlideLeaving
                // are set by the touch handlers but feed no style or class here, so a drag only
                // decides whether onTouchEnd closes the panel.
                return _cE("view", _uM("class" to "uni-page-container-wrapper"), _uA(
                    if (__props.overlay) _cE("view", _uM("class" to "uni-page-container-overlay", "onClick" to onClickOverlay)) else _cC("v-if", true),
                    _cE("view", _uM("class" to "uni-page-container uni-page-container-" + __props.position, "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchCancel))
                ))
            }
        }

        fun gen_clearTransitionTimer_fn(transitionTimer: Ref<Number>) {
            transitionTimer.value = 0
        }

        // the transition ends after `duration` ms, unless cleared or restarted before (the timer id no longer current)
        fun gen_listenTransitionEnd_fn(clearTransitionTimer: KFunction<Unit>, transitionTimer: Ref<Number>, props: UniPageContainerComponent, onAnimationEnd: KFunction<Unit>, event: String) {
            (clearTransitionTimer as () -> Unit)()
            var id: Number = 0
            id = setTimeout({ if (transitionTimer.value == id) (onAnimationEnd as (String) -> Unit)(event) }, props.duration)
            transitionTimer.value = id
        }

        fun gen_onAnimationEnd_fn(isAnimating: Ref<Boolean>, clearTransitionTimer: KFunction<Unit>, showPageContainer: Ref<Boolean>, isEntered: Ref<Boolean>, resetDragState: KFunction<Unit>, instance: ComponentInternalInstance?, event: String) {
            (clearTransitionTimer as () -> Unit)()
            isAnimating.value = false
            if (event == "enter") {
                isEntered.value = true
                instance?.emit("afterenter")
            } else {
                showPageContainer.value = false
                isEntered.value = false
                (resetDragState as () -> Unit)()
                instance?.emit("afterleave")
                instance?.emit("update:show", false)
            }
        }

        fun gen_openContainer_fn(showPageContainer: Ref<Boolean>, isEntered: Ref<Boolean>, instanceId: Ref<Number>, resetDragState: KFunction<Unit>, instance: ComponentInternalInstance?, isAnimating: Ref<Boolean>, listenTransitionEnd: KFunction<Unit>) {
            (resetDragState as () -> Unit)()
            instanceId.value = instanceId.value.toInt() + 1
            instance?.emit("beforeenter")
            showPageContainer.value = true
            isEntered.value = false
            isAnimating.value = true
            instance?.emit("enter")
            (listenTransitionEnd as (String) -> Unit)("enter")
        }

        fun gen_closeContainer_fn(isAnimating: Ref<Boolean>, instanceId: Ref<Number>, instance: ComponentInternalInstance?, isEntered: Ref<Boolean>, listenTransitionEnd: KFunction<Unit>) {
            instanceId.value = instanceId.value.toInt() + 1
            instance?.emit("beforeleave")
            isEntered.value = false
            isAnimating.value = true
            instance?.emit("leave")
            (listenTransitionEnd as (String) -> Unit)("leave")
        }

        fun gen_closeContainerFromSlide_fn(isAnimating: Ref<Boolean>, instanceId: Ref<Number>, isDragging: AtomicReference<Boolean?>, isSlideClosing: Ref<Boolean>, isSlideLeaving: Ref<Boolean>, instance: ComponentInternalInstance?, listenTransitionEnd: KFunction<Unit>) {
            isDragging.set(false)
            isSlideClosing.value = true
            isSlideLeaving.value = true
            instanceId.value = instanceId.value.toInt() + 1
            instance?.emit("beforeleave")
            isAnimating.value = true
            instance?.emit("leave")
            (listenTransitionEnd as (String) -> Unit)("leave")
        }

        fun gen_onClickOverlay_fn(isAnimating: Ref<Boolean>, instance: ComponentInternalInstance?, closeContainer: KFunction<Unit>, event: UniPointerEvent) {
            instance?.emit("clickoverlay", event)
            if (!isAnimating.value) (closeContainer as () -> Unit)()
        }

        fun gen_onTouchStart_fn(props: UniPageContainerComponent, touchStartX: AtomicReference<Number?>, touchStartY: AtomicReference<Number?>, touchStartTime: AtomicReference<Number?>, isDragging: AtomicReference<Boolean?>, event: UniTouchEvent) {
            if (!props.closeOnSlideDown || event.touches.size == 0) return
            touchStartX.set(event.touches[0].clientX)
            touchStartY.set(event.touches[0].clientY)
            touchStartTime.set(Date.now())
            isDragging.set(false)
        }

        // a move mostly downwards drags the container with the finger
        fun gen_onTouchMove_fn(props: UniPageContainerComponent, touchStartX: AtomicReference<Number?>, touchStartY: AtomicReference<Number?>, isDragging: AtomicReference<Boolean?>, translateValue: Ref<Number>, event: UniTouchEvent) {
            if (!props.closeOnSlideDown || event.touches.size == 0) return
            val dx = event.touches[0].clientX.toDouble() - (touchStartX.get() ?: 0).toDouble()
            val dy = event.touches[0].clientY.toDouble() - (touchStartY.get() ?: 0).toDouble()
            if (isDragging.get() != true && (dy <= 0 || Math.abs(dy) < Math.abs(dx))) return
            isDragging.set(true)
            translateValue.value = Math.max(0.0, dy)
        }

        // far enough or fast enough (px/ms) closes it, else it springs back
        fun gen_onTouchEnd_fn(props: UniPageContainerComponent, isDragging: AtomicReference<Boolean?>, touchStartTime: AtomicReference<Number?>, translateValue: Ref<Number>, maxSliderDistance: Number, minSliderVelocity: Number, closeContainerFromSlide: KFunction<Unit>, resetDragState: KFunction<Unit>) {
            if (!props.closeOnSlideDown || isDragging.get() != true) return
            val elapsed = Math.max(1.0, Date.now().toDouble() - (touchStartTime.get() ?: 0).toDouble())
            val distance = translateValue.value.toDouble()
            if (distance > maxSliderDistance.toDouble() || distance / elapsed > minSliderVelocity.toDouble()) (closeContainerFromSlide as () -> Unit)() else (resetDragState as () -> Unit)()
        }

        fun gen_onTouchCancel_fn(props: UniPageContainerComponent, isDragging: AtomicReference<Boolean?>, resetDragState: KFunction<Unit>) {
            if (isDragging.get() == true) (resetDragState as () -> Unit)()
        }

        fun setupLambda18GenResetDragStateFn(isDragging: AtomicReference<Boolean?>, isSlideClosing: Ref<Boolean>, isSlideLeaving: Ref<Boolean>, translateValue: Ref<Number>) {
            isDragging.set(false)
            isSlideClosing.value = false
            isSlideLeaving.value = false
            translateValue.value = 0
        }
    }
}

val UniPageContainerComponentClass = CreateVueComponent(UniPageContainerComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniPageContainerComponent.name, inheritAttrs = UniPageContainerComponent.inheritAttrs, inject = UniPageContainerComponent.inject, props = UniPageContainerComponent.props, propsNeedCastKeys = UniPageContainerComponent.propsNeedCastKeys, emits = UniPageContainerComponent.emits, components = UniPageContainerComponent.components, setup = fun(component: VueComponent): Any? {
        return UniPageContainerComponent.setup(component as UniPageContainerComponent)
    })
}, fun(instance, renderer): UniPageContainerComponent {
    return UniPageContainerComponent(instance)
})

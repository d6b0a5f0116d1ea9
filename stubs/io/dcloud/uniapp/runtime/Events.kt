// Stand-in for DCloud's uni-app x runtime: event objects and the page object of the page stack.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ReactiveEffect
import io.dcloud.uniapp.vue.VNode

open class UniEvent(var type: String)

open class UniPointerEvent(type: String) : UniEvent(type)

open class UniCustomEvent<T>(type: String, var detail: T) : UniEvent(type)

open class UniInputEventDetail(var value: String)

open class UniInputEvent(type: String, detail: UniInputEventDetail) : UniCustomEvent<UniInputEventDetail>(type, detail)

open class UniPage(val route: String, val options: OnLoadOptions) {
    internal lateinit var vm: Page
    internal var title: String? = null
    internal var shown = false
    private var dirty = true
    private var tree = VNode("#page", null, null)
    // re-runs nothing itself: a change to anything read during render marks the page for a re-render
    private val effect = ReactiveEffect({ vm.`$render`() }, { dirty = true })

    internal fun invalidate() {
        dirty = true
    }

    internal fun render(): VNode {
        if (dirty) {
            dirty = false
            tree = VNode("#page", null, null)
            tree.mount(effect.run())
        }
        return tree
    }

    internal fun stop() = effect.stop()
}

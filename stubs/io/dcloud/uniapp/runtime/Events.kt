// Stand-in for DCloud's uni-app x runtime: event objects and the page object of the page stack.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.UniSDKEngine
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
            attach(tree, HashMap())
        }
        return tree
    }

    // the elements of registered tags, the n-th node of a tag keeping the n-th element; changed attributes passed on
    private val elements = HashMap<String, UniElement<*>>()

    private fun attach(n: VNode, seen: HashMap<String, Int>) {
        for (k in n.kids) {
            UniSDKEngine.elements[k.tag]?.let { cls ->
                val i = seen.merge(k.tag, 1, Int::plus)
                val el = elements.getOrPut("${k.tag}#$i") { cls.getDeclaredConstructor().newInstance() as UniElement<*> }
                k.props?.forEach { (key, v) -> if (!key.startsWith("on") && el.getAttribute(key) != v) el.setAttribute(key, v) }
                io.dcloud.uniapp.vue.trySetRefValue(k.prop("ref"), el)
                k.element = el
            }
            attach(k, seen)
        }
    }

    internal fun stop() = effect.stop()
}

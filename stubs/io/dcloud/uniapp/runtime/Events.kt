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
    private var attaching = false

    internal fun invalidate() {
        dirty = true
    }

    internal fun render(): VNode {
        if (dirty) {
            dirty = false
            tree = VNode("#page", null, null)
            tree.mount(effect.run())
            val seen = HashMap<String, Int>()
            attaching = true
            try {
                attach(tree, seen)
            } finally {
                attaching = false
            }
            // components no longer rendered are unmounted
            for (key in components.keys.filter { it.substringBeforeLast('#') !in seen || it.substringAfterLast('#').toInt() > seen[it.substringBeforeLast('#')]!! }) {
                unmount(components.remove(key)!!)
            }
        }
        return tree
    }

    // the components of modules (registered tags, or a component given as the node's type), the n-th node of a tag keeping
    // the n-th instance: the node's attributes are its props, its render (tracked on its own) gives the node's children
    private class Mounted(val vm: io.dcloud.uniapp.vue.VueComponent, val effect: ReactiveEffect)
    private val components = HashMap<String, Mounted>()

    private fun unmount(m: Mounted) {
        m.effect.stop()
        io.dcloud.uniapp.vue.fireHooks(m.vm.`$`, "unmounted")
    }

    private fun component(k: VNode, seen: HashMap<String, Int>) {
        val type = k.type as? io.dcloud.uniapp.vue.CreateVueComponent ?: UniSDKEngine.components[k.tag] ?: return
        val name = "<" + (if (k.type === type) type.type.name else k.tag)
        val i = seen.merge(name, 1, Int::plus)
        val m = components["$name#$i"]?.also { k.props?.let { p -> io.dcloud.uniapp.vue.setProps(it.vm, p) } } ?: type.mount(k.props).let { vm ->
            Mounted(vm, ReactiveEffect({ vm.`$`.render?.invoke() }, { if (!attaching) dirty = true })).also { components["$name#$i"] = it }
        }
        k.kids.clear()
        k.mount(m.effect.run())
    }

    // the elements of registered tags, the n-th node of a tag keeping the n-th element; changed attributes passed on
    private val elements = HashMap<String, UniElement<*>>()

    private fun attach(n: VNode, seen: HashMap<String, Int>) {
        for (k in n.kids) {
            component(k, seen)
            UniSDKEngine.elements[k.tag]?.let { cls ->
                val i = seen.merge(k.tag, 1, Int::plus)
                val made = !elements.containsKey("${k.tag}#$i")
                val el = elements.getOrPut("${k.tag}#$i") { cls.getDeclaredConstructor().newInstance() as UniElement<*> }
                k.props?.forEach { (key, v) -> if (!key.startsWith("on") && el.getAttribute(key) != v) el.setAttribute(key, v) }
                io.dcloud.uniapp.vue.trySetRefValue(k.prop("ref"), el)
                k.element = el
                // a native-view tells its component when it is made (onInit), so that the module binds its view
                if (made && el is UniNativeViewElement) io.dcloud.uniapp.vue.invokeHandler(k.prop("onInit"), UniNativeViewInitEvent("init", UniNativeViewInitEventDetail(el)))
            }
            attach(k, seen)
        }
    }

    internal fun stop() {
        effect.stop()
        for (m in components.values) unmount(m)
        components.clear()
    }
}

// Stand-in for DCloud's uni-app x runtime: event objects and the page object of the page stack.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ReactiveEffect
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.fireHooks
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.trySetRefValue

open class UniEvent(var type: String)

open class UniPointerEvent(type: String) : UniEvent(type)

open class UniCustomEvent<T>(type: String, var detail: T) : UniEvent(type)

// an event a native-view sends to its node's handler (UniElement.dispatchEvent)
open class UniNativeViewEvent(type: String, var detail: Any) : UniEvent(type)

open class UniInputEventDetail(var value: String)

open class UniInputEvent(type: String, detail: UniInputEventDetail) : UniCustomEvent<UniInputEventDetail>(type, detail)

open class UniPage(val route: String, val options: OnLoadOptions) {
    internal lateinit var vm: Page
    // a dialog page: the page it was opened over; a page: its open dialog pages, the last one in front
    internal var parentPage: UniPage? = null
    internal var triggerParentHide = false
    internal val dialogPages = ArrayList<UniPage>()
    val getParentPage: (() -> UniPage?)? = { parentPage }
    internal var title: String? = null
    internal var shown = false
    private var dirty = true
    private var tree = VNode("#page", null, null)
    // the native-views created by the last render, told of their element (onInit) after it
    private val created = ArrayList<Pair<VNode, UniNativeViewElement>>()
    // re-runs nothing itself: a change to anything read during render (the components' inside too) marks the page for a re-render
    private val effect = ReactiveEffect({
        val t = VNode("#page", null, null)
        t.mount(vm.`$render`())
        attach(t, HashMap())
        t
    }, { dirty = true })

    internal fun invalidate() {
        dirty = true
    }

    internal fun render(): VNode {
        if (dirty) {
            dirty = false
            tree = effect.run() as VNode
            for ((n, el) in created.toList()) invokeHandler(n.prop("onInit"), UniNativeViewInitEvent("init", UniNativeViewInitEventDetail(el)))
            created.clear()
        }
        return tree
    }

    // the element of the node with that id as last rendered (a plain element unless its tag is registered)
    fun getElementById(id: String): UniElement<*>? {
        render()
        return elements["#$id"] ?: elements.values.firstOrNull { it.getAttribute("id") == id }
    }

    // the elements of registered tags, the n-th node of a tag keeping the n-th element; changed attributes passed on;
    // nodes with an id get a plain element; components of modules (a CreateVueComponent node) are mounted once and rendered in place
    private val elements = HashMap<String, UniElement<*>>()
    internal val components = HashMap<String, VueComponent>()

    private fun attach(n: VNode, seen: HashMap<String, Int>) {
        for (k in n.kids) {
            val type = k.type
            if (type is CreateVueComponent) {
                val i = seen.merge(type.type.name, 1, Int::plus)
                val vm = components.getOrPut("${type.type.name}#$i") { type.mount(k.props) }
                k.props?.forEach { (key, v) -> vm.`$props`[key] = v }
                trySetRefValue(k.prop("ref"), vm)
                k.mount(vm.`$`.render?.invoke())
            }
            val cls = UniSDKEngine.elements[k.tag] ?: (if (k.tag == "native-view") UniNativeViewElement::class.java else null)
            val id = k.prop("id") as? String
            if (cls != null || id != null) {
                val key = if (cls != null) "${k.tag}#${seen.merge(k.tag, 1, Int::plus)}" else "#$id"
                val el = elements.getOrPut(key) {
                    val made = newElement(cls ?: UniElement::class.java, k)
                    if (made is UniNativeViewElement) created.add(Pair(k, made))
                    made
                }
                el.uniPage = this
                el.node = k
                k.props?.forEach { (key, v) -> if (!key.startsWith("on") && el.getAttribute(key) != v) el.setAttribute(key, v) }
                trySetRefValue(k.prop("ref"), el)
                k.element = el
            }
            attach(k, seen)
        }
    }

    // an element class takes no arguments, or the node's data and the page (UniViewElementImpl)
    private fun newElement(cls: Class<*>, node: VNode): UniElement<*> {
        cls.constructors.firstOrNull { it.parameterCount == 2 }?.let {
            return it.newInstance(io.dcloud.uniapp.interfaces.INodeData(node.tag), io.dcloud.uniapp.dom.node.PageNode(this)) as UniElement<*>
        }
        return cls.getDeclaredConstructor().newInstance() as UniElement<*>
    }

    // the page's hooks, then those of the module components in it
    internal fun fire(name: String, arg: Any? = null) {
        fireHooks(vm.`$`, name, arg)
        for (c in components.values.toList()) fireHooks(c.`$`, name, arg)
    }

    internal fun stop() = effect.stop()
}

// Stand-in for DCloud's uni-app x runtime: an element of a registered tag, kept by the page across re-renders; gets the node's attributes, sends events to its node; animations (started and cancelled, not drawn).
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler

open class UniElement<T> {
    open var tagName: String = ""
    private val attributes = HashMap<String, Any?>()
    // the page it is on and its node as last rendered
    var uniPage: UniPage? = null
    internal var node: VNode? = null

    open fun setAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    open fun getAttribute(key: String): Any? = attributes[key]

    // what the text screen shows of the element after its node's own line, or null
    open fun screenText(): String? = null

    // the element of the nearest enclosing node that has one
    val parentElement: UniElement<*>?
        get() = generateSequence(node?.parent) { it.parent }.firstNotNullOfOrNull { it.element }

    open fun getFirstChild(): UniElement<*>? = node?.kids?.firstOrNull()?.element

    // hands the event to the node's on<Type> handler
    open fun dispatchEvent(type: String, event: Any?) {
        invokeHandler(node?.prop("on" + type.substring(0, 1).uppercase() + type.substring(1)), event)
    }

    open fun dispatchEvent(event: UniEvent) = dispatchEvent(event.type, event)

    // an animation of the element's style: started and cancelled, not drawn (the screen is text)
    open fun animate(keyframes: Any?, options: Any?): UniAnimation = UniAnimation()
}

open class UniAnimation {
    open fun cancel() {}
}

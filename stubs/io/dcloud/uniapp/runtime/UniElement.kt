// Stand-in for DCloud's uni-app x runtime: an element of a registered tag, kept by the page across re-renders; gets the node's attributes.
package io.dcloud.uniapp.runtime

open class UniElement<T> {
    open var tagName: String = ""
    private val attributes = HashMap<String, Any?>()

    open fun setAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    open fun getAttribute(key: String): Any? = attributes[key]

    // what the text screen shows of the element after its node's own line, or null
    open fun screenText(): String? = null
}

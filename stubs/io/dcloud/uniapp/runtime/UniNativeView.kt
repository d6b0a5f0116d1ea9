// Stand-in for DCloud's uni-app x runtime: the <native-view> element that a module binds its own Android view to, and its init event.
package io.dcloud.uniapp.runtime

import android.app.Activity
import android.view.View
import io.dcloud.uniapp.UniSDKEngine

open class UniNativeViewElement : UniElement<View>() {
    private var view: View? = null

    init {
        tagName = "NATIVE-VIEW"
    }

    open fun bindAndroidView(view: View) {
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> getAndroidView(): T? = view as T?

    open fun getAndroidActivity(): Activity? = UniSDKEngine.activity

    override fun screenText(): String? = view?.let { "[" + it.javaClass.simpleName + (if (it.visibility == View.VISIBLE) "" else " hidden") + "]" }
}

// an element of a module's tag made from the page's node (<camera>): shows its native-view's Android view
open class UniViewElementImpl(data: io.dcloud.uniapp.interfaces.INodeData, pageNode: io.dcloud.uniapp.dom.node.PageNode) : UniElement<View>() {
    open var nodeName: String = data.tag

    open fun <T : View> getAndroidView(): T? = null
}

open class UniNativeViewInitEventDetail(var element: UniNativeViewElement)

open class UniNativeViewInitEvent(type: String, detail: UniNativeViewInitEventDetail) : UniCustomEvent<UniNativeViewInitEventDetail>(type, detail)

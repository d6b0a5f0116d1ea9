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

    open fun getAndroidView(): View? = view

    open fun getAndroidActivity(): Activity? = UniSDKEngine.activity

    override fun screenText(): String? = view?.let { "[" + it.javaClass.simpleName + (if (it.visibility == View.VISIBLE) "" else " hidden") + "]" }
}

open class UniNativeViewInitEventDetail(var element: UniNativeViewElement)

open class UniNativeViewInitEvent(type: String, detail: UniNativeViewInitEventDetail) : UniCustomEvent<UniNativeViewInitEventDetail>(type, detail)

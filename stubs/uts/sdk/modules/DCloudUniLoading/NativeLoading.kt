// Stand-in for DCloud's DCloudUniLoading module: the spinner behind <loading> (an Android ProgressBar on the native-view), its state, element, component factory and register class.
package uts.sdk.modules.DCloudUniLoading

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.UTSAndroid

open class LoadingState(var nativeLoading: NativeLoading?)

open class NativeLoading(val element: UniNativeViewElement) {
    val progressBar = ProgressBar(element.getAndroidActivity() ?: UTSAndroid.getAppContext()!!)

    init {
        progressBar.isIndeterminate = true
        element.bindAndroidView(progressBar)
    }

    // width ("medium" or "thick") has no counterpart on a ProgressBar
    fun updateStyle(color: String?, width: String) {
        if (color != null && color != "") progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    fun updatePaused(paused: Boolean) {
        progressBar.visibility = if (paused) View.INVISIBLE else View.VISIBLE
    }

    fun destroy() {
        progressBar.visibility = View.GONE
    }
}

open class UniLoadingElement : UniElement<Any>() {
    init {
        tagName = "LOADING"
    }
}

// the component's factory, as the runtime mounts it where a page renders <loading>
val UniLoadingComponentClass = CreateVueComponent(UniLoadingComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniLoadingComponent.name, inheritAttrs = UniLoadingComponent.inheritAttrs, inject = UniLoadingComponent.inject, props = UniLoadingComponent.props, propsNeedCastKeys = UniLoadingComponent.propsNeedCastKeys, emits = UniLoadingComponent.emits, components = UniLoadingComponent.components, styles = UniLoadingComponent.styles, setup = fun(component: VueComponent): Any? {
        return UniLoadingComponent.setup(component as UniLoadingComponent)
    })
}, fun(instance, renderer): UniLoadingComponent {
    return UniLoadingComponent(instance)
})

object UniLoadingExtApiComponentsRegister {
    @JvmStatic
    fun register() {
        UniLoadingComponent.registerComponent()
        UniSDKEngine.registerComponent("loading", UniLoadingComponentClass)
    }
}

// Stand-in for DCloud's DCloudUniWebView module: its register class (BuildConfig.UTSEasyCom); <web-view> -> UniWebViewElement.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.ui.component.ViewComponent

@Suppress("UNCHECKED_CAST")
object UniWebViewExtApiComponentsRegister {
    @JvmStatic
    fun register() {
        UniSDKEngine.registerUniComponent("web-view", ViewComponent::class.java as Class<ViewComponent<*>>, UniWebViewElement::class.java as Class<UniElement<*>>)
    }
}

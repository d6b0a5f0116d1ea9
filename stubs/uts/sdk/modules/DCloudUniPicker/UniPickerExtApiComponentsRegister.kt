// Stand-in for DCloud's DCloudUniPicker module: its register class (BuildConfig.UTSEasyCom); <picker-view>, <picker-view-column> elements.
package uts.sdk.modules.DCloudUniPicker

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.ui.component.ViewComponent

// the selection is the node's `value`; a tap on an item of a column changes it (UniScreen.pick -> onChange)
open class UniPickerViewElement : UniElement<Any>()

open class UniPickerViewColumnElement : UniElement<Any>()

@Suppress("UNCHECKED_CAST")
object UniPickerExtApiComponentsRegister {
    @JvmStatic
    fun register() {
        UniSDKEngine.registerUniComponent("picker-view", ViewComponent::class.java as Class<ViewComponent<*>>, UniPickerViewElement::class.java as Class<UniElement<*>>)
        UniSDKEngine.registerUniComponent("picker-view-column", ViewComponent::class.java as Class<ViewComponent<*>>, UniPickerViewColumnElement::class.java as Class<UniElement<*>>)
    }
}

/*
 * Registers UniScanCodePage as a Vue component of type page. CreateVueComponent receives the page
 * class, an options factory that copies the class's static settings, and a callback that builds an
 * instance from the instance and props.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniScanCodePageClass : CreateVueComponent = CreateVueComponent(UniScanCodePage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        name = "",
        inheritAttrs = UniScanCodePage.inheritAttrs,
        type = "page",
        inject = UniScanCodePage.inject,
        props = UniScanCodePage.props,
        propsNeedCastKeys = UniScanCodePage.propsNeedCastKeys,
        emits = UniScanCodePage.emits,
        components = UniScanCodePage.components,
        styles = UniScanCodePage.styles,
        setup = fun(component: VueComponent): Any? {
            // Setup downcasts the generic component, so passing anything other than a
            // UniScanCodePage throws ClassCastException.
            return UniScanCodePage.setup(component as UniScanCodePage)
        }
    )
}, fun(instance, props): UniScanCodePage {
    return UniScanCodePage(instance, props)
});

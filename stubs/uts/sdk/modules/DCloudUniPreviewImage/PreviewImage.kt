// Stand-in for DCloud's uni-app x preview-image module (DCloudUniPreviewImage): previewImage and its options, the dialog page uni:previewImage around the first commit's component, the image item, the register class
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions

open class LongPressActionsSuccess(var tapIndex: Number, var index: Number) : UTSObject()

// the actions a long press on an image offers (an action sheet)
open class LongPressActionsOptions(var itemList: UTSArray<String>, var success: ((LongPressActionsSuccess) -> Unit)? = null) : UTSObject()

/**
 * In this stub the options carry no success, fail or complete callbacks and no indicator setting,
 * and the page below always shows a number indicator. uni.previewImage in uni-app x accepts those
 * callbacks and lets the caller choose the indicator.
 */
open class PreviewImageOptions(var urls: UTSArray<String>, var current: Any? = null, var loop: Boolean? = null, var longPressActions: LongPressActionsOptions? = null) : UTSObject()

// the options of the preview being opened, read by the dialog page's setup
private var opening: PreviewImageOptions? = null
private var openingIndex = 0

// opens the dialog page over the current page at the image of `current` (an index or one of the urls)
fun previewImage(options: PreviewImageOptions) {
    val current = options.current
    val index = if (current is Number) current.toInt() else maxOf(0, options.urls.indexOf(current as? String ?: ""))
    if (index !in 0 until options.urls.size) return
    opening = options
    openingIndex = index
    openDialogPage(OpenDialogPageOptions(url = "uni:previewImage"))
}

// the dialog page: the swiper component over black, closed by a tap (or the back key)
open class UniPreviewImagePage(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    companion object {
        var setup = fun(__props: UniPreviewImagePage): Any? {
            val options = opening!!
            val current = ref<Number>(openingIndex)
            val close = fun() {
                closeDialogPage(CloseDialogPageOptions(__props.`$page`))
            }
            val onChanged = fun(event: UniSwiperChangeEvent) {
                current.value = event.detail.current
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-preview-image-page", "onClick" to close), _uA(
                    _cV(UniUniPreviewImageNonVaporComponentClass, _uM("urls" to options.urls, "current" to current.value, "resetCurrent" to current.value, "loop" to (options.loop ?: false),
                        "numberIndicator" to "${current.value.toInt() + 1}/${options.urls.length}", "indicatorIndex" to current.value, "indicator" to "number",
                        "longPressAction" to options.longPressActions, "onPreviewImageChanged" to onChanged))
                ))
            }
        }
    }
}

val UniPreviewImagePageClass = CreateVueComponent(UniPreviewImagePage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(setup = fun(component: VueComponent): Any? {
        return UniPreviewImagePage.setup(component as UniPreviewImagePage)
    })
}, fun(instance, renderer): UniPreviewImagePage {
    return UniPreviewImagePage(instance, renderer)
})

// one image of the swiper; a long press offers the long-press actions
open class UniUniPreviewImageItemComponent(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var index: Number by `$props`
    open var src: String by `$props`
    open var longPressAction: LongPressActionsOptions? by `$props`

    companion object {
        var name = "preview-image-item"
        var props = _nP(_uM("index" to _uM("type" to "Number", "default" to 0), "src" to _uM("type" to "String", "default" to ""), "longPressAction" to _uM("type" to "Object"),
            "tips" to _uM("type" to "Object"), "reset" to _uM("type" to "Boolean", "default" to false)))
        var setup = fun(__props: UniUniPreviewImageItemComponent): Any? {
            val onLongPress = fun() {
                val actions = __props.longPressAction ?: return
                showActionSheet(ShowActionSheetOptions(itemList = actions.itemList, success = { res ->
                    actions.success?.invoke(LongPressActionsSuccess(res.tapIndex, __props.index))
                }))
            }
            return fun(): Any? {
                return _cE("image", _uM("class" to "uni-preview-image-item", "src" to __props.src, "mode" to "aspectFit", "onLongpress" to onLongPress))
            }
        }
    }
}

val UniUniPreviewImageItemComponentClass = CreateVueComponent(UniUniPreviewImageItemComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniUniPreviewImageItemComponent.name, props = UniUniPreviewImageItemComponent.props, setup = fun(component: VueComponent): Any? {
        return UniUniPreviewImageItemComponent.setup(component as UniUniPreviewImageItemComponent)
    })
}, fun(instance, renderer): UniUniPreviewImageItemComponent {
    return UniUniPreviewImageItemComponent(instance)
})

val UniUniPreviewImageNonVaporComponentClass = CreateVueComponent(UniUniPreviewImageNonVaporComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "uni-preview-image", inheritAttrs = UniUniPreviewImageNonVaporComponent.inheritAttrs, inject = UniUniPreviewImageNonVaporComponent.inject, props = UniUniPreviewImageNonVaporComponent.props,
        propsNeedCastKeys = UniUniPreviewImageNonVaporComponent.propsNeedCastKeys, emits = UniUniPreviewImageNonVaporComponent.emits, components = UniUniPreviewImageNonVaporComponent.components,
        styles = UniUniPreviewImageNonVaporComponent.styles, setup = fun(component: VueComponent): Any? {
            return UniUniPreviewImageNonVaporComponent.setup(component as UniUniPreviewImageNonVaporComponent)
        })
}, fun(instance, renderer): UniUniPreviewImageNonVaporComponent {
    return UniUniPreviewImageNonVaporComponent(instance)
})

object UniPreviewImageExtApiPagesRegister {
    @JvmStatic
    fun register() {
        UniSDKEngine.registerUniPage("uni:previewImage", UniPreviewImagePageClass)
    }
}

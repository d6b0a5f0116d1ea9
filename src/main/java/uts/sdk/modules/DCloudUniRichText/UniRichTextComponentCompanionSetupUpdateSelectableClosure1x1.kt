/*
 * Captures the isNative holder, the web view ref and the component as a no-argument callback that
 * runs UniRichTextComponent.genUpdateSelectableFn with them.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

internal class UniRichTextComponentCompanionSetupUpdateSelectableClosure1x1(private val isNative: AtomicReference<Boolean?>, private val webviewRef: Ref<UniWebViewElement?>, private val props: UniRichTextComponent) : () -> Unit {
    override fun invoke() {
        UniRichTextComponent.genUpdateSelectableFn(isNative, webviewRef, props)
    }
}

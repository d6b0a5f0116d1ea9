/*
 * Packages the web view height holder, the loaded-flag holder and the web view ref as a
 * no-argument callback that delegates to UniRichTextComponent.genResetWebviewFn.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

internal class UniRichTextComponentCompanionSetupResetWebviewClosure1x1(private val webviewHeight: AtomicReference<Number?>, private val isWebviewLoaded: AtomicReference<Boolean?>, private val webviewRef: Ref<UniWebViewElement?>) : () -> Unit {
    override fun invoke() {
        return UniRichTextComponent.genResetWebviewFn(webviewHeight, isWebviewLoaded, webviewRef)
    }
}

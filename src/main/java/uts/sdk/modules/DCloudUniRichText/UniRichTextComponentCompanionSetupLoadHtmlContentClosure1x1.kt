/*
 * Binds the isNative and isWebviewLoaded holders, the web view ref and createHTMLString into a
 * one-argument callback. Each call passes its Boolean on to
 * UniRichTextComponent.genLoadHtmlContentFn.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

/**
 * The AtomicReference holders are shared boxes, so flags set through them elsewhere are what this
 * callback reads.
 */
internal class UniRichTextComponentCompanionSetupLoadHtmlContentClosure1x1(private val isNative: AtomicReference<Boolean?>, private val isWebviewLoaded: AtomicReference<Boolean?>, private val webviewRef: Ref<UniWebViewElement?>, private val createHTMLString: KFunction<String>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        UniRichTextComponent.genLoadHtmlContentFn(isNative, isWebviewLoaded, webviewRef, createHTMLString, value)
    }
}

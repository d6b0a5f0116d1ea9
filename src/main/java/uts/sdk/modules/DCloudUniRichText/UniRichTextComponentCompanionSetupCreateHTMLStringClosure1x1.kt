/*
 * Turns the captured style refs, component and HTML content ref into a no-argument function. Each
 * call returns the string built by UniRichTextComponent.genCreateHTMLStringFn from those captured
 * values.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class UniRichTextComponentCompanionSetupCreateHTMLStringClosure1x1(private val color: ComputedRef<String>, private val fontFamily: ComputedRef<String>, private val lineHeight: ComputedRef<String>, private val fontSize: ComputedRef<String>, private val props: UniRichTextComponent, private val htmlContent: Ref<String>) : () -> String {
    override fun invoke(): String {
        return UniRichTextComponent.genCreateHTMLStringFn(color, fontFamily, lineHeight, fontSize, props, htmlContent)
    }
}

/*
 * Keeps the voidElements list and, on every call, converts a node array into HTML text through
 * UniRichTextComponent.genGenerateHTMLFn.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class UniRichTextComponentCompanionSetupGenerateHTMLClosure1x1(private val voidElements: UTSArray<String>) : (UTSArray<UTSJSONObject>) -> String {
    override fun invoke(nodes: UTSArray<UTSJSONObject>): String {
        return UniRichTextComponent.genGenerateHTMLFn(voidElements, nodes)
    }
}

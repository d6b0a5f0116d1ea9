/*
 * Turns text normalisation into a one-argument function by fixing the replace and markdown-prefix
 * helpers it depends on.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupNormalizeAiDescriptionTextClosure1x1 (private val replaceAllText: KFunction<String>, private val stripMarkdownLinePrefix: KFunction<String>): (String) -> String {
    override fun invoke(text: String): String {
        return GenPagesPostPostPost.genNormalizeAiDescriptionText(replaceAllText, stripMarkdownLinePrefix, text)
    }
}

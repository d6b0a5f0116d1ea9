/*
 * Binds two function references, fixed at construction, to gen_readPublicUserNameFromText_fn, so
 * callers pass only the text. Both references are handed over, ahead of the text, on every call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupReadPublicUserNameFromTextClosure1x1(
    val extractObjectText: KFunction<String>,
    val readProfileNameFromTextBlock: KFunction<String>
) : (String) -> String {
    override fun invoke(text: String): String {
        return GenPagesUcenterOrderDetailDetail.gen_readPublicUserNameFromText_fn(this.extractObjectText, this.readProfileNameFromTextBlock, text)
    }
}

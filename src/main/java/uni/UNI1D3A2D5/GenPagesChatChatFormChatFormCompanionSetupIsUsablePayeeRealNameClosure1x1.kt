/*
 * Adapts GenPagesChatChatFormChatForm.gen_isUsablePayeeRealName_fn into a String-to-Boolean
 * function value. It fixes the two captured name helpers, so callers pass only the name.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupIsUsablePayeeRealNameClosure1x1 (
    private val normalizedPayeeName: KFunction<String>,
    private val payeeNameMissingChar: KFunction<String>
): Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        return GenPagesChatChatFormChatForm.gen_isUsablePayeeRealName_fn(this.normalizedPayeeName, this.payeeNameMissingChar, name)
    }
}

/*
 * Binds getObjValue, so gen_normalizeForwardChatItem_fn can turn a raw value and its index into a
 * ForwardChatItem.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupNormalizeForwardChatItemClosure1x1 (
    private val getObjValue: KFunction<Any?>
): Function2<Any?, Number, ForwardChatItem> {
    override fun invoke(value: Any?, index: Number): ForwardChatItem {
        return GenPagesChatChatFormChatForm.gen_normalizeForwardChatItem_fn(this.getObjValue, value, index)
    }
}

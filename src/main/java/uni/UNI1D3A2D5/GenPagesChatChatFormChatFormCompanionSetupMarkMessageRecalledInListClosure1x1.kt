/*
 * Stateless singleton that forwards an explicit message list and index to
 * gen_markMessageRecalledInList_fn. Unlike the recalled-at variant, it captures no ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesChatChatFormChatFormCompanionSetupMarkMessageRecalledInListClosure1x1 : Function2<UTSArray<ChatMessage>, Number, Unit> {
    override fun invoke(msgList: UTSArray<ChatMessage>, index: Number) {
        GenPagesChatChatFormChatForm.gen_markMessageRecalledInList_fn(msgList, index)
    }
}

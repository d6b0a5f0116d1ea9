/*
 * Captures the msgList ref, so gen_markMessageRecalledAt_fn can be used as a callback that takes
 * only a message index.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesChatChatFormChatFormCompanionSetupMarkMessageRecalledAtClosure1x1 (
    private val msgList: Ref<UTSArray<ChatMessage>?>
): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        GenPagesChatChatFormChatForm.gen_markMessageRecalledAt_fn(this.msgList, index)
    }
}

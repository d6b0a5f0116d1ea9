/*
 * Captures the otherUserId ref, so gen_normalizeTransferReceiverId_fn can be called with no
 * arguments and returns its String result.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupNormalizeTransferReceiverIdClosure1x1 (
    private val otherUserId: Ref<String>
): Function0<String> {
    override fun invoke(): String {
        return GenPagesChatChatFormChatForm.gen_normalizeTransferReceiverId_fn(this.otherUserId)
    }
}

/*
 * Stateless singleton that exposes gen_normalizeTransferStatus_fn as a String-to-String function
 * value.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupNormalizeTransferStatusClosure1x1 : Function1<String, String> {
    override fun invoke(status: String): String {
        return GenPagesChatChatFormChatForm.gen_normalizeTransferStatus_fn(status)
    }
}

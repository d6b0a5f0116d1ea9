/*
 * Stateless singleton that exposes gen_maskTransferName_fn as a String-to-String function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupMaskTransferNameClosure1x1 : Function1<String, String> {
    override fun invoke(name: String): String {
        return GenPagesChatChatFormChatForm.gen_maskTransferName_fn(name)
    }
}

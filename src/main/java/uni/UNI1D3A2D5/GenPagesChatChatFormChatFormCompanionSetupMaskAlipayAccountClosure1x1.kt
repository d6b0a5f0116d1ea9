/*
 * Stateless singleton that exposes gen_maskAlipayAccount_fn as a String-to-String function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupMaskAlipayAccountClosure1x1 : Function1<String, String> {
    override fun invoke(account: String): String {
        return GenPagesChatChatFormChatForm.gen_maskAlipayAccount_fn(account)
    }
}

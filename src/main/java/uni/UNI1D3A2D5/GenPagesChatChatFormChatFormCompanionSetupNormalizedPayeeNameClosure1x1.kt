/*
 * Stateless singleton that exposes gen_normalizedPayeeName_fn as a String-to-String function
 * value.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupNormalizedPayeeNameClosure1x1 : Function1<String, String> {
    override fun invoke(name: String): String {
        return GenPagesChatChatFormChatForm.gen_normalizedPayeeName_fn(name)
    }
}

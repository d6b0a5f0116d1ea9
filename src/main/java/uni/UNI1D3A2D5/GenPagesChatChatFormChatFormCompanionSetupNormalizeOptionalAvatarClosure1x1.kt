/*
 * Stateless singleton that forwards a String to gen_normalizeOptionalAvatar_fn and returns its
 * result, which may be null.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupNormalizeOptionalAvatarClosure1x1 : Function1<String, String?> {
    override fun invoke(value: String): String? {
        return GenPagesChatChatFormChatForm.gen_normalizeOptionalAvatar_fn(value)
    }
}

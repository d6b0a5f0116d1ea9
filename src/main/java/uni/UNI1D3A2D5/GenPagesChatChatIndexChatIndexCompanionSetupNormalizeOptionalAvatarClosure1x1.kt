/*
 * A single stateless instance that forwards an avatar string to
 * setupLambda21GenNormalizeOptionalAvatarFn and returns the String it gives back.
 */
package uni.UNI1D3A2D5

object GenPagesChatChatIndexChatIndexCompanionSetupNormalizeOptionalAvatarClosure1x1: (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenNormalizeOptionalAvatarFn(value)
    }
}

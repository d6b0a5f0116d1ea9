/*
 * A single stateless instance that forwards a chat item to setupLambda21GenOpenChatFn and returns
 * nothing.
 */
package uni.UNI1D3A2D5

object GenPagesChatChatIndexChatIndexCompanionSetupOpenChatClosure1x1: (ChatListChatItem) -> Unit {
    override fun invoke(item: ChatListChatItem) {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenOpenChatFn(item)
    }
}

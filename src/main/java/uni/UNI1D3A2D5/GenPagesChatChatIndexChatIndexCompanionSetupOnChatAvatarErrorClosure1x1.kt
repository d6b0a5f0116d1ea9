/*
 * Receives a list index and forwards it, together with the chat list Ref and a fixed
 * defaultAvatarImage string, to setupLambda21GenOnChatAvatarErrorFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * defaultAvatarImage is fixed when the instance is built, and the index arrives as a Number rather
 * than an Int.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupOnChatAvatarErrorClosure1x1(private val chatList: Ref<UTSArray<ChatListChatItem>>,private val defaultAvatarImage: String): (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenOnChatAvatarErrorFn(chatList, defaultAvatarImage, index)
    }
}

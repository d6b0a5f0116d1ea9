/*
 * Forwards a user id and URL, along with the captured chat list, to
 * GenPagesChatChatIndexChatIndex.setupLambda21GenApplyChatAvatarFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Holds the Ref, not its current value, so each call works on the list as it stands at that
 * moment.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupApplyChatAvatarClosure1x1(private val chatList: Ref<UTSArray<ChatListChatItem>>): (String, String) -> Unit {
    override fun invoke(uid: String, url: String) {
        GenPagesChatChatIndexChatIndex.setupLambda21GenApplyChatAvatarFn(chatList, uid, url)
    }
}

/*
 * Takes no arguments and runs setupLambda21GenLoadChatAvatarsFn with four captured values, so
 * every call works on whatever chatList and avatarLookupIds hold at that moment.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * applyChatAvatar and avatarLookupKnown are function references passed along as is, and
 * avatarLookupIds is a shared mutable holder whose content may be null.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupLoadChatAvatarsClosure1x1(private val chatList: Ref<UTSArray<ChatListChatItem>>,private val applyChatAvatar: KFunction2<String, String, Unit>,private val avatarLookupKnown: KFunction1<String, Boolean>,private val avatarLookupIds: AtomicReference<UTSArray<String>?>): () -> Unit {
    override fun invoke() {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenLoadChatAvatarsFn(chatList, applyChatAvatar, avatarLookupKnown, avatarLookupIds)
    }
}

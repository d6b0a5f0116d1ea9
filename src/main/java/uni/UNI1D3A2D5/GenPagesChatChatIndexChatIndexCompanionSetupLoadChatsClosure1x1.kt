/*
 * Takes no arguments and forwards seven captured values to setupLambda21GenLoadChatsFn: four state
 * Refs, the chat list Ref, the list parser and the avatar loader.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Every Ref field is held by reference, so any write the target makes to loading, refreshing,
 * emptyTitle, emptySub or chatList reaches all other holders of the same Ref.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupLoadChatsClosure1x1(private val loading: Ref<Boolean>,private val emptyTitle: Ref<String>,private val emptySub: Ref<String>,private val refreshing: Ref<Boolean>,private val chatList: Ref<UTSArray<ChatListChatItem>>,private val parseChatList: KFunction1<Any?, UTSArray<ChatListChatItem>>,private val loadChatAvatars: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenLoadChatsFn(loading, emptyTitle, emptySub, refreshing, chatList, parseChatList, loadChatAvatars)
    }
}

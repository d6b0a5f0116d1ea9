/*
 * Builds one ChatListChatItem from a raw value and its index by passing both, along with four
 * captured helper functions, to setupLambda21GenNormalizeChatItemFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * The helpers go to the target in this fixed order: getObjValue, normalizeOptionalAvatar,
 * normalizeLastMessage, formatChatTime; raw may be null.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupNormalizeChatItemClosure1x1(private val getObjValue: KFunction2<Any?, String, Any?>,private val normalizeOptionalAvatar: KFunction1<String, String>,private val normalizeLastMessage: KFunction1<Any?, String>,private val formatChatTime: KFunction1<String, String>): (Any?, Number) -> ChatListChatItem {
    override fun invoke(raw: Any?, index: Number): ChatListChatItem {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenNormalizeChatItemFn(getObjValue, normalizeOptionalAvatar, normalizeLastMessage, formatChatTime, raw, index)
    }
}

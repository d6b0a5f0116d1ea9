/*
 * Turns a raw value into a list of ChatListChatItem by passing it to
 * setupLambda21GenParseChatListFn, along with the captured array-field reader and the per-item
 * normalizer.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

/**
 * normalizeChatItem takes a raw item and a Number index, the same shape as the normalize-item
 * closure, so that closure fits here.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupParseChatListClosure1x1(private val getArrayField: KFunction2<Any?, String, UTSArray<Any?>>,private val normalizeChatItem: KFunction2<Any?, Number, ChatListChatItem>): (Any?) -> UTSArray<ChatListChatItem> {
    override fun invoke(raw: Any?): UTSArray<ChatListChatItem> {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenParseChatListFn(getArrayField, normalizeChatItem, raw)
    }
}

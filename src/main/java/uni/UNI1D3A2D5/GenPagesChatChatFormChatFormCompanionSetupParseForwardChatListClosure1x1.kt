/*
 * Captures two function references and the chatId ref. It passes them, with possibly null content,
 * to gen_parseForwardChatList_fn, which returns a UTSArray of ForwardChatItem.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupParseForwardChatListClosure1x1(
	private val getArrayField: KFunction<UTSArray<Any>>,
	private val normalizeForwardChatItem: KFunction<ForwardChatItem>,
	private val chatId: Ref<Number>,
	): (Any?) -> UTSArray<ForwardChatItem> {
	/**
	 * content is Any? and is passed on unchecked, so handling null or unexpected shapes is left to
	 * the shared function.
	 */
	override fun invoke(content: Any?): UTSArray<ForwardChatItem> {
		return GenPagesChatChatFormChatForm.gen_parseForwardChatList_fn(getArrayField, normalizeForwardChatItem, chatId, content)
	}
}

/*
 * Captures two function references, then forwards them with six positional message fields to
 * gen_parseChatMessageContent_fn, which returns a ChatMessage.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupParseChatMessageContentClosure1x1(
	private val buildLocationMapImage: KFunction<String>,
	private val parseServerTimeToMs: KFunction<Number>,
	): (kotlin.String, kotlin.Number, kotlin.Boolean, kotlin.String, kotlin.Number, kotlin.String) -> ChatMessage {
	/**
	 * tip, content and messageTime are all Strings, and id and chatTime are both Numbers, so
	 * swapped arguments compile without error. Callers must keep this order.
	 */
	override fun invoke(tip: String, id: Number, mine: Boolean, content: String, chatTime: Number, messageTime: String): ChatMessage {
		return GenPagesChatChatFormChatForm.gen_parseChatMessageContent_fn(buildLocationMapImage, parseServerTimeToMs, tip, id, mine, content, chatTime, messageTime)
	}
}

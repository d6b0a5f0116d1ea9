/*
 * Holds two function references from construction onward. For each ChatMessage, it passes them to
 * gen_openLocationMessage_fn, ahead of the message.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupOpenLocationMessageClosure1x1(
	private val bd09ToGcj02: KFunction<MapPoint>,
	private val buildAmapWebMapUrl: KFunction<String>,
	): (ChatMessage) -> kotlin.Unit {
	/**
	 * The references are passed on without being called here, so they run only if the shared
	 * function calls them.
	 */
	override fun invoke(message: ChatMessage) {
		return GenPagesChatChatFormChatForm.gen_openLocationMessage_fn(bd09ToGcj02, buildAmapWebMapUrl, message)
	}
}

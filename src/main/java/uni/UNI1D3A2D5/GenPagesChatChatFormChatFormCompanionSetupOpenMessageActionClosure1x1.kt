package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * Holds five function references, given at construction, for acting on a message. For each
 * ChatMessage, it passes all five, followed by the message, to gen_openMessageAction_fn.
 */
internal class GenPagesChatChatFormChatFormCompanionSetupOpenMessageActionClosure1x1(
	private val canRecallMessage: KFunction<Boolean>,
	private val copyMessage: KFunction<kotlin.Unit>,
	private val forwardMessage: KFunction<kotlin.Unit>,
	private val recallMessage: KFunction<kotlin.Unit>,
	private val getObjValue: KFunction<Any>,
	): (ChatMessage) -> kotlin.Unit {
	/**
	 * None of the references is called here. Which of them actually run is decided entirely by the
	 * shared function.
	 */
	override fun invoke(message: ChatMessage) {
		return GenPagesChatChatFormChatForm.gen_openMessageAction_fn(canRecallMessage, copyMessage, forwardMessage, recallMessage, getObjValue, message)
	}
}

/*
 * Wraps genForwardMessageFn as a ChatMessage consumer that returns nothing, passing the four held
 * function references first and the message last, in that fixed order.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupForwardMessageClosure1x1(private val isRecallMessage: KFunction<Boolean>, private val parseForwardChatList: KFunction<UTSArray<ForwardChatItem>>, private val sendForwardMessage: KFunction<Unit>, private val getObjValue: KFunction<Any>):  (ChatMessage) -> Unit {
	override fun invoke(p0: ChatMessage) {
		GenPagesChatChatFormChatForm.genForwardMessageFn(isRecallMessage, parseForwardChatList, sendForwardMessage, getObjValue, p0);
	}
}

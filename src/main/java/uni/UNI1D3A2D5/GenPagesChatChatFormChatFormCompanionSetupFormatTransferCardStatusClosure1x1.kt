/*
 * Adapts genFormatTransferCardStatusFn to a one-argument function over a ChatMessage, supplying
 * the two status-check references held since construction.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupFormatTransferCardStatusClosure1x1(private val isTransferSuccessStatus: KFunction<Boolean>, private val isTransferPendingStatus: KFunction<Boolean>):  (ChatMessage) -> String {
	override fun invoke(p0: ChatMessage): String {
		return GenPagesChatChatFormChatForm.genFormatTransferCardStatusFn(isTransferSuccessStatus, isTransferPendingStatus, p0);
	}
}

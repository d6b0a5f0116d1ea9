/*
 * Adapts genIsTransferFinishedFn to a String-to-Boolean predicate, supplying the held success and
 * pending status checks ahead of the string argument.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupIsTransferFinishedClosure1x1(private val isTransferSuccessStatus: KFunction<Boolean>, private val isTransferPendingStatus: KFunction<Boolean>):  (String) -> Boolean {
	override fun invoke(p0: String): Boolean {
		return GenPagesChatChatFormChatForm.genIsTransferFinishedFn(isTransferSuccessStatus, isTransferPendingStatus, p0);
	}
}

/*
 * Adapts genIsTransferSuccessStatusFn into a String predicate, passing the held
 * normalizeTransferStatus reference before the status string.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupIsTransferSuccessStatusClosure1x1(private val normalizeTransferStatus: KFunction<String>):  (String) -> Boolean {
	override fun invoke(p0: String): Boolean {
		return GenPagesChatChatFormChatForm.genIsTransferSuccessStatusFn(normalizeTransferStatus, p0);
	}
}

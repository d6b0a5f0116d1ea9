/*
 * Exposes genFormatNowForServerFn as a no-argument String function, handing it the stored pad2
 * reference on each call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupFormatNowForServerClosure1x1(private val pad2: KFunction<String>):  () -> String {
	override fun invoke(): String {
		return GenPagesChatChatFormChatForm.genFormatNowForServerFn(pad2);
	}
}

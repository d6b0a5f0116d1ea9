/*
 * Binds the held getOptionString reference to genGetOptionNumberFn, giving a function of a
 * nullable object and key that returns a Number.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetOptionNumberClosure1x1(private val getOptionString: KFunction<String>):  (Any?, String) -> Number {
	override fun invoke(p0: Any?, p1: String): Number {
		return GenPagesChatChatFormChatForm.genGetOptionNumberFn(getOptionString, p0, p1);
	}
}

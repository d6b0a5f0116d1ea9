/*
 * Binds the held getOptionString reference to genGetOptionGoodsIdFn, giving a function of a
 * nullable object and key that returns a String.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetOptionGoodsIdClosure1x1(private val getOptionString: KFunction<String>):  (Any?, String) -> String {
	override fun invoke(p0: Any?, p1: String): String {
		return GenPagesChatChatFormChatForm.genGetOptionGoodsIdFn(getOptionString, p0, p1);
	}
}

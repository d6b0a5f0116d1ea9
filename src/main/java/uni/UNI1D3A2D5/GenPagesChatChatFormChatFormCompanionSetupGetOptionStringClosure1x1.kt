/*
 * Wraps genGetOptionStringFn as a two-argument function, passing the held getObjValue and
 * decodeRouteText references before the nullable object and the key.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetOptionStringClosure1x1(private val getObjValue: KFunction<Any>, private val decodeRouteText: KFunction<String>):  (Any?, String) -> String {
	override fun invoke(p0: Any?, p1: String): String {
		return GenPagesChatChatFormChatForm.genGetOptionStringFn(getObjValue, decodeRouteText, p0, p1);
	}
}

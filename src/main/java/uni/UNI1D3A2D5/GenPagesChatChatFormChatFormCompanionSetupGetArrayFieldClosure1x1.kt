/*
 * Turns genGetArrayFieldFn into a function of a possibly null object and a field name, with the
 * held getObjValue reference supplied as the first argument.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetArrayFieldClosure1x1(private val getObjValue: KFunction<Any>):  (Any?, String) -> UTSArray<Any> {
	override fun invoke(p0: Any?, p1: String): UTSArray<Any> {
		return GenPagesChatChatFormChatForm.genGetArrayFieldFn(getObjValue, p0, p1);
	}
}

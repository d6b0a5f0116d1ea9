/*
 * Adapts genGetChooseImagePathsFn to take one non-null value and return string paths, supplying
 * the held readQuotedValue and pushUniqueImagePath references ahead of it.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetChooseImagePathsClosure1x1(private val readQuotedValue: KFunction<String>, private val pushUniqueImagePath: KFunction<Unit>):  (Any) -> UTSArray<String> {
	override fun invoke(p0: Any): UTSArray<String> {
		return GenPagesChatChatFormChatForm.genGetChooseImagePathsFn(readQuotedValue, pushUniqueImagePath, p0);
	}
}

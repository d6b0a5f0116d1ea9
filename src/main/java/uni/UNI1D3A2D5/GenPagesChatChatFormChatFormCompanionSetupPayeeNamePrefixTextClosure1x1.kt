/*
 * Captures normalizedPayeeName and the transferPayeeRealName ref. Each call returns the String
 * that gen_payeeNamePrefixText_fn builds from them.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupPayeeNamePrefixTextClosure1x1(
	private val normalizedPayeeName: KFunction<String>,
	private val transferPayeeRealName: Ref<String>,
	): () -> kotlin.String {
	override fun invoke(): String {
		return GenPagesChatChatFormChatForm.gen_payeeNamePrefixText_fn(normalizedPayeeName, transferPayeeRealName)
	}
}

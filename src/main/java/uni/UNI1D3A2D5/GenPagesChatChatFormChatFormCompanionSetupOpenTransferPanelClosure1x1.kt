/*
 * Captures three refs and two function references given at construction. Calling it passes all
 * five, unchanged, to gen_openTransferPanel_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupOpenTransferPanelClosure1x1(
	private val showMoreTools: Ref<Boolean>,
	private val showEmojiPanel: Ref<Boolean>,
	private val resetTransferPanel: KFunction<kotlin.Unit>,
	private val showTransferPanel: Ref<Boolean>,
	private val loadTransferPayeeAccount: KFunction<kotlin.Unit>,
	): () -> kotlin.Unit {
	/**
	 * Nothing is read or called here, so the order of the reset, show and load steps is set by the
	 * shared function.
	 */
	override fun invoke() {
		return GenPagesChatChatFormChatForm.gen_openTransferPanel_fn(showMoreTools, showEmojiPanel, resetTransferPanel, showTransferPanel, loadTransferPayeeAccount)
	}
}

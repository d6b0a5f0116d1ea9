/*
 * Captures the showMoreTools and showEmojiPanel refs, so gen_openLocationPicker_fn can work on
 * both refs from a callback that takes no arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupOpenLocationPickerClosure1x1(
	private val showMoreTools: Ref<Boolean>,
	private val showEmojiPanel: Ref<Boolean>,
	): () -> kotlin.Unit {
	override fun invoke() {
		return GenPagesChatChatFormChatForm.gen_openLocationPicker_fn(showMoreTools, showEmojiPanel)
	}
}

/*
 * Captures the otherAvatar ref so that gen_onOtherAvatarError_fn can be run as a callback that
 * takes no arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupOnOtherAvatarErrorClosure1x1(
	private val otherAvatar: Ref<String>,
): () -> kotlin.Unit {
	override fun invoke() {
		return GenPagesChatChatFormChatForm.gen_onOtherAvatarError_fn(otherAvatar)
	}
}

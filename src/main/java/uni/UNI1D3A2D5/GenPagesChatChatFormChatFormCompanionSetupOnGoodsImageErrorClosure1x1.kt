/*
 * Captures the goodsImage ref so that gen_onGoodsImageError_fn can be run as a callback that takes
 * no arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupOnGoodsImageErrorClosure1x1(
	private val goodsImage: Ref<String>,
	): () -> kotlin.Unit {
	override fun invoke() {
		return GenPagesChatChatFormChatForm.gen_onGoodsImageError_fn(goodsImage)
	}
}

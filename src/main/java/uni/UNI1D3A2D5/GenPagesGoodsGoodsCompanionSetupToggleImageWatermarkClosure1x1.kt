/*
 * A no-argument function that passes the watermark Boolean ref and the storage key to
 * GenPagesGoodsGoods; the key cannot change after construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesGoodsGoodsCompanionSetupToggleImageWatermarkClosure1x1(private val showImageWatermark: Ref<Boolean>, private val watermarkStorageKey: String): () -> Unit {
    override fun invoke() {
        GenPagesGoodsGoods.setup_lambda71_gen_toggleImageWatermark_fn(showImageWatermark, watermarkStorageKey)
    }
}

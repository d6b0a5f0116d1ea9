/*
 * Holds a storage key and a Boolean ref so that a later no-argument call passes both to
 * GenPagesGoodsGoods, which gets the very ref the page reads.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesGoodsGoodsCompanionSetupLoadImageWatermarkPreferenceClosure1x1(private val watermarkStorageKey: String, private val showImageWatermark: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesGoodsGoods.setup_lambda71_gen_loadImageWatermarkPreference_fn(watermarkStorageKey, showImageWatermark)
    }
}

/*
 * Takes an index and passes it, together with the gallery and active-index refs, to
 * GenPagesGoodsGoods; these refs are the same objects the caller holds.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesGoodsGoodsCompanionSetupSelectGalleryImageClosure1x1(private val gallery: Ref<UTSArray<String>>, private val activeGalleryIndex: Ref<Number>): (index: Number) -> Unit {
    override fun invoke(index: Number) {
        GenPagesGoodsGoods.setup_lambda71_gen_selectGalleryImage_fn(gallery, activeGalleryIndex, index)
    }
}

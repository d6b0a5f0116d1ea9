/*
 * A function over string arrays that fixes the maximum count when built and passes it, with each
 * images array, to GenPagesGoodsGoods.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal class GenPagesGoodsGoodsCompanionSetupLimitGalleryImagesClosure1x1(private val maxGalleryImages: Number): (images: UTSArray<String>) -> UTSArray<String> {
    override fun invoke(images: UTSArray<String>): UTSArray<String> {
        return GenPagesGoodsGoods.setup_lambda71_gen_limitGalleryImages_fn(maxGalleryImages, images)
    }
}

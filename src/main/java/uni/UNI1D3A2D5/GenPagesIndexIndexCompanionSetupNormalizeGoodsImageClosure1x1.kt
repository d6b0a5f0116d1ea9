/*
 * Captures a placeholder test and a list of fallback image URLs, then forwards each item with its
 * index to gen_normalizeGoodsImage_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal class GenPagesIndexIndexCompanionSetupNormalizeGoodsImageClosure1x1(private val isOldPlaceholderImage: (String) -> Boolean, private val fallbackGoodsImages: UTSArray<String>): (IndexGoodsItem, Number) -> IndexGoodsItem {
    override fun invoke(item: IndexGoodsItem, index: Number): IndexGoodsItem {
        // The callee's returned item goes back to the caller.
        return GenPagesIndexIndex.gen_normalizeGoodsImage_fn(this.isOldPlaceholderImage, this.fallbackGoodsImages, item, index);
    }
}

/*
 * A two-argument function that passes an images array and a preferred index to GenPagesGoodsGoods,
 * along with the five values it captured when built.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The gallery and activeGalleryIndex refs are shared with their creator, so changes made through
 * them show wherever those refs are read; fallbackDetailImage stays fixed.
 */
internal class GenPagesGoodsGoodsCompanionSetupSetGalleryImagesClosure1x1(private val limitGalleryImages: KFunction<UTSArray<String>>, private val goods: Ref<GoodsDetailInfo>, private val fallbackDetailImage: String, private val gallery: Ref<UTSArray<String>>, private val activeGalleryIndex: Ref<Number>): (images: UTSArray<String>, preferredIndex: Number) -> Unit {
    override fun invoke(images: UTSArray<String>, preferredIndex: Number) {
        GenPagesGoodsGoods.setup_lambda71_gen_setGalleryImages_fn(limitGalleryImages, goods, fallbackDetailImage, gallery, activeGalleryIndex, images, preferredIndex)
    }
}

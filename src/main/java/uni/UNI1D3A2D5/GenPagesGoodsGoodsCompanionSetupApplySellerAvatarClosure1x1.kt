/*
 * Wraps a seller-avatar update as a one-argument function: the stored normalizer and seller ref go
 * to GenPagesGoodsGoods with each avatar string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesGoodsGoodsCompanionSetupApplySellerAvatarClosure1x1(private val normalizeOptionalAvatar: KFunction<String>, private val seller: Ref<GoodsSellerInfo>): (avatar: String) -> Unit {
    override fun invoke(avatar: String) {
        GenPagesGoodsGoods.setup_lambda71_gen_applySellerAvatar_fn(normalizeOptionalAvatar, seller, avatar)
    }
}

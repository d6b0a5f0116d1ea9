/*
 * Captures the avatar-apply function, a lookup-id holder and the seller ref, then passes each
 * sellerId together with them to GenPagesGoodsGoods.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * The AtomicReference is held by reference, so every call and any other holder of it share one
 * lookup-id slot.
 */
internal class GenPagesGoodsGoodsCompanionSetupLoadSellerAvatarFromSupabaseClosure1x1(private val applySellerAvatar: KFunction<Unit>, private val sellerAvatarLookupId: AtomicReference<String?>, private val seller: Ref<GoodsSellerInfo>): (sellerId: String) -> Unit {
    override fun invoke(sellerId: String) {
        GenPagesGoodsGoods.setup_lambda71_gen_loadSellerAvatarFromSupabase_fn(applySellerAvatar, sellerAvatarLookupId, seller, sellerId)
    }
}

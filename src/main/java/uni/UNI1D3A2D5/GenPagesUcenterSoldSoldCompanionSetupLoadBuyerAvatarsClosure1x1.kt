/*
 * Wraps buyer-avatar loading as a no-argument callable that hands the order list ref, two helper
 * references and an atomic id holder to gen_loadBuyerAvatars_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupLoadBuyerAvatarsClosure1x1(
    private val orderList: Ref<UTSArray<SoldOrderItem>>,
    private val applyBuyerAvatar: KFunction<Unit>,
    private val avatarLookupKnown: KFunction<Boolean>,
    private val buyerAvatarLookupIds: AtomicReference<UTSArray<String>?>
) : () -> Unit {
    /**
     * Every call passes the same AtomicReference holder, so its contents carry over between calls.
     */
    override fun invoke() {
        GenPagesUcenterSoldSold.gen_loadBuyerAvatars_fn(orderList, applyBuyerAvatar, avatarLookupKnown, buyerAvatarLookupIds)
    }
}

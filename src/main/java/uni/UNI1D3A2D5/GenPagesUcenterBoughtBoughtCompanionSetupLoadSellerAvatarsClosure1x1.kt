/*
 * Binds the order-list Ref, two helper function references and an AtomicReference of lookup IDs
 * into a no-argument function value that calls setupGenLoadSellerAvatarsFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * The same AtomicReference instance is passed on every call.
 */
internal class GenPagesUcenterBoughtBoughtCompanionSetupLoadSellerAvatarsClosure1x1(public val orderList: Ref<UTSArray<BoughtOrderItem>>, public val applySellerAvatar: KFunction<Unit>, public val avatarLookupKnown: KFunction<Boolean>, public val sellerAvatarLookupIds: AtomicReference<UTSArray<String>?>) : () -> Unit {
    override fun invoke() {
        return GenPagesUcenterBoughtBought.setupGenLoadSellerAvatarsFn(this.orderList, this.applySellerAvatar, this.avatarLookupKnown, this.sellerAvatarLookupIds);
    }
}

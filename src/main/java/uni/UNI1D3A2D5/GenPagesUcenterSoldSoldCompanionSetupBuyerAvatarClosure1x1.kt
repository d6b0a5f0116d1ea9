/*
 * Exposes GenPagesUcenterSoldSold.gen_buyerAvatar_fn as one shared function object from a
 * SoldOrderItem to a String.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupBuyerAvatarClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_buyerAvatar_fn", "setup\$lambda\$48\$gen_buyerAvatar_fn(Luni/UNI1D3A2D5/SoldOrderItem;)Ljava/lang/String;", 0), kotlin.jvm.functions.Function1<SoldOrderItem, String> {
    /**
     * Forwards the order item as given and returns the forwarded string.
     */
    override fun invoke(p0: SoldOrderItem): String {
        return GenPagesUcenterSoldSold.gen_buyerAvatar_fn(p0);
    }
}

/*
 * Singleton Function1 that maps a BoughtOrderItem to the String produced by
 * setupLambda49GenSellerAvatarFn. The result is passed through unchanged, and no state is kept
 * between calls.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupSellerAvatarClosure1x1: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_sellerAvatar_fn", "setup\$lambda\$49\$gen_sellerAvatar_fn(Luni/UNI1D3A2D5/BoughtOrderItem;)Ljava/lang/String;", 0), Function1<BoughtOrderItem, String> {
    override fun invoke(p1: BoughtOrderItem): String {
        return GenPagesUcenterBoughtBought.setupLambda49GenSellerAvatarFn(p1)
    }
}

/*
 * Singleton predicate over BoughtOrderItem that returns the Boolean from
 * setupLambda49GenShowShopBadgeFn directly. The superclass is given arity 1 to match Function1.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupShowShopBadgeClosure1x1: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_showShopBadge_fn", "setup\$lambda\$49\$gen_showShopBadge_fn(Luni/UNI1D3A2D5/BoughtOrderItem;)Z", 0), Function1<BoughtOrderItem, Boolean> {
    override fun invoke(p1: BoughtOrderItem): Boolean {
        return GenPagesUcenterBoughtBought.setupLambda49GenShowShopBadgeFn(p1)
    }
}

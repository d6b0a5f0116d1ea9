/*
 * Exposes GenPagesUcenterSoldSold.gen_canCancel_fn as one shared, stateless predicate over a
 * SoldOrderItem.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupCanCancelClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_canCancel_fn", "setup\$lambda\$48\$gen_canCancel_fn(Luni/UNI1D3A2D5/SoldOrderItem;)Z", 0), kotlin.jvm.functions.Function1<SoldOrderItem, Boolean> {
    /**
     * The Boolean comes straight from gen_canCancel_fn; nothing here alters or caches it.
     */
    override fun invoke(p0: SoldOrderItem): Boolean {
        return GenPagesUcenterSoldSold.gen_canCancel_fn(p0);
    }
}

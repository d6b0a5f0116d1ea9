/*
 * Singleton Function1 that hands a BoughtOrderItem to setupLambda49GenSaveBoughtSnapshotFn and
 * returns Unit. Because it captures no state, any effect of a call comes from that target method.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupSaveBoughtSnapshotClosure1x1: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_saveBoughtSnapshot_fn", "setup\$lambda\$49\$gen_saveBoughtSnapshot_fn(Luni/UNI1D3A2D5/BoughtOrderItem;)V", 0), Function1<BoughtOrderItem, Unit> {
    override fun invoke(p1: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.setupLambda49GenSaveBoughtSnapshotFn(p1)
    }
}

/*
 * Singleton two-argument predicate that passes a BoughtOrderItem and a String to
 * setupLambda49GenTabMatchFn and returns its Boolean unchanged. It captures nothing, so no new
 * instance is needed per call.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupTabMatchClosure1x1: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_tabMatch_fn", "setup\$lambda\$49\$gen_tabMatch_fn(Luni/UNI1D3A2D5/BoughtOrderItem;Ljava/lang/String;)Z", 0), Function2<BoughtOrderItem, String, Boolean> {
    override fun invoke(p1: BoughtOrderItem, p2: String): Boolean {
        return GenPagesUcenterBoughtBought.setupLambda49GenTabMatchFn(p1, p2)
    }
}

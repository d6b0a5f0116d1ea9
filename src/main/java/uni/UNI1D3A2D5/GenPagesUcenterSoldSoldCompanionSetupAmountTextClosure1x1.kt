/*
 * Exposes GenPagesUcenterSoldSold.gen_amountText_fn as one shared String-to-String function object
 * with no captured state.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupAmountTextClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_amountText_fn", "setup\$lambda\$48\$gen_amountText_fn(Ljava/lang/String;)Ljava/lang/String;", 0), kotlin.jvm.functions.Function1<String, String> {
    /**
     * Passes the string straight through and returns the forwarded result unchanged.
     */
    override fun invoke(p0: String): String {
        return GenPagesUcenterSoldSold.gen_amountText_fn(p0);
    }
}

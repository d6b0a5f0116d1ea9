/*
 * Singleton Function1 from String to String that delegates to setupLambda49GenSellerFallbackFn and
 * returns its result as is. It holds no state of its own.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupSellerFallbackClosure1x1: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_sellerFallback_fn", "setup\$lambda\$49\$gen_sellerFallback_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(p1: String): String {
        return GenPagesUcenterBoughtBought.setupLambda49GenSellerFallbackFn(p1)
    }
}

/*
 * Singleton Function2 that forwards two Strings to setupLambda49GenReadNumberTextFn and returns
 * its String result. It captures nothing, so one shared instance serves every caller.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupReadNumberTextClosure1x1: FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_readNumberText_fn", "setup\$lambda\$49\$gen_readNumberText_fn(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function2<String, String, String> {
    override fun invoke(p1: String, p2: String): String {
        return GenPagesUcenterBoughtBought.setupLambda49GenReadNumberTextFn(p1, p2)
    }
}

/*
 * Exposes setupLambda49GenReadBoughtTextAnyFn as a stateless singleton Function4 over four
 * Strings, so callers can hold it as a plain function value.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUcenterBoughtBoughtCompanionSetupReadBoughtTextAnyClosure1x1: FunctionReferenceImpl(4, Intrinsics.Kotlin::class.java, "gen_readBoughtTextAny_fn", "setup\$lambda\$49\$gen_readBoughtTextAny_fn(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function4<String, String, String, String, String> {
    /**
     * Passes the arguments on in the same order and returns the String result unchanged.
     */
    override fun invoke(p1: String, p2: String, p3: String, p4: String): String {
        return GenPagesUcenterBoughtBought.setupLambda49GenReadBoughtTextAnyFn(p1, p2, p3, p4)
    }
}

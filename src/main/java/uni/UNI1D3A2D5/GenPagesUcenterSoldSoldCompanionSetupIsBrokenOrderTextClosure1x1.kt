/*
 * Exposes GenPagesUcenterSoldSold.gen_isBrokenOrderText_fn as one shared, stateless
 * String-to-Boolean function object.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupIsBrokenOrderTextClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isBrokenOrderText_fn", "setup\$lambda\$48\$gen_isBrokenOrderText_fn(Ljava/lang/String;)Z", 0), kotlin.jvm.functions.Function1<String, Boolean> {
    /**
     * The Boolean comes straight from gen_isBrokenOrderText_fn; nothing here alters it.
     */
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterSoldSold.gen_isBrokenOrderText_fn(p0);
    }
}

/*
 * Exposes GenPagesUcenterSoldSold.gen_isSoldStatus_fn as one shared, stateless String-to-Boolean
 * function object.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupIsSoldStatusClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isSoldStatus_fn", "setup\$lambda\$48\$gen_isSoldStatus_fn(Ljava/lang/String;)Z", 0), kotlin.jvm.functions.Function1<String, Boolean> {
    /**
     * The Boolean comes straight from gen_isSoldStatus_fn; nothing here alters it.
     */
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterSoldSold.gen_isSoldStatus_fn(p0);
    }
}

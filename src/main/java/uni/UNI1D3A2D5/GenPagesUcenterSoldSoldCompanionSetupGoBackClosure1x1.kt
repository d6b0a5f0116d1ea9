/*
 * Exposes GenPagesUcenterSoldSold.gen_goBack_fn as one shared no-argument function object.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupGoBackClosure1x1 : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goBack_fn", "setup\$lambda\$48\$gen_goBack_fn()V", 0), kotlin.jvm.functions.Function0<Unit> {
    /**
     * Takes no input and returns only once gen_goBack_fn returns.
     */
    override fun invoke() {
        return GenPagesUcenterSoldSold.gen_goBack_fn();
    }
}

/*
 * Exposes GenPagesUcenterSoldSold.gen_currentUserId_fn as one shared no-argument function object
 * returning a String.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupCurrentUserIdClosure1x1 : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_currentUserId_fn", "setup\$lambda\$48\$gen_currentUserId_fn()Ljava/lang/String;", 0), kotlin.jvm.functions.Function0<String> {
    /**
     * Each call runs gen_currentUserId_fn again; no value is stored here.
     */
    override fun invoke(): String {
        return GenPagesUcenterSoldSold.gen_currentUserId_fn();
    }
}

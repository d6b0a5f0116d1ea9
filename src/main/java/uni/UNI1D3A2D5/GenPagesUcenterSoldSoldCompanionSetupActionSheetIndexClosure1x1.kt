/*
 * Exposes GenPagesUcenterSoldSold.gen_actionSheetIndex_fn as one shared function object that takes
 * a value of any type and returns a Number.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

object GenPagesUcenterSoldSoldCompanionSetupActionSheetIndexClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_actionSheetIndex_fn", "setup\$lambda\$48\$gen_actionSheetIndex_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0), kotlin.jvm.functions.Function1<Any, Number> {
    /**
     * Forwards the argument unchanged and returns whatever gen_actionSheetIndex_fn gives.
     */
    override fun invoke(p0: Any): Number {
        return GenPagesUcenterSoldSold.gen_actionSheetIndex_fn(p0);
    }
}

/*
 * Adapts a three-argument call (String, BoughtOrderItem, String) into
 * GenPagesUcenterBoughtBought.setupLambda49GenPostActionFn, and passes the captured loadOrders
 * reference along first on every call.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Each instance keeps its own loadOrders reference for its whole lifetime. The arity 3 given to
 * the superclass matches Function3.
 */
internal class GenPagesUcenterBoughtBoughtCompanionSetupPostActionClosure1x1(private val loadOrders: KFunction<Unit>): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_postAction_fn", "setup\$lambda\$49\$gen_postAction_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Luni/UNI1D3A2D5/BoughtOrderItem;Ljava/lang/String;)V", 0), Function3<String, BoughtOrderItem, String, Unit> {
    override fun invoke(p1: String, p2: BoughtOrderItem, p3: String) {
        GenPagesUcenterBoughtBought.setupLambda49GenPostActionFn(loadOrders, p1, p2, p3)
    }
}

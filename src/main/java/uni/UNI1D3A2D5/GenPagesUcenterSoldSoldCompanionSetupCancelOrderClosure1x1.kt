/*
 * Captures a postAction function reference and turns GenPagesUcenterSoldSold.gen_cancelOrder_fn
 * into a one-argument function over a SoldOrderItem, so every call carries that same reference
 * along.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupCancelOrderClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<SoldOrderItem, Unit> {
    constructor(postAction: KFunction<Unit>) : super(1, Intrinsics.Kotlin::class.java, "gen_cancelOrder_fn", "setup\$lambda\$48\$gen_cancelOrder_fn(Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/SoldOrderItem;)V", 0) {
        this.postAction = postAction
    }

    private val postAction: KFunction<Unit>
    /**
     * The captured reference is passed before the order item.
     */
    override fun invoke(p0: SoldOrderItem) {
        return GenPagesUcenterSoldSold.gen_cancelOrder_fn(postAction, p0);
    }
}

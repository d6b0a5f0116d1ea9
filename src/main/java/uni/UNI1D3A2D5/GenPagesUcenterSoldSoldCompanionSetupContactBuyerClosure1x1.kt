/*
 * Captures a buyerName function reference and turns GenPagesUcenterSoldSold.gen_contactBuyer_fn
 * into a one-argument function over a SoldOrderItem, so every call carries that same reference
 * along.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupContactBuyerClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<SoldOrderItem, Unit> {
    constructor(buyerName: KFunction<String>) : super(1, Intrinsics.Kotlin::class.java, "gen_contactBuyer_fn", "setup\$lambda\$48\$gen_contactBuyer_fn(Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/SoldOrderItem;)V", 0) {
        this.buyerName = buyerName
    }

    private val buyerName: KFunction<String>
    /**
     * The captured reference is passed before the order item.
     */
    override fun invoke(p0: SoldOrderItem) {
        return GenPagesUcenterSoldSold.gen_contactBuyer_fn(buyerName, p0);
    }
}

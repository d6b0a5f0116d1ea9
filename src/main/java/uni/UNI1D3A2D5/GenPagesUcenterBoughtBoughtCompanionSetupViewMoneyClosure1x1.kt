/*
 * Function1 over BoughtOrderItem that calls setupLambda49GenViewMoneyFn together with the
 * goOrderDetail reference captured at construction.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * A different goOrderDetail needs a new instance, because the reference is fixed for the lifetime
 * of each instance.
 */
internal class GenPagesUcenterBoughtBoughtCompanionSetupViewMoneyClosure1x1(private val goOrderDetail: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_viewMoney_fn", "setup\$lambda\$49\$gen_viewMoney_fn(Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/BoughtOrderItem;)V", 0), Function1<BoughtOrderItem, Unit> {
    override fun invoke(p1: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.setupLambda49GenViewMoneyFn(goOrderDetail, p1)
    }
}

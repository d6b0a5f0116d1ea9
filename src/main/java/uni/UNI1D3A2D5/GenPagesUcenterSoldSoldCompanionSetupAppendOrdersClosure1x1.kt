/*
 * Binds a current-user-id function reference and the reactive orderList Ref into a one-argument
 * function that hands a batch of SoldOrderItem values to
 * GenPagesUcenterSoldSold.gen_appendOrders_fn. Each instance keeps its own pair of captured
 * values.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupAppendOrdersClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<UTSArray<SoldOrderItem>, Unit> {
    constructor(currentUserId: KFunction<String>, orderList: Ref<UTSArray<SoldOrderItem>>) : super(1, Intrinsics.Kotlin::class.java, "gen_appendOrders_fn", "setup\$lambda\$48\$gen_appendOrders_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;)V", 0) {
        this.currentUserId = currentUserId
        this.orderList = orderList
    }

    /**
     * Both captured values are fixed at construction, so appending to a different list Ref needs a
     * new instance.
     */
    private val currentUserId: KFunction<String>
    private val orderList: Ref<UTSArray<SoldOrderItem>>
    /**
     * The batch goes last, after the two captured values, matching the parameter order of
     * gen_appendOrders_fn.
     */
    override fun invoke(p0: UTSArray<SoldOrderItem>) {
        return GenPagesUcenterSoldSold.gen_appendOrders_fn(currentUserId, orderList, p0);
    }
}

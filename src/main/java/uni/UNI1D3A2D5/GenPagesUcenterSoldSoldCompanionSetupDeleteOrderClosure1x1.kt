/*
 * Captures a current-user-id function reference and the reactive orderList Ref, and turns
 * GenPagesUcenterSoldSold.gen_deleteOrder_fn into a one-argument function over a SoldOrderItem. It
 * takes the same two captured types as the append-orders closure, so both can be built from one
 * pair.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupDeleteOrderClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<SoldOrderItem, Unit> {
    constructor(currentUserId: KFunction<String>, orderList: Ref<UTSArray<SoldOrderItem>>) : super(1, Intrinsics.Kotlin::class.java, "gen_deleteOrder_fn", "setup\$lambda\$48\$gen_deleteOrder_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Luni/UNI1D3A2D5/SoldOrderItem;)V", 0) {
        this.currentUserId = currentUserId
        this.orderList = orderList
    }

    /**
     * Fixed at construction; deleting from a different list Ref needs a new instance.
     */
    private val currentUserId: KFunction<String>
    private val orderList: Ref<UTSArray<SoldOrderItem>>
    /**
     * The order item goes last, after the user-id reference and the list.
     */
    override fun invoke(p0: SoldOrderItem) {
        return GenPagesUcenterSoldSold.gen_deleteOrder_fn(currentUserId, orderList, p0);
    }
}

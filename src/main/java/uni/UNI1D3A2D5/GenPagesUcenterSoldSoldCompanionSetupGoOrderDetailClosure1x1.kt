/*
 * Captures the reactive orderList Ref and a saveSoldSnapshot function reference, turning
 * GenPagesUcenterSoldSold.gen_goOrderDetail_fn into a function of one String.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupGoOrderDetailClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<String, Unit> {
    constructor(orderList: Ref<UTSArray<SoldOrderItem>>, saveSoldSnapshot: KFunction<Unit>) : super(1, Intrinsics.Kotlin::class.java, "gen_goOrderDetail_fn", "setup\$lambda\$48\$gen_goOrderDetail_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V", 0) {
        this.orderList = orderList
        this.saveSoldSnapshot = saveSoldSnapshot
    }

    /**
     * Both captured values are fixed at construction; a different list Ref needs a new instance.
     */
    private val orderList: Ref<UTSArray<SoldOrderItem>>
    private val saveSoldSnapshot: KFunction<Unit>
    /**
     * The String goes last, after the list and the snapshot reference.
     */
    override fun invoke(p0: String) {
        return GenPagesUcenterSoldSold.gen_goOrderDetail_fn(orderList, saveSoldSnapshot, p0);
    }
}

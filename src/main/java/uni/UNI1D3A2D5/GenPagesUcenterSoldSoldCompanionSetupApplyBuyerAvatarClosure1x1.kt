/*
 * Captures the reactive orderList Ref and turns GenPagesUcenterSoldSold.gen_applyBuyerAvatar_fn
 * into a two-string function, so callers pass only the two strings while the list travels with the
 * object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class GenPagesUcenterSoldSoldCompanionSetupApplyBuyerAvatarClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function2<String, String, Unit> {
    constructor(orderList: Ref<UTSArray<SoldOrderItem>>) : super(2, Intrinsics.Kotlin::class.java, "gen_applyBuyerAvatar_fn", "setup\$lambda\$48\$gen_applyBuyerAvatar_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/String;)V", 0) {
        this.orderList = orderList
    }

    private val orderList: Ref<UTSArray<SoldOrderItem>>
    /**
     * Both strings are forwarded in the order given, after the captured list.
     */
    override fun invoke(p0: String, p1: String) {
        return GenPagesUcenterSoldSold.gen_applyBuyerAvatar_fn(orderList, p0, p1);
    }
}

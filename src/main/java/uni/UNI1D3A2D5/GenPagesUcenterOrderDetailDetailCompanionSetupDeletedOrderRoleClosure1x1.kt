/*
 * Wraps the page's deletedOrderRole helper as a zero-argument callback that carries the
 * detailSource ref, so callers can invoke it without supplying that ref themselves.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local deletedOrderRole function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupDeletedOrderRoleClosure1x1(
    private val detailSource: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_deletedOrderRole_fn",
    "setup\$lambda\$48\$gen_deletedOrderRole_fn(Lio/dcloud/uniapp/vue/Ref;)Ljava/lang/String;",
    0
), Function0<Any?> {
    /**
     * Each call hands the same captured ref to the helper and returns its String.
     */
    override fun invoke(): String = GenPagesUcenterOrderDetailDetail.setupLambda48GenDeletedOrderRoleFn(detailSource)
}

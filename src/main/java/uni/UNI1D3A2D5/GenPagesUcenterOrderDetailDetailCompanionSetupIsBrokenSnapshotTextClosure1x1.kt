/*
 * Exposes the isBrokenSnapshotText helper as a stateless singleton predicate on a String.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local isBrokenSnapshotText function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupIsBrokenSnapshotTextClosure1x1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isBrokenSnapshotText_fn",
    "setup\$lambda\$48\$gen_isBrokenSnapshotText_fn(Ljava/lang/String;)Z",
    0
), Function1<String, Any?> {
    /**
     * The helper's Boolean is returned as it is; callers that go through the Function1 interface
     * receive it boxed as Any?.
     */
    override fun invoke(p0: String): Boolean = GenPagesUcenterOrderDetailDetail.setupLambda48GenIsBrokenSnapshotTextFn(p0)
}

/*
 * Exposes the isBrokenAddress helper as a singleton predicate over an AddressItem and captures no
 * state.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local isBrokenAddress function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupIsBrokenAddressClosure1x1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isBrokenAddress_fn",
    "setup\$lambda\$48\$gen_isBrokenAddress_fn(Luni/UNI1D3A2D5/AddressItem;)Z",
    0
), Function1<AddressItem, Any?> {
    /**
     * Passes the item through unchanged and returns the helper's Boolean, which is typed as Any?
     * through Function1.
     */
    override fun invoke(p0: AddressItem): Boolean = GenPagesUcenterOrderDetailDetail.setupLambda48GenIsBrokenAddressFn(p0)
}

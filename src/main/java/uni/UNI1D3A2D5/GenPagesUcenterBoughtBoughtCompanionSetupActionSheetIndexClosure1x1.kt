/*
 * Exposes gen_actionSheetIndex_fn as a stateless, shareable (Any) -> Number function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupActionSheetIndexClosure1x1 : (Any) -> Number {
    override fun invoke(value: Any): Number {
        return GenPagesUcenterBoughtBought.gen_actionSheetIndex_fn(value)
    }
}

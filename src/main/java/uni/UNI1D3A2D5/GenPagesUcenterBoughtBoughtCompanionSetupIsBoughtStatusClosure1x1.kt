/*
 * Stateless singleton String predicate that delegates to gen_isBoughtStatus_fn, usable wherever a
 * (String) -> Boolean is expected.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupIsBoughtStatusClosure1x1 : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return GenPagesUcenterBoughtBought.gen_isBoughtStatus_fn(value)
    }
}

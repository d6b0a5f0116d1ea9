/*
 * A stateless singleton string predicate that delegates to
 * GenPagesCategoryIndexIndex.gen_isMissingSellerName_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesCategoryIndexIndexCompanionSetupIsMissingSellerNameClosure1x1 : Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        return GenPagesCategoryIndexIndex.gen_isMissingSellerName_fn(name)
    }
}

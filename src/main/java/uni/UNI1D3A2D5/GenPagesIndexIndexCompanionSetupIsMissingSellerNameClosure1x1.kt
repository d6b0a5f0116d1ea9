package uni.UNI1D3A2D5

/**
 * Stateless singleton exposing gen_isMissingSellerName_fn as a plain function value.
 */
internal object GenPagesIndexIndexCompanionSetupIsMissingSellerNameClosure1x1: (String) -> Boolean {
    override fun invoke(name: String): Boolean {
        return GenPagesIndexIndex.gen_isMissingSellerName_fn(name);
    }
}

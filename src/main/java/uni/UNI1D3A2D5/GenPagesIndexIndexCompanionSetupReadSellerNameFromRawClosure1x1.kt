package uni.UNI1D3A2D5

/**
 * Stateless singleton forwarding a possibly null raw value to gen_readSellerNameFromRaw_fn.
 */
internal object GenPagesIndexIndexCompanionSetupReadSellerNameFromRawClosure1x1: (Any?) -> String {
    override fun invoke(raw: Any?): String {
        return GenPagesIndexIndex.gen_readSellerNameFromRaw_fn(raw);
    }
}

package uni.UNI1D3A2D5

/**
 * Stateless singleton forwarding a possibly null raw value to gen_readSellerIdFromRaw_fn.
 */
internal object GenPagesIndexIndexCompanionSetupReadSellerIdFromRawClosure1x1: (Any?) -> String {
    override fun invoke(raw: Any?): String {
        return GenPagesIndexIndex.gen_readSellerIdFromRaw_fn(raw);
    }
}

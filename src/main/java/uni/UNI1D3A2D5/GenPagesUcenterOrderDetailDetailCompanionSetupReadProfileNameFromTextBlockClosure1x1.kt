/*
 * Stateless singleton that exposes gen_readProfileNameFromTextBlock_fn as a (String) -> String
 * value, forwarding the text and returning the result unchanged.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupReadProfileNameFromTextBlockClosure1x1 : (String) -> String {
    override fun invoke(text: String): String {
        return GenPagesUcenterOrderDetailDetail.gen_readProfileNameFromTextBlock_fn(text)
    }
}

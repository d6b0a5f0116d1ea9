/*
 * Exposes gen_readSoldTextAny_fn as a four-string function object, forwarding item, primary,
 * fallback and secondary in that same order.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupReadSoldTextAnyClosure1x1 : Function4<String, String, String, String, String> {
    override fun invoke(item: String, primary: String, fallback: String, secondary: String): String {
        return GenPagesUcenterSoldSold.`gen_readSoldTextAny_fn`(item, primary, fallback, secondary)
    }
}

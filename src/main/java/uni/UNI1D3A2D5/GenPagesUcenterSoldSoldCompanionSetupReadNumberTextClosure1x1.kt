/*
 * Wraps gen_readNumberText_fn as a two-argument function object, passing item and key straight
 * through.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupReadNumberTextClosure1x1 : Function2<String, String, String> {
    override fun invoke(item: String, key: String): String {
        return GenPagesUcenterSoldSold.`gen_readNumberText_fn`(item, key)
    }
}

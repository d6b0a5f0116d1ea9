/*
 * Stateless singleton forwarding the goods title and the status, in that order, to
 * gen_titleTextOf_fn.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupTitleTextOfClosure1x1: (String, String) -> String {
    override fun invoke(goodsTitle: String, status: String): String {
        return GenPagesUcenterOrderOrder.gen_titleTextOf_fn(goodsTitle, status)
    }
}

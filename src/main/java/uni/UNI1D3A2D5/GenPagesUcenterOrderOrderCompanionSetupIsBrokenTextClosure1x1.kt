/*
 * A stateless singleton predicate that passes each string to gen_isBrokenText_fn and returns its
 * result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupIsBrokenTextClosure1x1 : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return GenPagesUcenterOrderOrder.gen_isBrokenText_fn(value)
    }
}

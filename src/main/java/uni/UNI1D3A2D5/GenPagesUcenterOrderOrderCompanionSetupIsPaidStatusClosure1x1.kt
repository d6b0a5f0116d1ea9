/*
 * A stateless singleton predicate that passes each status string to gen_isPaidStatus_fn and
 * returns its result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupIsPaidStatusClosure1x1 : (String) -> Boolean {
    override fun invoke(status: String): Boolean {
        return GenPagesUcenterOrderOrder.gen_isPaidStatus_fn(status)
    }
}

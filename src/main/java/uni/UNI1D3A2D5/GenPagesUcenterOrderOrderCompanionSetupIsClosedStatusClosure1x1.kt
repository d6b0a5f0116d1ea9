/*
 * A stateless singleton predicate that passes each status string to gen_isClosedStatus_fn and
 * returns its result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupIsClosedStatusClosure1x1 : (String) -> Boolean {
    override fun invoke(status: String): Boolean {
        return GenPagesUcenterOrderOrder.gen_isClosedStatus_fn(status)
    }
}

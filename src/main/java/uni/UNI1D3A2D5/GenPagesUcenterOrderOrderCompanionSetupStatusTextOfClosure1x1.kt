/*
 * Stateless singleton that maps a status string to text through gen_statusTextOf_fn.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupStatusTextOfClosure1x1: (String) -> String {
    override fun invoke(status: String): String {
        return GenPagesUcenterOrderOrder.gen_statusTextOf_fn(status)
    }
}

/*
 * Stateless singleton returning gen_stepReached_fn's answer for a status string and a step number.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupStepReachedClosure1x1: (String, Number) -> Boolean {
    override fun invoke(status: String, step: Number): Boolean {
        return GenPagesUcenterOrderOrder.gen_stepReached_fn(status, step)
    }
}

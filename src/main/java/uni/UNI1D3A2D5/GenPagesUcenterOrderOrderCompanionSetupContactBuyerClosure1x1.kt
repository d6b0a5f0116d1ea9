/*
 * Stateless singleton action that only calls setupLambda59GenContactBuyerFn with no arguments.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupContactBuyerClosure1x1 : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderOrder.setupLambda59GenContactBuyerFn()
    }
}

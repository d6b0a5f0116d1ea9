/*
 * Stateless singleton predicate that returns the Boolean from setupLambda59GenCanRefundFn for the
 * given string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupCanRefundClosure1x1 : (String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterOrderOrder.setupLambda59GenCanRefundFn(p0)
    }
}

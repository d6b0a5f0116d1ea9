/*
 * Stateless singleton that returns the string from setupLambda59GenFormatTimeFn for the given
 * string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupFormatTimeClosure1x1 : (String) -> String {
    override fun invoke(p0: String): String {
        return GenPagesUcenterOrderOrder.setupLambda59GenFormatTimeFn(p0)
    }
}

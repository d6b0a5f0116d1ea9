/*
 * Stateless singleton function that passes an optional value and a string to
 * GenPagesUcenterOrderOrder.setupLambda59GenAnyToStringFn and returns that string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupAnyToStringClosure1x1 : (Any?, String) -> String {
    override fun invoke(o: Any?, p1: String): String {
        return GenPagesUcenterOrderOrder.setupLambda59GenAnyToStringFn(o, p1)
    }
}

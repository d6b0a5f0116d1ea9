/*
 * Stateless singleton that passes a non-null object and a key string to
 * setupLambda59GenGetObjValueFn and returns the result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupGetObjValueClosure1x1 : (Any, String) -> Any {
    override fun invoke(p0: Any, p1: String): Any {
        return GenPagesUcenterOrderOrder.setupLambda59GenGetObjValueFn(p0, p1)
    }
}

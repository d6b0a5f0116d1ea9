/*
 * A stateless singleton that passes an untyped object and key to genGetObjValue, returning its
 * nullable result.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatLocationLocationCompanionSetupGetObjValueClosure1x1: (Any?, String) -> Any? {
    override fun invoke(data: Any?, key: String): Any? {
        return GenPagesChatLocationLocation.genGetObjValue(data, key)
    }
}

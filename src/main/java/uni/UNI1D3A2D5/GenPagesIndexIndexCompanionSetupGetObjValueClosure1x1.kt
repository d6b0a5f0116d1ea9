/*
 * Stateless singleton that forwards an object and key to gen_getObjValue_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesIndexIndexCompanionSetupGetObjValueClosure1x1: (Any, String) -> Any? {
    override fun invoke(obj: Any, key: String): Any? {
        return GenPagesIndexIndex.gen_getObjValue_fn(obj, key);
    }
}

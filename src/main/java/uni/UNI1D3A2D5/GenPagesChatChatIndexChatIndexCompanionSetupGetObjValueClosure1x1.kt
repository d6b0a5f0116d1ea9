/*
 * A single stateless instance that forwards an object and a key to setupLambda21GenGetObjValueFn;
 * the result may be null.
 */
package uni.UNI1D3A2D5

object GenPagesChatChatIndexChatIndexCompanionSetupGetObjValueClosure1x1: (Any?, String) -> Any? {
    override fun invoke(obj: Any?, key: String): Any? {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenGetObjValueFn(obj, key)
    }
}

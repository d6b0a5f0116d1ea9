/*
 * A stateless singleton that passes an object and a key string to
 * GenPagesCategoryIndexIndex.gen_getObjValue_fn; the declared Any return type is non-nullable.
 */
package uni.UNI1D3A2D5

internal object GenPagesCategoryIndexIndexCompanionSetupGetObjValueClosure1x1 : Function2<Any, String, Any> {
    override fun invoke(obj: Any, key: String): Any {
        return GenPagesCategoryIndexIndex.gen_getObjValue_fn(obj, key)
    }
}

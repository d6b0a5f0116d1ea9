/*
 * Stateless singleton that exposes gen_readProfileNameFromObject_fn as an (Any?) -> String value,
 * passing any argument, null included, straight through and returning its result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupReadProfileNameFromObjectClosure1x1 : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return GenPagesUcenterOrderDetailDetail.gen_readProfileNameFromObject_fn(value)
    }
}

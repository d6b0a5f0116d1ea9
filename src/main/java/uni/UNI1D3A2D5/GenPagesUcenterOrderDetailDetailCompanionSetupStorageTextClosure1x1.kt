/*
 * Stateless singleton that exposes gen_storageText_fn as a (String) -> String value, forwarding
 * the key and returning the result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupStorageTextClosure1x1 : (String) -> String {
    override fun invoke(key: String): String {
        return GenPagesUcenterOrderDetailDetail.gen_storageText_fn(key)
    }
}

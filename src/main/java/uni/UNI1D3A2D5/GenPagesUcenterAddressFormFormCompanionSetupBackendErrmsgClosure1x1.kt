/*
 * Stateless singleton that hands any value to gen_backendErrmsg_fn and returns its string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterAddressFormFormCompanionSetupBackendErrmsgClosure1x1 : (p0: Any) -> String {
    override fun invoke(p0: Any): String {
        return GenPagesUcenterAddressFormForm.gen_backendErrmsg_fn(p0)
    }
}

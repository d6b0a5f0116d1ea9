/*
 * Stateless singleton that forwards any value to gen_backendErrno_fn and returns its Number.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterAddressFormFormCompanionSetupBackendErrnoClosure1x1 : (p0: Any) -> Number {
    override fun invoke(p0: Any): Number {
        return GenPagesUcenterAddressFormForm.gen_backendErrno_fn(p0)
    }
}

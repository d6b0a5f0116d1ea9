/*
 * Exposes GenPagesUcenterAddressFormForm.gen_accountPhoneText_fn as a stateless function object
 * from one string to another.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterAddressFormFormCompanionSetupAccountPhoneTextClosure1x1 : (p0: String) -> String {
    override fun invoke(p0: String): String {
        return GenPagesUcenterAddressFormForm.gen_accountPhoneText_fn(p0)
    }
}

/*
 * Exposes gen_accountPhoneText_fn as a singleton String-to-String function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAddressAddressCompanionSetupAccountPhoneTextClosure1x1 : (value: String) -> String {
    override fun invoke(value: String): String = gen_accountPhoneText_fn(value)
}

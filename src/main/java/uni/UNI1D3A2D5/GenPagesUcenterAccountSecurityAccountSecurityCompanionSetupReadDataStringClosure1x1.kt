/*
 * A stateless singleton that passes an object and a key straight to gen_readDataString_fn and
 * returns its string.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAccountSecurityAccountSecurityCompanionSetupReadDataStringClosure1x1 : Function2<Any, String, String> {
    override fun invoke(obj: Any, key: String): String {
        return GenPagesUcenterAccountSecurityAccountSecurity.gen_readDataString_fn(obj, key)
    }
}

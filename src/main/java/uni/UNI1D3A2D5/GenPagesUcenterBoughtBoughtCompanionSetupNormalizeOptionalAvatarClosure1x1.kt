/*
 * Stateless singleton exposing setupGenNormalizeOptionalAvatarFn as a String-to-String function
 * value.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupNormalizeOptionalAvatarClosure1x1 : (value: String) -> String {
    override fun invoke(value: String): String = GenPagesUcenterBoughtBought.setupGenNormalizeOptionalAvatarFn(value)
}

/*
 * Stateless singleton function that hands a title and an array of strings, unchanged, to
 * setupLambda55GenReadAddressTextManyFn and returns its string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterAddressAddressCompanionSetupReadAddressTextManyClosure1x1: (String, UTSArray<String>) -> String {
    override fun invoke(title: String, pieces: UTSArray<String>): String {
        return GenPagesUcenterAddressAddress.setupLambda55GenReadAddressTextManyFn(title, pieces)
    }
}

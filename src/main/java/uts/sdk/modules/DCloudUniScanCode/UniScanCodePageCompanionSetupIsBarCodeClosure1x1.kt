/*
 * Exposes gen_isBarCode_fn as a stateless singleton predicate on a String.
 */
package uts.sdk.modules.DCloudUniScanCode

internal object UniScanCodePageCompanionSetupIsBarCodeClosure1x1 : ((String) -> Boolean) {
    override fun `invoke`(code: String): Boolean {
        return gen_isBarCode_fn(code)
    }
}

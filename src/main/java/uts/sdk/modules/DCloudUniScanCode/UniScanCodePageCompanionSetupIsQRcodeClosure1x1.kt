/*
 * Exposes gen_isQRcode_fn as a stateless singleton predicate on a String.
 */
package uts.sdk.modules.DCloudUniScanCode

internal object UniScanCodePageCompanionSetupIsQRcodeClosure1x1 : ((String) -> Boolean) {
    override fun `invoke`(code: String): Boolean {
        return gen_isQRcode_fn(code)
    }
}

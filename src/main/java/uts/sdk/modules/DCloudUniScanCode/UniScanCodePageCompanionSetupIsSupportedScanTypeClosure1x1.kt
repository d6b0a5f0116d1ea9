/*
 * Wraps gen_isSupportedScanType_fn as a stateless singleton predicate that accepts a value of any
 * type.
 */
package uts.sdk.modules.DCloudUniScanCode

internal object UniScanCodePageCompanionSetupIsSupportedScanTypeClosure1x1 : ((Any) -> Boolean) {
    override fun `invoke`(type: Any): Boolean {
        return gen_isSupportedScanType_fn(type)
    }
}

/*
 * Wraps the shared flash Ref so that each no-argument call forwards it to gen_handleLight_fn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref

internal class UniScanCodePageCompanionSetupHandleLightClosure1x1 (
    private val flash: Ref<String>
): (() -> Unit) {
    override fun `invoke`() {
        gen_handleLight_fn(flash)
    }
}

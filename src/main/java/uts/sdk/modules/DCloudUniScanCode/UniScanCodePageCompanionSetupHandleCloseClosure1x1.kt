/*
 * Packages two captured callbacks as a no-argument function; each call passes them to
 * gen_handleClose_fn, cancelAnimation first.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupHandleCloseClosure1x1 (
    private val cancelAnimation: KFunction<Unit>,
    private val closeDialogPage: KFunction<Unit>
): (() -> Unit) {
    override fun `invoke`() {
        gen_handleClose_fn(cancelAnimation, closeDialogPage)
    }
}

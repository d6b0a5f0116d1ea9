/*
 * Binds the captured emitSuccess callback to gen_selectMarker_fn, giving a function that takes one
 * Marker per call.
 */
package uts.sdk.modules.DCloudUniScanCode

import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupSelectMarkerClosure1x1 (
    private val emitSuccess: KFunction<Unit>
): ((Marker) -> Unit) {
    override fun `invoke`(marker: Marker) {
        gen_selectMarker_fn(emitSuccess, marker)
    }
}

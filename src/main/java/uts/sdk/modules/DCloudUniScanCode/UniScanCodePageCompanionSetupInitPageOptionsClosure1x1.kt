/*
 * Turns gen_initPageOptions_fn into a function of one UTSJSONObject of options.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The four Refs are held by reference, so every invocation and every other holder of them use the
 * same objects; isSupportedScanType is passed along, not called.
 */
internal class UniScanCodePageCompanionSetupInitPageOptionsClosure1x1 (
    private val successEventName: Ref<String>,
    private val failEventName: Ref<String>,
    private val isShowAlbum: Ref<Boolean>,
    private val scanType: Ref<UTSArray<String>>,
    private val isSupportedScanType: KFunction<Boolean>
): ((UTSJSONObject) -> Unit) {
    override fun `invoke`(options: UTSJSONObject) {
        gen_initPageOptions_fn(successEventName, failEventName, isShowAlbum, scanType, isSupportedScanType, options)
    }
}

/*
 * Wraps the album-choosing handler as a no-argument function value. The constructor captures a
 * page getter, three shared Ref objects and three more callbacks, and each invocation forwards all
 * seven, in declaration order, to gen_handleChooseAlbum_fn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupHandleChooseAlbumClosure1x1 (
    private val getPage: KFunction<UniPage>,
    private val scanType: Ref<UTSArray<String>>,
    private val emitSuccess: KFunction<Unit>,
    private val isShowImagePreview: Ref<Boolean>,
    private val failEventName: Ref<String>,
    private val cancelAnimation: KFunction<Unit>,
    private val closeDialogPage: KFunction<Unit>
): (() -> Unit) {
    override fun `invoke`() {
        gen_handleChooseAlbum_fn(getPage, scanType, emitSuccess, isShowImagePreview, failEventName, cancelAnimation, closeDialogPage)
    }
}

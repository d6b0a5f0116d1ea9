/*
 * Holds a page getter and the shared animation Ref, and hands both to gen_laserAnimation_fn on
 * each no-argument call; the wrapper itself keeps no changing state.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupLaserAnimationClosure1x1 (
    private val getPage: KFunction<UniPage>,
    private val animation: Ref<UniAnimation>
): (() -> Unit) {
    override fun `invoke`() {
        gen_laserAnimation_fn(getPage, animation)
    }
}

/*
 * Captures the component instance so the page getter becomes a no-argument function that delegates
 * to genGetPageFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class UniScanCodePageCompanionSetupGetPageClosure1x1(private val instance: ComponentInternalInstance): Function0<UniPage> {
  override fun invoke() = UniScanCodePage.genGetPageFn(instance)
}

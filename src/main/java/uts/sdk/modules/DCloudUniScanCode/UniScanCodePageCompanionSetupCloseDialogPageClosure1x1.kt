/*
 * Captures the page getter so closing the dialog page becomes a no-argument function that calls
 * genCloseDialogPageFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupCloseDialogPageClosure1x1(private val getPage: KFunction<UniPage>): Function0<Unit> {
  override fun invoke() = UniScanCodePage.genCloseDialogPageFn(getPage)
}

/*
 * Binds the page getter, the last-click time holder, the double-click threshold and both zoom refs
 * into a no-argument function; each call passes all five unchanged to
 * genBindDoubleClickListenerFn.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class UniScanCodePageCompanionSetupBindDoubleClickListenerClosure1x1(private val getPage: KFunction<UniPage>, private val lastClickTime: AtomicReference<Number?>, private val doubleClickThreshold: Number, private val currentZoom: Ref<Number>, private val maxZoom: Ref<Number>): Function0<Unit> {
  override fun invoke() = UniScanCodePage.genBindDoubleClickListenerFn(getPage, lastClickTime, doubleClickThreshold, currentZoom, maxZoom)
}

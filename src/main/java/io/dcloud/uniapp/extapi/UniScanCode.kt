/*
 * Exposes the imported scanCode module function as a function reference with the same name.
 */
package io.dcloud.uniapp.extapi

import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniScanCode.scanCode

val scanCode: KFunction<Unit> = ::scanCode

/*
 * Adapts UniCameraComponent.gen_getDetailString_fn to a two-argument function object, passing both
 * arguments through and returning its string.
 */
package uts.sdk.modules.DCloudUniCamera

import kotlin.jvm.functions.Function2

internal object UniCameraComponentCompanionSetupGetDetailStringClosure1x1 : Function2<Any, String, String> {
  override fun invoke(param1: Any, param2: String): String {
    return UniCameraComponent.gen_getDetailString_fn(param1, param2);
  }
}

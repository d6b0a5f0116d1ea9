/*
 * Empty TypeToken subclass that fixes the type argument to Any, so Gson can read it at runtime.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesUcenterRealNameApplySetupLambdaLambdaLambdaInlinedRequestClosure46x28x27x2 : TypeToken<Any>() {
}

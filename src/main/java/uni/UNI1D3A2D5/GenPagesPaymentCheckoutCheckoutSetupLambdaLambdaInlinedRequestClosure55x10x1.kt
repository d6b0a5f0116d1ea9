/*
 * Empty TypeToken subclass that keeps the generic type Any? available at runtime.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesPaymentCheckoutCheckoutSetupLambdaLambdaInlinedRequestClosure55x10x1 : TypeToken<Any?>()

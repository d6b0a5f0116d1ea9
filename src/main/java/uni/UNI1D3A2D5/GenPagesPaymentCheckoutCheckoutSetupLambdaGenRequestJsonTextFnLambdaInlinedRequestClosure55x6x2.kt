/*
 * Empty TypeToken subclass that keeps the generic type Any? available at runtime.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesPaymentCheckoutCheckoutSetupLambdaGenRequestJsonTextFnLambdaInlinedRequestClosure55x6x2 : TypeToken<Any?>()

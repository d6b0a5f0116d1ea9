/*
 * Empty subclass whose superclass type argument, Any, the TypeToken reads reflectively.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x29x1 : TypeToken<Any>()

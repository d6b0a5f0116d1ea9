/*
 * Empty TypeToken subclass; its only content is the type argument Any, read reflectively.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x45x1 : TypeToken<Any>()

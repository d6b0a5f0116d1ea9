/*
 * Captures the type Any as a TypeToken for gson type reflection.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesUcenterPostedPostedSetupLambdaLambdaInlinedRequestClosure21x11x2 : TypeToken<Any>()

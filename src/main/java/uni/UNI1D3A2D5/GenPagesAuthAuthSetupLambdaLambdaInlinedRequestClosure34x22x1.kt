/*
 * Subclasses TypeToken so the generic type Any? is captured for Gson deserialization.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAuthAuthSetupLambdaLambdaInlinedRequestClosure34x22x1 : TypeToken<Any?>()

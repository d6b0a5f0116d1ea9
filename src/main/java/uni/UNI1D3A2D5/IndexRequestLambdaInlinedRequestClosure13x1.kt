/*
 * An empty TypeToken subclass that captures the type Any for Gson reflection.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

internal class IndexRequestLambdaInlinedRequestClosure13x1 : TypeToken<Any>() {
}

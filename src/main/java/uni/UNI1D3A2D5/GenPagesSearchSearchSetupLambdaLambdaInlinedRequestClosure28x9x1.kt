/*
 * An empty TypeToken subclass that records the type Any for reflection.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSearchSearchSetupLambdaLambdaInlinedRequestClosure28x9x1 : TypeToken<Any>()

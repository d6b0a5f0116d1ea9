/*
 * Subclassing TypeToken records Any as its generic type argument for reflective lookup.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesGoodsGoodsSetupLambdaLambdaInlinedRequestClosure71x46x1: TypeToken<Any>()

/*
 * A stateless singleton exposing the static Baidu response check as a function over a nullable
 * JSON object, passing null straight through.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSJSONObject

internal object GenPagesPostPostPostCompanionSetupIsBaiduOkClosure1x1 : (UTSJSONObject?) -> Boolean {
    override fun invoke(obj: UTSJSONObject?): Boolean {
        return GenPagesPostPostPost.genIsBaiduOk(obj)
    }
}

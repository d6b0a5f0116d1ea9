/*
 * A stateless singleton that passes a possibly null JSON object to genIsBaiduOk and returns its
 * Boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSJSONObject

internal object GenPagesChatLocationLocationCompanionSetupIsBaiduOkClosure1x1: (UTSJSONObject?) -> Boolean {
    override fun invoke(data: UTSJSONObject?): Boolean {
        return GenPagesChatLocationLocation.genIsBaiduOk(data)
    }
}

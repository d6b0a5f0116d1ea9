/*
 * Forwards a possibly null raw value, with the captured getObjValue reader, to
 * setupLambda21GenNormalizeLastMessageFn and returns its String.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction2

class GenPagesChatChatIndexChatIndexCompanionSetupNormalizeLastMessageClosure1x1(private val getObjValue: KFunction2<Any?, String, Any?>): (Any?) -> String {
    override fun invoke(raw: Any?): String {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenNormalizeLastMessageFn(getObjValue, raw)
    }
}

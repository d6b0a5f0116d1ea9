/*
 * A single stateless instance that passes a raw time string to setupLambda21GenFormatChatTimeFn
 * and returns its result.
 */
package uni.UNI1D3A2D5

object GenPagesChatChatIndexChatIndexCompanionSetupFormatChatTimeClosure1x1: (String) -> String {
    override fun invoke(raw: String): String {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenFormatChatTimeFn(raw)
    }
}

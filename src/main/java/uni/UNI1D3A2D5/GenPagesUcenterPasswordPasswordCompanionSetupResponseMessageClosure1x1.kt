/*
 * Stateless singleton passing a nullable response and a fallback string to gen_responseMessage_fn
 * and returning its text.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterPasswordPasswordCompanionSetupResponseMessageClosure1x1: (response: Any?, fallback: String) -> String {
    override fun invoke(response: Any?, fallback: String): String {
        return GenPagesUcenterPasswordPassword.gen_responseMessage_fn(response, fallback)
    }
}

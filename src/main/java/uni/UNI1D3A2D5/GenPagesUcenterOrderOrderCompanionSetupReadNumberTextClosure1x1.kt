/*
 * Stateless singleton that exposes gen_readNumberText_fn as a (raw, fallback) string callback.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupReadNumberTextClosure1x1: (String, String) -> String {
    override fun invoke(raw: String, fallback: String): String {
        return GenPagesUcenterOrderOrder.gen_readNumberText_fn(raw, fallback)
    }
}

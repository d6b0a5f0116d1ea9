/*
 * Stateless singleton exposing gen_readOrderTextAny_fn as a four-string callback, with source,
 * part1, part2 and fallback passed in that order.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupReadOrderTextAnyClosure1x1: (String, String, String, String) -> String {
    override fun invoke(source: String, part1: String, part2: String, fallback: String): String {
        return GenPagesUcenterOrderOrder.gen_readOrderTextAny_fn(source, part1, part2, fallback)
    }
}

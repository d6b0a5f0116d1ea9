/*
 * Stateless singleton turning a text string into a Number by forwarding it to
 * GenPagesCategoryIndexIndex.
 */
package uni.UNI1D3A2D5

object GenPagesCategoryIndexIndexCompanionSetupParseDistanceKmTextClosure1x1 : ((String) -> Number) {
    override fun invoke(text: String): Number = GenPagesCategoryIndexIndex.setupLambda66_gen_parseDistanceKmText_fn(text);
}

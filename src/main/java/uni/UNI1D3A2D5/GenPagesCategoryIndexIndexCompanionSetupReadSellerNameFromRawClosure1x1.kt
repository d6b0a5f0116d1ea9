/*
 * Stateless singleton accepting any value, null included, and returning the String
 * GenPagesCategoryIndexIndex reads from it.
 */
package uni.UNI1D3A2D5

object GenPagesCategoryIndexIndexCompanionSetupReadSellerNameFromRawClosure1x1 : ((Any?) -> String) {
    override fun invoke(raw: Any?): String = GenPagesCategoryIndexIndex.setupLambda66_gen_readSellerNameFromRaw_fn(raw);
}

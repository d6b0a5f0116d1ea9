/*
 * Stateless singleton accepting any value, null included, and returning the String
 * GenPagesCategoryIndexIndex derives from it.
 */
package uni.UNI1D3A2D5

object GenPagesCategoryIndexIndexCompanionSetupReadSellerIdFromRawClosure1x1 : ((Any?) -> String) {
    override fun invoke(raw: Any?): String = GenPagesCategoryIndexIndex.setupLambda66_gen_readSellerIdFromRaw_fn(raw);
}

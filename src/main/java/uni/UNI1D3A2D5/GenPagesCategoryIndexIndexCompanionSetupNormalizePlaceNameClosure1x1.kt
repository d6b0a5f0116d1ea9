/*
 * Stateless singleton that forwards a place string to GenPagesCategoryIndexIndex and returns the
 * resulting String.
 */
package uni.UNI1D3A2D5

object GenPagesCategoryIndexIndexCompanionSetupNormalizePlaceNameClosure1x1 : ((String) -> String) {
    override fun invoke(place: String): String = GenPagesCategoryIndexIndex.setupLambda66_gen_normalizePlaceName_fn(place);
}

/*
 * A stateless singleton that turns a kilometre Number into text by delegating to
 * GenPagesCategoryIndexIndex.gen_formatDistanceKm_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesCategoryIndexIndexCompanionSetupFormatDistanceKmClosure1x1 : Function1<Number, String> {
    override fun invoke(distanceKm: Number): String {
        return GenPagesCategoryIndexIndex.gen_formatDistanceKm_fn(distanceKm)
    }
}

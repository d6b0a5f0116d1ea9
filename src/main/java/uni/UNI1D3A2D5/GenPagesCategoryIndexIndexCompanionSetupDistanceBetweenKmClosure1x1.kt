/*
 * A single shared, stateless instance that sends two latitude and longitude pairs to
 * GenPagesCategoryIndexIndex.gen_distanceBetweenKm_fn and returns its Number.
 */
package uni.UNI1D3A2D5

internal object GenPagesCategoryIndexIndexCompanionSetupDistanceBetweenKmClosure1x1 : Function4<Number, Number, Number, Number, Number> {
    override fun invoke(lat1: Number, lng1: Number, lat2: Number, lng2: Number): Number {
        return GenPagesCategoryIndexIndex.gen_distanceBetweenKm_fn(lat1, lng1, lat2, lng2)
    }
}

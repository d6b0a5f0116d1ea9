/*
 * Fixes coordPi once so that callers supply only lng and lat. Both are forwarded to
 * setupLambda14GenTransformLatFn.
 */
package uni.UNI1D3A2D5

class GenPagesChatLocationLocationCompanionSetupTransformLatClosure1x1 (private val coordPi: Number): (Number, Number) -> Number {
    override fun invoke(lng: Number, lat: Number): Number {
        return GenPagesChatLocationLocation.setupLambda14GenTransformLatFn(this.coordPi, lng, lat)
    }
}

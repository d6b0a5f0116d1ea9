package uni.UNI1D3A2D5

/**
 * Fixes coordPi once so that callers supply only lng and lat. Both are forwarded to
 * setupLambda14GenTransformLngFn.
 */
class GenPagesChatLocationLocationCompanionSetupTransformLngClosure1x1 (private val coordPi: Number): (Number, Number) -> Number {
    override fun invoke(lng: Number, lat: Number): Number {
        return GenPagesChatLocationLocation.setupLambda14GenTransformLngFn(this.coordPi, lng, lat)
    }
}

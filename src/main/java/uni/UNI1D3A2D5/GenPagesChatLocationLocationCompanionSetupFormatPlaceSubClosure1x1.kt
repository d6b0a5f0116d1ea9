/*
 * A stateless singleton that forwards a LocationPlace to genFormatPlaceSub and returns its text.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatLocationLocationCompanionSetupFormatPlaceSubClosure1x1: (LocationPlace) -> String {
    override fun invoke(place: LocationPlace): String {
        return GenPagesChatLocationLocation.genFormatPlaceSub(place)
    }
}

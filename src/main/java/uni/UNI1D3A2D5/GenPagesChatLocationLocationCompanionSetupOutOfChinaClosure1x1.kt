/*
 * A stateless singleton that forwards a latitude and longitude pair to genOutOfChina and returns
 * its Boolean.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatLocationLocationCompanionSetupOutOfChinaClosure1x1: (Number, Number) -> Boolean {
    override fun invoke(lat: Number, lng: Number): Boolean {
        return GenPagesChatLocationLocation.genOutOfChina(lat, lng)
    }
}

/*
 * Keeps a conversion constant fixed at construction and forwards it, with each GCJ-02 latitude and
 * longitude, to genGcj02ToBd09.
 */
package uni.UNI1D3A2D5

internal class GenPagesChatLocationLocationCompanionSetupGcj02ToBd09Closure1x1(
    private val coordXPi: Number
): (Number, Number) -> LocationPlace {
    override fun invoke(gcjLat: Number, gcjLng: Number): LocationPlace {
        return GenPagesChatLocationLocation.genGcj02ToBd09(this.coordXPi, gcjLat, gcjLng)
    }
}

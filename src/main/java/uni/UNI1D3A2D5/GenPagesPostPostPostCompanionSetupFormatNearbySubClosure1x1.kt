/*
 * A stateless singleton that turns a place into a string through the static format method, usable
 * as a function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesPostPostPostCompanionSetupFormatNearbySubClosure1x1 : (PostNearbyPlace) -> String {
    override fun invoke(place: PostNearbyPlace): String {
        return GenPagesPostPostPost.genFormatNearbySub(place)
    }
}

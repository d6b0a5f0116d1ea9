/*
 * Fixes the captured coordXPi value as the first argument, so callers supply just the two
 * coordinate numbers in their own order.
 */
package uni.UNI1D3A2D5

internal class GenPagesPostPostPostCompanionSetupGcj02ToBd09Closure1x1 (private val coordXPi: Number): (Number, Number) -> PostNearbyPlace {
    override fun invoke(p0: Number, p1: Number): PostNearbyPlace {
        return GenPagesPostPostPost.genGcj02ToBd09(coordXPi, p0, p1)
    }
}

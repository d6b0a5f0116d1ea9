/*
 * Captures the search function reference and passes it to genLocateCurrentPosition each time this
 * no-argument callable runs.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatLocationLocationCompanionSetupLocateCurrentPositionClosure1x1(
    private val searchPlaces: KFunction<Unit>
): () -> Unit {
    override fun invoke() {
        return GenPagesChatLocationLocation.genLocateCurrentPosition(this.searchPlaces)
    }
}

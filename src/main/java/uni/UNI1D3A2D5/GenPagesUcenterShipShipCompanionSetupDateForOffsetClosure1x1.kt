/*
 * Holds the pad2 function reference and passes it, together with each number argument, to
 * GenPagesUcenterShipShip.gen_dateForOffset_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupDateForOffsetClosure1x1(private val pad2: KFunction<String>): (Number) -> String {
    override fun invoke(number: Number): String = GenPagesUcenterShipShip.gen_dateForOffset_fn(pad2, number)
}

/*
 * Captures an addressAccountKeys reference and passes it, with each call's string, to
 * gen_writeAddressAliases_fn, which returns nothing.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterAddressFormFormCompanionSetupWriteAddressAliasesClosure1x1(
    private val addressAccountKeys: KFunction<UTSArray<String>>
) : (p0: String) -> Unit {
    override fun invoke(p0: String) {
        GenPagesUcenterAddressFormForm.gen_writeAddressAliases_fn(addressAccountKeys, p0)
    }
}

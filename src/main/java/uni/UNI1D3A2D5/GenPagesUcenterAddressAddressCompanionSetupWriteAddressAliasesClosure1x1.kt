/*
 * Keeps addressAccountKeys from construction and, on each call, passes it with the given alias to
 * setupLambda55GenWriteAddressAliasesFn, returning nothing.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterAddressAddressCompanionSetupWriteAddressAliasesClosure1x1(private val addressAccountKeys: KFunction<UTSArray<String>>): (String) -> Unit {
    override fun invoke(alias: String) {
        GenPagesUcenterAddressAddress.setupLambda55GenWriteAddressAliasesFn(addressAccountKeys, alias)
    }
}

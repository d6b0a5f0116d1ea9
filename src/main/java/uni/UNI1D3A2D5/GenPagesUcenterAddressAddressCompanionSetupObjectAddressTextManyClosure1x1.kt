/*
 * A singleton function object that forwards an untyped row and a key array to
 * gen_objectAddressTextMany_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterAddressAddressCompanionSetupObjectAddressTextManyClosure1x1 : (row: Any?, keys: UTSArray<String>) -> String {
    override fun invoke(row: Any?, keys: UTSArray<String>): String = gen_objectAddressTextMany_fn(row, keys)
}

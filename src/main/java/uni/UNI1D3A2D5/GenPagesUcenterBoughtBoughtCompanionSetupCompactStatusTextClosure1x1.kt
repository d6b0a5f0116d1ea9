/*
 * Binds statusTitleOf to gen_compactStatusText_fn, giving a String-to-String mapper whose output
 * comes entirely from that function.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupCompactStatusTextClosure1x1(
    internal val statusTitleOf: KFunction<String>
) : (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesUcenterBoughtBought.gen_compactStatusText_fn(statusTitleOf, value)
    }
}

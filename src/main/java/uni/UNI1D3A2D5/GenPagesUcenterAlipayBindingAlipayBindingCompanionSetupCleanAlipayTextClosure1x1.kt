/*
 * Captures hasMojibake and passes it, with a possibly null value, to gen_cleanAlipayText_fn, which
 * always yields a non-null string.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterAlipayBindingAlipayBindingCompanionSetupCleanAlipayTextClosure1x1(
    private val hasMojibake: KFunction<Boolean>
) : (p0: Any?) -> String {
    override fun invoke(p0: Any?): String {
        return GenPagesUcenterAlipayBindingAlipayBinding.gen_cleanAlipayText_fn(hasMojibake, p0)
    }
}

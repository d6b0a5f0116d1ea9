/*
 * Captures hasMojibake and forwards it with two strings to
 * GenPagesUcenterAlipayBindingAlipayBinding.gen_alipayErrorText_fn, returning the text that
 * function builds.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterAlipayBindingAlipayBindingCompanionSetupAlipayErrorTextClosure1x1(
    private val hasMojibake: KFunction<Boolean>
) : (p0: String, p1: String) -> String {
    override fun invoke(p0: String, p1: String): String {
        return GenPagesUcenterAlipayBindingAlipayBinding.gen_alipayErrorText_fn(hasMojibake, p0, p1)
    }
}

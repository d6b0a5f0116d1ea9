/*
 * Stateless singleton that exposes gen_hasMojibake_fn as a function object from a string to a
 * Boolean.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterAlipayBindingAlipayBindingCompanionSetupHasMojibakeClosure1x1 : (p0: String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterAlipayBindingAlipayBinding.gen_hasMojibake_fn(p0)
    }
}

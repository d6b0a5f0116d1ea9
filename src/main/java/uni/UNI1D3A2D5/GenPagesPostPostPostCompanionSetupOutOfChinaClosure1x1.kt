/*
 * A stateless singleton presenting the static out-of-China test as a two-number predicate.
 */
package uni.UNI1D3A2D5

internal object GenPagesPostPostPostCompanionSetupOutOfChinaClosure1x1 : (Number, Number) -> Boolean {
    override fun invoke(p0: Number, p1: Number): Boolean {
        return GenPagesPostPostPost.genOutOfChina(p0, p1)
    }
}

/*
 * A stateless singleton string transform that forwards each input to
 * setupLambda79GenStripMarkdownLinePrefixFn.
 */
package uni.UNI1D3A2D5

object GenPagesPostPostPostCompanionSetupStripMarkdownLinePrefixClosure1x1: (String) -> String {
    override fun invoke(p0: String): String {
        return GenPagesPostPostPost.setupLambda79GenStripMarkdownLinePrefixFn(p0)
    }
}

/*
 * A stateless singleton exposing the static three-string replace as a function value, keeping the
 * argument order unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesPostPostPostCompanionSetupReplaceAllTextClosure1x1 : (String, String, String) -> String {
    override fun invoke(p0: String, p1: String, p2: String): String {
        return GenPagesPostPostPost.genReplaceAllText(p0, p1, p2)
    }
}

/*
 * Stateless no-argument function that calls gen_currentUserId_fn afresh on each invocation.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupCurrentUserIdClosure1x1 : () -> String {
    override fun invoke(): String {
        return GenPagesUcenterBoughtBought.gen_currentUserId_fn()
    }
}

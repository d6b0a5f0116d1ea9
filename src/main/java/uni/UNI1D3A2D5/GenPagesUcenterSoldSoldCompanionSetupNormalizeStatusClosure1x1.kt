package uni.UNI1D3A2D5

/**
 * A stateless singleton that exposes gen_normalizeStatus_fn as a String-to-String function value.
 */
internal object GenPagesUcenterSoldSoldCompanionSetupNormalizeStatusClosure1x1 : (s: String) -> String {
    override fun invoke(s: String): String {
        return GenPagesUcenterSoldSold.gen_normalizeStatus_fn(s)
    }
}

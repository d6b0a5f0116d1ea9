package uni.UNI1D3A2D5

/**
 * Stateless singleton exposing gen_isRealAvatar_fn as a plain function value.
 */
internal object GenPagesIndexIndexCompanionSetupIsRealAvatarClosure1x1: (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return GenPagesIndexIndex.gen_isRealAvatar_fn(url);
    }
}

/*
 * Function object that hands each avatar string to GenPagesCategoryIndexIndex and returns its
 * Boolean answer.
 */
package uni.UNI1D3A2D5

object GenPagesCategoryIndexIndexCompanionSetupIsRealAvatarClosure1x1 : ((String) -> Boolean) {
    override fun invoke(avatar: String): Boolean = GenPagesCategoryIndexIndex.setupLambda66_gen_isRealAvatar_fn(avatar);
}

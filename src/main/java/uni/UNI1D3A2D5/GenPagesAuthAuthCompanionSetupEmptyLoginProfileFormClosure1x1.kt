/*
 * Exposes GenPagesAuthAuth.gen_emptyLoginProfileForm_fn as one shared, stateless no-argument
 * function object returning ProfileFormData__2.
 */
package uni.UNI1D3A2D5

object GenPagesAuthAuthCompanionSetupEmptyLoginProfileFormClosure1x1 : () -> ProfileFormData__2 {
  override fun invoke(): ProfileFormData__2 {
    return GenPagesAuthAuth.gen_emptyLoginProfileForm_fn()
  }
}

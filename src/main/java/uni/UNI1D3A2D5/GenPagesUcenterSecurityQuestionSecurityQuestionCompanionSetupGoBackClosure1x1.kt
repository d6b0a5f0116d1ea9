/*
 * Stateless singleton callback that forwards each call, with no arguments, to gen_goBack_fn.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupGoBackClosure1x1 : () -> Unit {
    override fun invoke() {
        GenPagesUcenterSecurityQuestionSecurityQuestion.gen_goBack_fn()
    }
}

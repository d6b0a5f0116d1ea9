/*
 * Stateless singleton that adapts gen_readText_fn to a two-argument function type and returns its
 * string result unchanged.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupReadTextClosure1x1 : (Any?, String) -> String {
    override fun invoke(__arg_data: Any?, __arg_key: String): String {
        return GenPagesUcenterSecurityQuestionSecurityQuestion.gen_readText_fn(__arg_data, __arg_key)
    }
}

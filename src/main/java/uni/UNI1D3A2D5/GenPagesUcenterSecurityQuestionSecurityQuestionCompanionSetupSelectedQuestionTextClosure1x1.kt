/*
 * Zero-argument callback that captures the selected-index ref and the option list, and on each
 * call returns whatever string gen_selectedQuestionText_fn derives from them.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupSelectedQuestionTextClosure1x1(private val __fn_selectedQuestionIndex: Ref<Number>, private val __arg_questionOptions: UTSArray<String>) : () -> String {
    override fun invoke(): String {
        return GenPagesUcenterSecurityQuestionSecurityQuestion.gen_selectedQuestionText_fn(__fn_selectedQuestionIndex, __arg_questionOptions)
    }
}

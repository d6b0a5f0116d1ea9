/*
 * Callback that captures a text reader, the answer ref, the option list and the selected-index
 * ref, and passes all four in that order to gen_loadQuestions_fn on each call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The same Ref objects are shared with the caller, so any writes through them are seen by every
 * holder.
 */
class GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupLoadQuestionsClosure1x1(private val __fn_readText: KFunction<String>, private val __fn_answer: Ref<String>, private val __arg_questionOptions: UTSArray<String>, private val __fn_selectedQuestionIndex: Ref<Number>) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterSecurityQuestionSecurityQuestion.gen_loadQuestions_fn(__fn_readText, __fn_answer, __arg_questionOptions, __fn_selectedQuestionIndex)
    }
}

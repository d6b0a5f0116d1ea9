/*
 * Callback that holds the selected-index and menu-visibility refs. Each call passes both refs,
 * followed by the given index, to gen_selectQuestion_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupSelectQuestionClosure1x1(private val __fn_selectedQuestionIndex: Ref<Number>, private val __fn_showQuestionMenu: Ref<Boolean>) : (Number) -> Unit {
    override fun invoke(__arg_index: Number) {
        GenPagesUcenterSecurityQuestionSecurityQuestion.gen_selectQuestion_fn(__fn_selectedQuestionIndex, __fn_showQuestionMenu, __arg_index)
    }
}

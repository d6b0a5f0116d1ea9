/*
 * Callback bound to a single menu-visibility ref, which it passes to gen_toggleQuestionMenu_fn
 * each time it is invoked.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterSecurityQuestionSecurityQuestionCompanionSetupToggleQuestionMenuClosure1x1(private val __fn_showQuestionMenu: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterSecurityQuestionSecurityQuestion.gen_toggleQuestionMenu_fn(__fn_showQuestionMenu)
    }
}

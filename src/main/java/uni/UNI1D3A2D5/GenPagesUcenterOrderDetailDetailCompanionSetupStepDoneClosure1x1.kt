/*
 * Exposes gen_stepDone_fn as a (Number) -> Boolean check that pairs the captured currentStep
 * computed value with the step number given on each call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef

class GenPagesUcenterOrderDetailDetailCompanionSetupStepDoneClosure1x1(
    val currentStep: ComputedRef<Number>
) : (Number) -> Boolean {
    override fun invoke(no: Number): Boolean {
        return GenPagesUcenterOrderDetailDetail.gen_stepDone_fn(this.currentStep, no)
    }
}

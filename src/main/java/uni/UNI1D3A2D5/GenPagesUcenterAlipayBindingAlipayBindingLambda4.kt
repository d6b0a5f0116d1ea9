/*
 * Stores eight captured refs and functions as public fields and passes all of them, in declared
 * order, to handleAlipayBindingAction whenever it is invoked without arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterAlipayBindingAlipayBindingLambda4(
    val ref0: Ref<*>,
    val ref1: Ref<*>,
    val ref2: Ref<*>,
    val fn3: KFunction<*>,
    val fn4: KFunction<*>,
    val ref5: Ref<*>,
    val ref6: Ref<*>,
    val fn7: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return GenPagesUcenterAlipayBindingAlipayBinding.handleAlipayBindingAction(ref0, ref1, ref2, fn3, fn4, ref5, ref6, fn7)
    }
}

/*
 * Binds a function reference, four refs and a callback so setupActionLambda can run later as a
 * plain no-argument lambda.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterPasswordPasswordLambda4(private val fn: KFunction<*>, private val ref1: Ref<*>, private val ref2: Ref<*>, private val ref3: Ref<*>, private val ref4: Ref<*>, private val callback: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        // The six captured values are passed in constructor order.
        return GenPagesUcenterPasswordPassword.setupActionLambda(this.fn, this.ref1, this.ref2, this.ref3, this.ref4, this.callback)
    }
}

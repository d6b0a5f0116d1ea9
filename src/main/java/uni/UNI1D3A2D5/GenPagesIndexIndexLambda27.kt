/*
 * A no-argument callback that passes its seven captured values to setupLookupCallback and returns
 * the result.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * The wildcard types let the constructor accept refs and atomic references of any value type.
 */
internal class GenPagesIndexIndexLambda27(private val ref1: Ref<*>, private val objectRef: AtomicReference<*>, private val ref2: Ref<*>, private val function: KFunction<*>, private val transform: (Any?) -> Any?, private val action: () -> Any?, private val ref3: Ref<*>): () -> Any? {
    override fun invoke(): Any? {
        // Arguments go in constructor order, with ref3 last after the action.
        return GenPagesIndexIndex.setupLookupCallback(this.ref1, this.objectRef, this.ref2, this.function, this.transform, this.action, this.ref3);
    }
}

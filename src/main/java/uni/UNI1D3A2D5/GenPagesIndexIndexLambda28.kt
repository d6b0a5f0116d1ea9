/*
 * A no-argument callback passing three refs, a transform and an action to setupRefCallback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexIndexLambda28(private val ref1: Ref<*>, private val ref2: Ref<*>, private val transform: (Any?) -> Any?, private val ref3: Ref<*>, private val action: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        // Arguments go in constructor order, with the transform between ref2 and ref3 and the
        // action last.
        return GenPagesIndexIndex.setupRefCallback(this.ref1, this.ref2, this.transform, this.ref3, this.action);
    }
}

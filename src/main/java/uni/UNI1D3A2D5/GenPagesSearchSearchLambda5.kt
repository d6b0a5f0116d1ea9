/*
 * Holds eight captured values and, when called with no arguments, passes them in the same order to
 * GenPagesSearchSearch.handleSearchAction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesSearchSearchLambda5(
    val firstRef: Ref<*>,
    val callback: Function1<*, *>,
    val secondRef: Ref<*>,
    val thirdRef: Ref<*>,
    val fourthRef: Ref<*>,
    val fifthRef: Ref<*>,
    val sixthRef: Ref<*>,
    val handler: Function2<*, *, *>
) : () -> Any? {
    /**
     * Every call reuses the same captured refs and functions.
     */
    override fun invoke(): Any? {
        return GenPagesSearchSearch.handleSearchAction(firstRef, callback, secondRef, thirdRef, fourthRef, fifthRef, sixthRef, handler)
    }
}

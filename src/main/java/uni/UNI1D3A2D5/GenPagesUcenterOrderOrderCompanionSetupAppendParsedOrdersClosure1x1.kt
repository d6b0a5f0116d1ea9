/*
 * Stateless singleton function that takes two OrderItem arrays and returns the array that
 * GenPagesUcenterOrderOrder.setupLambda59GenAppendParsedOrdersFn produces. It passes both arrays
 * in the order it receives them.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

object GenPagesUcenterOrderOrderCompanionSetupAppendParsedOrdersClosure1x1 : (UTSArray<OrderItem>, UTSArray<OrderItem>) -> UTSArray<OrderItem> {
    override fun invoke(p0: UTSArray<OrderItem>, p1: UTSArray<OrderItem>): UTSArray<OrderItem> {
        return GenPagesUcenterOrderOrder.setupLambda59GenAppendParsedOrdersFn(p0, p1)
    }
}

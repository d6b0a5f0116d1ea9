/*
 * Function object returning a UTSPromise of String; it forwards a method, a data payload and a
 * URL, after the captured anyToString and getObjValue references, to
 * GenPagesPaymentCheckoutCheckout.genRequestJsonText.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupRequestJsonTextClosure1x1(
    internal val anyToString: KFunction<String>,
    internal val getObjValue: KFunction<Any?>
) : (String, Any, String) -> UTSPromise<String> {
    /**
     * The arguments keep their order: method, then data, then url.
     */
    override fun invoke(method: String, data: Any, url: String): UTSPromise<String> {
        return GenPagesPaymentCheckoutCheckout.genRequestJsonText(anyToString, getObjValue, method, data, url)
    }
}

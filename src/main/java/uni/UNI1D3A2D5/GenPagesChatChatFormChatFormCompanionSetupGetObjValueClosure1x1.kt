/*
 * Stateless singleton forwarding a nullable object and a key to genGetObjValueFn, returning its
 * nullable result.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupGetObjValueClosure1x1:  (Any?, String) -> Any? {
	override fun invoke(p0: Any?, p1: String): Any? {
		return GenPagesChatChatFormChatForm.genGetObjValueFn(p0, p1);
	}
}

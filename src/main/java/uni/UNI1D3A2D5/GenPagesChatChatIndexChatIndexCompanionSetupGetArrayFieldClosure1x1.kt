/*
 * Forwards an object and a key, with the captured getObjValue reader, to
 * setupLambda21GenGetArrayFieldFn and returns the UTSArray it produces.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

/**
 * getObjValue is passed through unchanged on every call, so its field lookup is fixed for the
 * instance's lifetime.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupGetArrayFieldClosure1x1(private val getObjValue: KFunction2<Any?, String, Any?>): (Any?, String) -> UTSArray<Any?> {
    override fun invoke(obj: Any?, key: String): UTSArray<Any?> {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenGetArrayFieldFn(getObjValue, obj, key)
    }
}

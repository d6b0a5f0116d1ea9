/*
 * Function object that passes a BackendRes, a key and the captured readJsonStringField to
 * setupLambda46GenReadBackendDataStringFn, and its result may be null.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterRealNameApplyCompanionSetupReadBackendDataStringClosure1x1(private val readJsonStringField: KFunction<String>) : Function2<BackendRes, String, String?> {
    override fun invoke(res: BackendRes, key: String): String? {
        return GenPagesUcenterRealNameApply.setupLambda46GenReadBackendDataStringFn(readJsonStringField, res, key)
    }
}

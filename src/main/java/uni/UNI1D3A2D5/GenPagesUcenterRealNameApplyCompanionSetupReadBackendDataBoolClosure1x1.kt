/*
 * Function object that passes a BackendRes, a key and the captured readJsonBoolField to
 * setupLambda46GenReadBackendDataBoolFn and returns its Boolean.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterRealNameApplyCompanionSetupReadBackendDataBoolClosure1x1(private val readJsonBoolField: KFunction<Boolean>) : Function2<BackendRes, String, Boolean> {
    override fun invoke(res: BackendRes, key: String): Boolean {
        return GenPagesUcenterRealNameApply.setupLambda46GenReadBackendDataBoolFn(readJsonBoolField, res, key)
    }
}

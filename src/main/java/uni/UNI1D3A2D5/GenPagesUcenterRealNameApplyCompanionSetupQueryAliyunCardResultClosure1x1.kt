/*
 * Function object that takes a String and forwards it, together with the captured helpers and
 * refs, to setupLambda46GenQueryAliyunCardResultFn on GenPagesUcenterRealNameApply. It keeps no
 * state of its own.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterRealNameApplyCompanionSetupQueryAliyunCardResultClosure1x1(
    private val readBackendDataBool: KFunction<Boolean>,
    private val readBackendDataString: KFunction<String>,
    private val realName: Ref<String>,
    private val idNo: Ref<String>,
    private val finishVerified: (openId: String, realName: String, idNo: String) -> Unit,
    private val saving: Ref<Boolean>,
    private val getErrorMessage: (error: Any?) -> String
) : Function1<String, Unit> {
    /**
     * The result and any side effects come entirely from the forwarded call.
     */
    override fun invoke(inner: String): Unit {
        return GenPagesUcenterRealNameApply.setupLambda46GenQueryAliyunCardResultFn(readBackendDataBool, readBackendDataString, realName, idNo, finishVerified, saving, getErrorMessage, inner)
    }
}

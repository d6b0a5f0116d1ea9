/*
 * Adapts gen_normalizeUserInfo_fn so it maps an AuthLoginData to a UserInfo, using the smsPhone
 * Ref and the objStringValue reference kept from construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_normalizeUserInfo_fn`. */
internal class GenPagesAuthAuthCompanionSetupNormalizeUserInfoClosure1x1(
	private val smsPhone: Ref<String>,
	private val objStringValue: KFunction<String>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_normalizeUserInfo_fn", "setup\$lambda\$34\$gen_normalizeUserInfo_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/AuthLoginData;)Luni/UNI1D3A2D5/UserInfo;", 0), Function1<AuthLoginData, UserInfo> {
	/**
	 * The smsPhone Ref object itself is forwarded instead of being read here, so no phone value is
	 * fixed when this closure is built.
	 */
	override fun invoke(loginData: AuthLoginData): UserInfo {
		return GenPagesAuthAuth.gen_normalizeUserInfo_fn(smsPhone, objStringValue, loginData)
	}
}

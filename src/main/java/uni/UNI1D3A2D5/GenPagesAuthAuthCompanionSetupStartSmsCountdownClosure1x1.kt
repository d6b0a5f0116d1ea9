/*
 * Exposes gen_startSmsCountdown_fn as a no-argument action. It holds the timer-id Ref, the
 * countdown Ref and a runSmsCountdown reference, all fixed at construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_startSmsCountdown_fn`. */
internal class GenPagesAuthAuthCompanionSetupStartSmsCountdownClosure1x1(
	private val smsCountdownTimerId: Ref<Number>,
	private val smsCountdown: Ref<Number>,
	private val runSmsCountdown: KFunction<Unit>,
) : FunctionReferenceImpl(
	0, Intrinsics.Kotlin::class.java, "gen_startSmsCountdown_fn", "setup\$lambda\$34\$gen_startSmsCountdown_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
	/**
	 * Arguments are forwarded as timer id, then countdown, then runner, the same order as the
	 * constructor and the signature string. The two Refs appear in the same order as in the stop
	 * and run closures.
	 */
	override fun invoke() {
		return GenPagesAuthAuth.gen_startSmsCountdown_fn(smsCountdownTimerId, smsCountdown, runSmsCountdown)
	}
}

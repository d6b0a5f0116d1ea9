/*
 * Wraps gen_stopSmsCountdown_fn as a no-argument action over the timer-id and countdown Refs given
 * at construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_stopSmsCountdown_fn`. */
internal class GenPagesAuthAuthCompanionSetupStopSmsCountdownClosure1x1(
	private val smsCountdownTimerId: Ref<Number>,
	private val smsCountdown: Ref<Number>,
) : FunctionReferenceImpl(
	0, Intrinsics.Kotlin::class.java, "gen_stopSmsCountdown_fn", "setup\$lambda\$34\$gen_stopSmsCountdown_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
	/**
	 * Nothing is supplied at call time. The Refs are forwarded as objects, so the callee sees
	 * their state at invocation rather than at construction.
	 */
	override fun invoke() {
		return GenPagesAuthAuth.gen_stopSmsCountdown_fn(smsCountdownTimerId, smsCountdown)
	}
}

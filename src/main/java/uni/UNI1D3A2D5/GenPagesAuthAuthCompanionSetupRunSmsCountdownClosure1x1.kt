/*
 * Gives gen_runSmsCountdown_fn a one-argument form that takes seconds, with the timer-id and
 * countdown Refs held from construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_runSmsCountdown_fn`. */
internal class GenPagesAuthAuthCompanionSetupRunSmsCountdownClosure1x1(
	private val smsCountdownTimerId: Ref<Number>,
	private val smsCountdown: Ref<Number>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_runSmsCountdown_fn", "setup\$lambda\$34\$gen_runSmsCountdown_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
	/**
	 * The two Ref instances are forwarded as objects rather than as their current values, so each
	 * call works against the same Refs.
	 */
	override fun invoke(seconds: Number) {
		return GenPagesAuthAuth.gen_runSmsCountdown_fn(smsCountdownTimerId, smsCountdown, seconds)
	}
}

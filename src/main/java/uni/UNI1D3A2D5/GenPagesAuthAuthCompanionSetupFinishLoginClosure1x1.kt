/*
 * Gathers six reactive Ref fields and five function references so a single AuthLoginData can be
 * handed to GenPagesAuthAuth.gen_finishLogin_fn together with the page state. The Refs are stored
 * as object references, so anything the target writes through them reaches the same reactive state
 * the page reads.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupFinishLoginClosure1x1(private val smsLoginSucceeded: Ref<Boolean>, private val smsLogging: Ref<Boolean>, private val smsCountdownTimerId: Ref<Number>, private val smsCountdown: Ref<Number>, private val normalizeUserInfo: KFunction<UserInfo>, private val smsPhone: Ref<String>, private val readLoginProfileForm: KFunction<ProfileFormData__2>, private val objStringValue: KFunction<String>, private val passwordLogging: Ref<Boolean>, private val syncServerProfileAfterLogin: KFunction<Unit>, private val goHomeAfterLogin: KFunction<Unit>) : (AuthLoginData) -> Unit {
  /**
   * Neighbouring parameters share types (two Ref<Boolean> and two Ref<Number> come first), so this
   * positional call must stay aligned with the target's signature.
   */
  override fun invoke(p0: AuthLoginData) {
    GenPagesAuthAuth.gen_finishLogin_fn(smsLoginSucceeded, smsLogging, smsCountdownTimerId, smsCountdown, normalizeUserInfo, smsPhone, readLoginProfileForm, objStringValue, passwordLogging, syncServerProfileAfterLogin, goHomeAfterLogin, p0)
  }
}

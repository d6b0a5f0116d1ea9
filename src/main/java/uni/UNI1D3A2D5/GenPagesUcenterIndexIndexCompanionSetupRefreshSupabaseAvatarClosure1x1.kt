/*
 * Wraps the avatar refresh helper as a callable that takes no arguments, storing the user-id
 * getter, avatar check, avatar ref and candidate applier when constructed. Each invoke reads all
 * four fields and passes them, in that same order, to the static helper, which returns nothing.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the avatar refresh helper declared inside setup
internal class GenPagesUcenterIndexIndexCompanionSetupRefreshSupabaseAvatarClosure1x1 : FunctionReferenceImpl, Function0<Unit> {
    val getCurrentUserId: () -> String
    val isRealAvatar: KFunction<Boolean>
    val userAvatar: Ref<String>
    /**
     * Typed as KFunction, so a function reference such as the apply-candidate class can be handed
     * in here next to the avatar check.
     */
    val applyAvatarCandidate: KFunction<Boolean>
    constructor(getCurrentUserId: () -> String, isRealAvatar: KFunction<Boolean>, userAvatar: Ref<String>, applyAvatarCandidate: KFunction<Boolean>) : super(0, Intrinsics.Kotlin::class.java, "gen_refreshSupabaseAvatar_fn", "setup\$lambda\$24\$gen_refreshSupabaseAvatar_fn(Lkotlin/jvm/functions/Function0;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0) {
        this.getCurrentUserId = getCurrentUserId
        this.isRealAvatar = isRealAvatar
        this.userAvatar = userAvatar
        this.applyAvatarCandidate = applyAvatarCandidate
    }
    /**
     * Arity 0 in the super call matches this parameterless invoke, and every input comes from the
     * fields, so each call passes the same ref object.
     */
    override operator fun invoke() {
        val getCurrentUserId = this.getCurrentUserId
        val isRealAvatar = this.isRealAvatar
        val userAvatar = this.userAvatar
        val applyAvatarCandidate = this.applyAvatarCandidate
        GenPagesUcenterIndexIndex.`setup$lambda$24$gen_refreshSupabaseAvatar_fn`(getCurrentUserId, isRealAvatar, userAvatar, applyAvatarCandidate);
    }
}

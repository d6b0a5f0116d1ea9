/*
 * Wraps the setup helper that applies an avatar candidate as a two-argument callable object. It
 * captures the avatar check and the avatar ref once, so callers pass only the candidate string and
 * its flag.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the avatar candidate helper declared inside setup
internal class GenPagesUcenterIndexIndexCompanionSetupApplyAvatarCandidateClosure1x1 : FunctionReferenceImpl, Function2<String, Boolean, Boolean> {
    val isRealAvatar: KFunction<Boolean>
    val userAvatar: Ref<String>
    /**
     * The arity 2 given to super matches invoke's two parameters, while the signature string names
     * the four-argument static helper, with the two captured values placed before the call
     * arguments.
     */
    constructor(isRealAvatar: KFunction<Boolean>, userAvatar: Ref<String>) : super(2, Intrinsics.Kotlin::class.java, "gen_applyAvatarCandidate_fn", "setup\$lambda\$24\$gen_applyAvatarCandidate_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Z)Z", 0) {
        this.isRealAvatar = isRealAvatar
        this.userAvatar = userAvatar
    }
    override operator fun invoke(candidate: String, isReal: Boolean): Boolean {
        val isRealAvatar = this.isRealAvatar
        val userAvatar = this.userAvatar
        return GenPagesUcenterIndexIndex.`setup$lambda$24$gen_applyAvatarCandidate_fn`(isRealAvatar, userAvatar, candidate, isReal);
    }
}

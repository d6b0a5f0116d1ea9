/*
 * Exposes the avatar check helper as a one-argument callable singleton that captures nothing, so a
 * single shared instance serves every caller and invoke just forwards the string.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the avatar check helper declared inside setup
internal object GenPagesUcenterIndexIndexCompanionSetupIsRealAvatarClosure1x1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isRealAvatar_fn", "setup\$lambda\$24\$gen_isRealAvatar_fn(Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override operator fun invoke(avatar: String): Boolean {
        return GenPagesUcenterIndexIndex.`setup$lambda$24$gen_isRealAvatar_fn`(avatar);
    }
}

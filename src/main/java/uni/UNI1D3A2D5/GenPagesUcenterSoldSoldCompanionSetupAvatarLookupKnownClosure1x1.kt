/*
 * Captures an AtomicReference holding a nullable array of strings and turns
 * GenPagesUcenterSoldSold.gen_avatarLookupKnown_fn into a String-to-Boolean function that also
 * receives that holder.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class GenPagesUcenterSoldSoldCompanionSetupAvatarLookupKnownClosure1x1 : FunctionReferenceImpl, kotlin.jvm.functions.Function1<String, Boolean> {
    constructor(buyerAvatarLookupIds: AtomicReference<UTSArray<String>?>) : super(1, Intrinsics.Kotlin::class.java, "gen_avatarLookupKnown_fn", "setup\$lambda\$48\$gen_avatarLookupKnown_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;)Z", 0) {
        this.buyerAvatarLookupIds = buyerAvatarLookupIds
    }

    /**
     * The holder is kept rather than its current array, so each call works with whatever array, or
     * null, the holder has at that moment, including arrays set after construction.
     */
    private val buyerAvatarLookupIds: AtomicReference<UTSArray<String>?>
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterSoldSold.gen_avatarLookupKnown_fn(buyerAvatarLookupIds, p0);
    }
}

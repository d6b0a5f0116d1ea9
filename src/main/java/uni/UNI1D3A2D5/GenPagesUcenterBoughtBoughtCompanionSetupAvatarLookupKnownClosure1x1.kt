/*
 * Keeps an AtomicReference to a nullable id array and passes the reference, not its contents, to
 * gen_avatarLookupKnown_fn, so each call sees whatever array is set then.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference

internal class GenPagesUcenterBoughtBoughtCompanionSetupAvatarLookupKnownClosure1x1(
    internal val sellerAvatarLookupIds: AtomicReference<UTSArray<String>?>
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return GenPagesUcenterBoughtBought.gen_avatarLookupKnown_fn(sellerAvatarLookupIds, value)
    }
}

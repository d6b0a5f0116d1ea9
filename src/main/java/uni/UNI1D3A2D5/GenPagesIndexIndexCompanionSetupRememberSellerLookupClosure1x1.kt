/*
 * Forwards each id, with a captured AtomicReference to a nullable id list, to
 * gen_rememberSellerLookup_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference

/**
 * Every instance built from the same AtomicReference shares one list slot.
 */
internal class GenPagesIndexIndexCompanionSetupRememberSellerLookupClosure1x1(private val sellerDetailLookupIds: AtomicReference<UTSArray<String>?>): (String) -> Boolean {
    override fun invoke(id: String): Boolean {
        return GenPagesIndexIndex.gen_rememberSellerLookup_fn(this.sellerDetailLookupIds, id);
    }
}

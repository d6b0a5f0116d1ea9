/*
 * Callable that passes a seller id and a captured AtomicReference to GenPagesCategoryIndexIndex.
 * That reference may hold null, and every call shares the same instance.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference

class GenPagesCategoryIndexIndexCompanionSetupRememberSellerLookupClosure1x1(private val sellerDetailLookupIds: AtomicReference<UTSArray<String>?>) : ((String) -> Boolean) {
    override fun invoke(sellerId: String): Boolean = GenPagesCategoryIndexIndex.setupLambda66_gen_rememberSellerLookup_fn(sellerDetailLookupIds, sellerId);
}

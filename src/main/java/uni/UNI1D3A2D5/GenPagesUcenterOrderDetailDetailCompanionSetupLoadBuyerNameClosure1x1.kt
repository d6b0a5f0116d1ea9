/*
 * Wraps the loadBuyerName helper as a one-argument String callback that carries two page refs, a
 * lookup-id holder and four function references. Because buyerNameLookupId is a single
 * AtomicReference kept for the life of this instance, every invocation sees, and can update, the
 * same value. Only the String is supplied per call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local loadBuyerName function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupLoadBuyerNameClosure1x1(
    private val detailSource: Ref<String>,
    private val order: Ref<DetailOrder>,
    private val buyerNameLookupId: AtomicReference<String?>,
    private val readProfileNameFromObject: KFunction<String>,
    private val readPublicUserNameFromText: KFunction<String>,
    private val applyBuyerProfileName: KFunction<Boolean>,
    private val requestBuyerNameFromSupabase: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_loadBuyerName_fn",
    "setup\$lambda\$48\$gen_loadBuyerName_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * Captured values go first in constructor order and the call's String goes last, so invoke(s)
     * becomes helper(detailSource, order, buyerNameLookupId, readProfileNameFromObject,
     * readPublicUserNameFromText, applyBuyerProfileName, requestBuyerNameFromSupabase, s). This
     * order must match the helper's parameters.
     */
    override fun invoke(p0: String) = GenPagesUcenterOrderDetailDetail.setupLambda48GenLoadBuyerNameFn(
        detailSource,
        order,
        buyerNameLookupId,
        readProfileNameFromObject,
        readPublicUserNameFromText,
        applyBuyerProfileName,
        requestBuyerNameFromSupabase,
        p0
    )
}

/*
 * Wraps a zoom-in action as a no-argument callable. On each call it passes the shared mapZoom ref
 * and the refreshMapImage function, kept since construction, to
 * GenPagesChatLocationLocation.setupLambda14GenZoomInMapFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_zoomInMap_fn declared inside the location page's setup.
internal class GenPagesChatLocationLocationCompanionSetupZoomInMapClosure1x1(
    private val mapZoom: Ref<Number>,
    private val refreshMapImage: KFunction<Unit>,
) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_zoomInMap_fn", "setup\$lambda\$14\$gen_zoomInMap_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Any? {


    override fun invoke() {
        GenPagesChatLocationLocation.setupLambda14GenZoomInMapFn(mapZoom, refreshMapImage)
    }
}

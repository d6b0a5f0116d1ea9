/*
 * Wraps a coordinate-conversion routine as a two-argument callable. The three helper functions and
 * three constants are captured once at construction, and each call hands them to
 * GenPagesChatLocationLocation.setupLambda14GenWgs84ToGcj02Fn along with its two numbers,
 * returning the LocationPlace built there.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the local gen_wgs84ToGcj02_fn declared inside the location page's setup.
internal class GenPagesChatLocationLocationCompanionSetupWgs84ToGcj02Closure1x1(
    private val outOfChina: KFunction<Boolean>,
    private val transformLat: KFunction<Number>,
    private val transformLng: KFunction<Number>,
    private val coordPi: Number,
    private val coordEe: Number,
    private val coordA: Number,
) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_wgs84ToGcj02_fn", "setup\$lambda\$14\$gen_wgs84ToGcj02_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Luni/UNI1D3A2D5/LocationPlace;", 0), (Number, Number) -> Any? {


    /**
     * p0 and p1 go last, in that order, after the six captured values. Nothing captured is
     * reassigned, so one instance can be invoked repeatedly.
     */
    override fun invoke(p0: Number, p1: Number): LocationPlace {
        return GenPagesChatLocationLocation.setupLambda14GenWgs84ToGcj02Fn(outOfChina, transformLat, transformLng, coordPi, coordEe, coordA, p0, p1)
    }
}

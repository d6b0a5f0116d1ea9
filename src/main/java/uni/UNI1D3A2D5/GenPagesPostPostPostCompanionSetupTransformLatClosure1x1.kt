/*
 * Binds coordPi once at construction and forwards it, followed by both numeric arguments, to
 * setupLambda79GenTransformLatFn.
 */
package uni.UNI1D3A2D5

class GenPagesPostPostPostCompanionSetupTransformLatClosure1x1 (coordPi: Number): (Number, Number) -> Number {
    private var coordPi: Number
    init{
        this.coordPi = coordPi
    }
    override fun invoke(p0: Number, p1: Number): Number {
        return GenPagesPostPostPost.setupLambda79GenTransformLatFn(this.coordPi, p0, p1)
    }
}

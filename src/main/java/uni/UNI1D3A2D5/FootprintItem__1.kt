/*
 * Reactive form of the same six footprint fields, built on UTSReactiveObject; the properties are
 * open so a wrapper subclass can override their accessors.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class FootprintItem__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var primaryPicUrl: String,
    @JsonNotNull
    open var viewTime: Number,
    @JsonNotNull
    open var viewTimeText: String,
) : UTSReactiveObject() {
    /**
     * Builds the reactive view of this object: a FootprintItem__1ReactiveObject wrapping this
     * instance with the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FootprintItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * Holds one income record as six non-null strings; __v_create answers the reactive system with an
 * IncomeItemReactiveObject that wraps this same instance under the requested readonly, shallow and
 * skip flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IncomeItem (
    @JsonNotNull
    open var id: String,

    @JsonNotNull
    open var goodsName: String,

    @JsonNotNull
    open var amount: String,

    @JsonNotNull
    open var time: String,

    @JsonNotNull
    open var status: String,

    @JsonNotNull
    open var statusText: String

) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IncomeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

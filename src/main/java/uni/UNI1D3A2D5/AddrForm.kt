/*
 * Plain form holding name, phone and detail strings. __v_create returns an AddrFormReactiveObject
 * that wraps this same instance with the given readonly, shallow and skip flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class AddrForm(@field:JsonNotNull open var name: String, @field:JsonNotNull open var phone: String, @field:JsonNotNull open var detail: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddrFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * Address record with a numeric id, seven strings and an isDefault flag that is false unless
 * given. __v_create returns an AddressItemReactiveObject that wraps this instance with the
 * requested readonly, shallow and skip flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class AddressItem(@field:JsonNotNull open var id: Number, @field:JsonNotNull open var name: String, @field:JsonNotNull open var phone: String, @field:JsonNotNull open var province: String, @field:JsonNotNull open var city: String, @field:JsonNotNull open var district: String, @field:JsonNotNull open var street: String, @field:JsonNotNull open var detail: String, @field:JsonNotNull open var isDefault: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

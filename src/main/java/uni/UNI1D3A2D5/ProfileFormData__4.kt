/*
 * Holds six required string fields of a profile form, and can produce a reactive wrapper over
 * itself.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProfileFormData__4 (
    @JsonNotNull
    open var nickName: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var intro: String,
    @JsonNotNull
    open var gender: String,
    @JsonNotNull
    open var birthday: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper keeps this instance as its raw target, so writes through the wrapper change
        // this object.
        return ProfileFormData__4ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

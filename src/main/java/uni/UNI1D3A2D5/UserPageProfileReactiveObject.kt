/*
 * Wraps a UserPageProfile so that each read and write of its three fields goes through the
 * reactive helpers, while the values themselves stay in the wrapped raw object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values, but the overridden accessors ignore those
 * copies and use __v_raw.
 */
class UserPageProfileReactiveObject(__v_raw: UserPageProfile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserPageProfile(__v_raw.nickName, __v_raw.avatarUrl, __v_raw.userId), IUTSReactive<UserPageProfile> {
    override var __v_raw: UserPageProfile = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * A clone keeps the same raw object, so a write through one clone changes what all of them
     * read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserPageProfileReactiveObject {
        return UserPageProfileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nickName: String
        get() {
            // Passes the raw object, key, raw value and both flags to _tRG and returns its result.
            return _tRG(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently and nothing
            // changes.
            if (!__v_canSet("nickName")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new value.
            var oldValue = __v_raw.nickName
            __v_raw.nickName = value
            _tRS(__v_raw, "nickName", oldValue, value)
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            var oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var userId: String
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            var oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
}

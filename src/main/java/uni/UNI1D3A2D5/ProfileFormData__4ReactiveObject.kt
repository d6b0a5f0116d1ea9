/*
 * Wraps a ProfileFormData__4 so that every field access goes through the wrapped raw object and
 * the framework's reactive hooks. Each getter passes the raw object, the field name, the field's
 * current raw value and the readonly and shallow flags to _tRG, and returns what it gives back.
 * Each setter first asks __v_canSet, then stores the new value on the raw object and reports the
 * old and new values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProfileFormData__4ReactiveObject : ProfileFormData__4, IUTSReactive<ProfileFormData__4> {
    override var __v_raw: ProfileFormData__4
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass fields are filled from the raw object here, but the overridden accessors
     * below never read them and always go through __v_raw instead.
     */
    constructor(__v_raw: ProfileFormData__4, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.nickName, __v_raw.avatarUrl, __v_raw.phone, __v_raw.intro, __v_raw.gender, __v_raw.birthday) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfileFormData__4ReactiveObject {
        // The clone wraps the same raw object, so it shares all field state with this wrapper and
        // differs only in its flags.
        return ProfileFormData__4ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nickName: String
        get() = _tRG(this.__v_raw, "nickName", this.__v_raw.nickName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns early: the raw object stays
            // unchanged and _tRS is not called.
            if (!__v_canSet("nickName")) {
                return
            }
            // Captured before the write, because afterwards the raw field already holds the new
            // value; for example, changing nickName from "A" to "B" reports "A" as old and "B" as
            // new.
            val __v_oldValue = this.__v_raw.nickName
            this.__v_raw.nickName = value
            _tRS(this.__v_raw, "nickName", __v_oldValue, value)
        }
    override var avatarUrl: String
        get() = _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val __v_oldValue = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", __v_oldValue, value)
        }
    override var phone: String
        get() = _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val __v_oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", __v_oldValue, value)
        }
    override var intro: String
        get() = _tRG(this.__v_raw, "intro", this.__v_raw.intro, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("intro")) {
                return
            }
            val __v_oldValue = this.__v_raw.intro
            this.__v_raw.intro = value
            _tRS(this.__v_raw, "intro", __v_oldValue, value)
        }
    override var gender: String
        get() = _tRG(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val __v_oldValue = this.__v_raw.gender
            this.__v_raw.gender = value
            _tRS(this.__v_raw, "gender", __v_oldValue, value)
        }
    override var birthday: String
        get() = _tRG(this.__v_raw, "birthday", this.__v_raw.birthday, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val __v_oldValue = this.__v_raw.birthday
            this.__v_raw.birthday = value
            _tRS(this.__v_raw, "birthday", __v_oldValue, value)
        }
}

/*
 * Gives a PostNearbyPlace the same reactive wrapping. Its title, address, distance, latitude and
 * longitude are not stored here. Each is read through _tRG, or written into __v_raw after a
 * __v_canSet check, with the old and new value reported to _tRS. Clones made by __v_clone share
 * that one raw object and differ only in their flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PostNearbyPlaceReactiveObject: PostNearbyPlace, IUTSReactive<PostNearbyPlace> {
    override var __v_raw: PostNearbyPlace
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The parent constructor receives the raw object's five values only to satisfy
     * PostNearbyPlace; the accessors below never use those inherited copies.
     */
    constructor(__v_raw: PostNearbyPlace, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.address, __v_raw.distance, __v_raw.latitude, __v_raw.longitude) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A readonly or shallow view made here still points at the same PostNearbyPlace, so edits made
     * through a writable wrapper appear in it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PostNearbyPlaceReactiveObject {
        return PostNearbyPlaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            // Reads pass the current raw value through _tRG, so this wrapper's readonly and
            // shallow flags decide what comes back.
            return _tRG(__v_raw, "title", this.__v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("title")) {
                return
            }
            var before = this.__v_raw.title
            this.__v_raw.title = new_value
            _tRS(this.__v_raw, "title", before, new_value)
        }
    override var address: String
        get() {
            return _tRG(__v_raw, "address", this.__v_raw.address, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("address")) {
                return
            }
            var before = this.__v_raw.address
            this.__v_raw.address = new_value
            _tRS(this.__v_raw, "address", before, new_value)
        }
    /**
     * distance is a String, unlike latitude and longitude, and nothing in this class derives it
     * from the coordinates; it holds whatever the raw object was given.
     */
    override var distance: String
        get() {
            return _tRG(__v_raw, "distance", this.__v_raw.distance, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("distance")) {
                return
            }
            var before = this.__v_raw.distance
            this.__v_raw.distance = new_value
            _tRS(this.__v_raw, "distance", before, new_value)
        }
    override var latitude: Number
        get() {
            return _tRG(__v_raw, "latitude", this.__v_raw.latitude, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("latitude")) {
                return
            }
            // Capturing before prior to the assignment lets _tRS see, for example, latitude moving
            // from 30 to 31 rather than from 31 to 31.
            var before = this.__v_raw.latitude
            this.__v_raw.latitude = new_value
            _tRS(this.__v_raw, "latitude", before, new_value)
        }
    override var longitude: Number
        get() {
            return _tRG(__v_raw, "longitude", this.__v_raw.longitude, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("longitude")) {
                return
            }
            var before = this.__v_raw.longitude
            this.__v_raw.longitude = new_value
            _tRS(this.__v_raw, "longitude", before, new_value)
        }
}

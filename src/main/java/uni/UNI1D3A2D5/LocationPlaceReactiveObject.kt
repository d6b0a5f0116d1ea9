/*
 * Wraps one LocationPlace so that its title, address, distance, latitude and longitude are read
 * and written on the raw place instead of on the wrapper's inherited fields. Every getter sends
 * the key, the raw value and the readonly and shallow flags through _tRG. Every setter checks
 * __v_canSet, keeps the old value, assigns the new one on the raw place and then reports both
 * values to _tRS. Clones made by __v_clone point at the same raw place.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a LocationPlace: reads are tracked and writes go to the raw place and trigger updates.
internal class LocationPlaceReactiveObject(__v_raw: LocationPlace, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocationPlace(__v_raw.title, __v_raw.address, __v_raw.distance, __v_raw.latitude, __v_raw.longitude), IUTSReactive<LocationPlace> {
    /**
     * The place that all five accessors delegate to. The fields copied in through the superclass
     * constructor are never read again.
     */
    override var __v_raw: LocationPlace = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    init {
        run {
            this.__v_raw = __v_raw
            this.__v_isReadonly = __v_isReadonly
            this.__v_isShallow = __v_isShallow
            this.__v_skip = __v_skip
        }
    }
    /**
     * Reuses this.__v_raw, so a clone with different flags shares state with this wrapper instead
     * of copying it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationPlaceReactiveObject {
        return LocationPlaceReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            // The key "title" given here must match the key used in the setter's _tRS call.
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw place unchanged and skips _tRS without signalling the
            // caller.
            if (!__v_canSet("title")) {
                return
            }
            run {
                // Captured before the assignment so that _tRS gets the value that was there
                // before.
                val __v_old = this.__v_raw.title
                this.__v_raw.title = value
                _tRS(this.__v_raw, "title", __v_old, value)
            }
        }
    override var address: String
        get() {
            return _tRG(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            run {
                val __v_old = this.__v_raw.address
                this.__v_raw.address = value
                _tRS(this.__v_raw, "address", __v_old, value)
            }
        }
    override var distance: String
        get() {
            return _tRG(this.__v_raw, "distance", this.__v_raw.distance, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            run {
                val __v_old = this.__v_raw.distance
                this.__v_raw.distance = value
                _tRS(this.__v_raw, "distance", __v_old, value)
            }
        }
    override var latitude: Number
        get() {
            // Coordinates are typed Number, and nothing here checks their range: any value that
            // __v_canSet allows is stored.
            return _tRG(this.__v_raw, "latitude", this.__v_raw.latitude, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latitude")) {
                return
            }
            run {
                val __v_old = this.__v_raw.latitude
                this.__v_raw.latitude = value
                _tRS(this.__v_raw, "latitude", __v_old, value)
            }
        }
    override var longitude: Number
        get() {
            return _tRG(this.__v_raw, "longitude", this.__v_raw.longitude, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("longitude")) {
                return
            }
            run {
                val __v_old = this.__v_raw.longitude
                this.__v_raw.longitude = value
                // Reported last, once the raw place already holds the new longitude.
                _tRS(this.__v_raw, "longitude", __v_old, value)
            }
        }
}

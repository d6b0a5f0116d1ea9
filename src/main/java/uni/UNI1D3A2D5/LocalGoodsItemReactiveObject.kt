/*
 * Wraps one LocalGoodsItem so that all twelve of its properties are read and written on the raw
 * item rather than on the wrapper's own inherited fields. Each getter passes the key name, the raw
 * field value and the readonly and shallow flags to _tRG, and returns its result. Each setter asks
 * __v_canSet first. It then saves the old raw value, stores the new one on the raw item and
 * reports the key, old value and new value to _tRS. __v_clone builds further wrappers over the
 * same raw item, so every one of them shares its state.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a LocalGoodsItem: reads are tracked and writes go to the raw item and trigger updates.
internal class LocalGoodsItemReactiveObject(__v_raw: LocalGoodsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocalGoodsItem(
__v_raw.id, 
__v_raw.name, 
__v_raw.price, 
__v_raw.distance, 
__v_raw.distanceKm, 
__v_raw.region, 
__v_raw.sellerName, 
__v_raw.sellerUserId, 
__v_raw.tag, 
__v_raw.postageText, 
__v_raw.imageUrl, 
__v_raw.avatarUrl), IUTSReactive<LocalGoodsItem> {
    /**
     * The item that every accessor below delegates to. The values passed to the superclass
     * constructor are only a snapshot, because the overridden properties never touch the inherited
     * fields.
     */
    override var __v_raw: LocalGoodsItem = __v_raw
    /**
     * Passed, with __v_isShallow, into every _tRG call. The setters here never read either flag
     * directly and go through __v_canSet instead.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * Stored and carried into clones, but no accessor in this class reads it.
     */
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
     * Builds a new wrapper over the same raw item with new flags, so a readonly or shallow view
     * made this way still sees every write made through this one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocalGoodsItemReactiveObject {
        return LocalGoodsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns whatever _tRG gives back, not the raw field directly. The key string must
            // match the one the setter reports to _tRS, so that reads and writes name the same
            // key.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns silently: the raw item keeps its value,
            // _tRS is not called and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            run {
                // The old value is read before the assignment so that _tRS gets both values.
                // Reading it afterwards would pass the new value twice.
                val __v_old = this.__v_raw.id
                // The write goes to the raw item, so it shows through every wrapper that shares
                // that item, clones included.
                this.__v_raw.id = value
                _tRS(this.__v_raw, "id", __v_old, value)
            }
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            run {
                val __v_old = this.__v_raw.name
                this.__v_raw.name = value
                _tRS(this.__v_raw, "name", __v_old, value)
            }
        }
    override var price: String
        get() {
            // Price is kept as a String here, so any numeric handling happens outside this
            // wrapper.
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            run {
                val __v_old = this.__v_raw.price
                this.__v_raw.price = value
                _tRS(this.__v_raw, "price", __v_old, value)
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
    /**
     * The numeric counterpart of the string distance. The two are stored separately, and setting
     * one never updates the other.
     */
    override var distanceKm: Number
        get() {
            return _tRG(this.__v_raw, "distanceKm", this.__v_raw.distanceKm, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distanceKm")) {
                return
            }
            run {
                val __v_old = this.__v_raw.distanceKm
                this.__v_raw.distanceKm = value
                // The old and new values reach _tRS as Number; the setter makes no comparison
                // itself, so an equal value still goes through the full write path.
                _tRS(this.__v_raw, "distanceKm", __v_old, value)
            }
        }
    override var region: String
        get() {
            return _tRG(this.__v_raw, "region", this.__v_raw.region, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("region")) {
                return
            }
            run {
                val __v_old = this.__v_raw.region
                this.__v_raw.region = value
                _tRS(this.__v_raw, "region", __v_old, value)
            }
        }
    override var sellerName: String
        get() {
            return _tRG(this.__v_raw, "sellerName", this.__v_raw.sellerName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerName")) {
                return
            }
            run {
                val __v_old = this.__v_raw.sellerName
                this.__v_raw.sellerName = value
                _tRS(this.__v_raw, "sellerName", __v_old, value)
            }
        }
    override var sellerUserId: String
        get() {
            return _tRG(this.__v_raw, "sellerUserId", this.__v_raw.sellerUserId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerUserId")) {
                return
            }
            run {
                val __v_old = this.__v_raw.sellerUserId
                this.__v_raw.sellerUserId = value
                // Follows the same check, capture, assign and report order as the other setters,
                // keyed "sellerUserId".
                _tRS(this.__v_raw, "sellerUserId", __v_old, value)
            }
        }
    override var tag: String
        get() {
            return _tRG(this.__v_raw, "tag", this.__v_raw.tag, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag")) {
                return
            }
            run {
                val __v_old = this.__v_raw.tag
                this.__v_raw.tag = value
                _tRS(this.__v_raw, "tag", __v_old, value)
            }
        }
    override var postageText: String
        get() {
            return _tRG(this.__v_raw, "postageText", this.__v_raw.postageText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("postageText")) {
                return
            }
            run {
                val __v_old = this.__v_raw.postageText
                this.__v_raw.postageText = value
                _tRS(this.__v_raw, "postageText", __v_old, value)
            }
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            run {
                val __v_old = this.__v_raw.imageUrl
                this.__v_raw.imageUrl = value
                _tRS(this.__v_raw, "imageUrl", __v_old, value)
            }
        }
    override var avatarUrl: String
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            run {
                val __v_old = this.__v_raw.avatarUrl
                this.__v_raw.avatarUrl = value
                // In every setter, _tRS is called last, after the raw item already holds the new
                // value.
                _tRS(this.__v_raw, "avatarUrl", __v_old, value)
            }
        }
}

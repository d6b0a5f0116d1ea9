/*
 * Proxies an IndexChannelItem the same way IncomeItemReactiveObject proxies an IncomeItem. The
 * four properties keep no state of their own. Setters check __v_canSet, update __v_raw and pass
 * the old and new values to _tRS. Getters route the raw value through _tRG with the readonly and
 * shallow flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IndexChannelItemReactiveObject(
    override var __v_raw: IndexChannelItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : IndexChannelItem(
__v_raw.id,

__v_raw.iconUrl,

__v_raw.name,

__v_raw.url,

), IUTSReactive<IndexChannelItem> {
    override var id: Number
        set(value) {
            // A refused key turns the setter into a no-op, so __v_raw keeps its previous value and
            // nothing is reported.
            if (!__v_canSet("id")) {
            return
        }
            // Reading oldValue before the write matters: if id goes from 1 to 2, _tRS receives 1
            // and 2, whereas reading it afterwards would give 2 and 2.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
        get() {
            // The getter reads __v_raw on each call, so edits made on the raw object or through a
            // clone are visible here.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var iconUrl: String
        set(value) {
            if (!__v_canSet("iconUrl")) {
            return
        }
            val oldValue = this.__v_raw.iconUrl
            this.__v_raw.iconUrl = value
            _tRS(this.__v_raw, "iconUrl", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "iconUrl", this.__v_raw.iconUrl, this.__v_isReadonly, this.__v_isShallow)
        }
    override var name: String
        set(value) {
            if (!__v_canSet("name")) {
            return
        }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
    override var url: String
        set(value) {
            if (!__v_canSet("url")) {
            return
        }
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        }

    /**
     * The clone shares __v_raw with this wrapper; only the readonly, shallow and skip flags can
     * differ between the two.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IndexChannelItemReactiveObject {
        return IndexChannelItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

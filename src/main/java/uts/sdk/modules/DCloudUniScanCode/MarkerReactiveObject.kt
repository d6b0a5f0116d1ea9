/*
 * Wraps a Marker so that its five fields are read and written through reactive helpers, while the
 * data itself stays in the wrapped raw Marker. Each read goes through _tRG with the readonly and
 * shallow flags. Each write is first checked by __v_canSet, then stored on the raw object, and
 * then the old and new values are passed to _tRS. Clones share the same raw Marker and differ only
 * in their flags.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

class MarkerReactiveObject : Marker, IUTSReactive<Marker> {


    override var __v_raw: Marker
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The superclass receives copies of the raw fields, but every overridden property below reads
     * and writes __v_raw, so callers never see those copies.
     */
    constructor(__v_raw: Marker, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.left, __v_raw.top, __v_raw.width, __v_raw.height, __v_raw.information) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    

    /**
     * The new wrapper points at the same raw Marker, so a readonly clone and a writable one see
     * each other's changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarkerReactiveObject {
        return MarkerReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    @Suppress("UNCHECKED_CAST")
    override var `left`: Number
        get() {
            return _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If the check fails, the write is dropped silently and no exception is thrown.
            if (!(this.__v_canSet("left"))) {
                return
            }
            // The old value must be captured before the assignment so _tRS gets both the previous
            // and the new value; top, width, height and information follow the same order.
            val _left = this.__v_raw.left;
            this.__v_raw.left = value
            _tRS(this.__v_raw, "left", _left, value)
        }
    @Suppress("UNCHECKED_CAST")
    override var `top`: Number
        get() {
            return _tRG(this.__v_raw, "top", this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("top"))) {
                return
            }
            val _top = this.__v_raw.top;
            this.__v_raw.top = value
            _tRS(this.__v_raw, "top", _top, value)
        }
    @Suppress("UNCHECKED_CAST")
    override var `width`: Number
        get() {
            return _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("width"))) {
                return
            }
            val _width = this.__v_raw.width;
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", _width, value)
        }
    @Suppress("UNCHECKED_CAST")
    override var `height`: Number
        get() {
            return _tRG(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("height"))) {
                return
            }
            val _height = this.__v_raw.height;
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", _height, value)
        }
    @Suppress("UNCHECKED_CAST")
    override var `information`: BarcodeInformation?
        get() {
            return _tRG(this.__v_raw, "information", this.__v_raw.information, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("information"))) {
                return
            }
            val _information = this.__v_raw.information;
            this.__v_raw.information = value
            _tRS(this.__v_raw, "information", _information, value)
        }
}

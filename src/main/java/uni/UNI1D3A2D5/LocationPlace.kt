/*
 * Holds a place as a title, an address, a display distance string and a latitude/longitude pair.
 * __v_create wraps the object in a LocationPlaceReactiveObject so that changes to its fields are
 * routed through the reactive helpers.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationPlace : UTSReactiveObject {
    /**
     * Each field is lateinit and filled by the constructor, so reading one before construction
     * ends would throw.
     */
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var address: String
    @JsonNotNull
    open lateinit var distance: String
    @JsonNotNull
    open lateinit var latitude: Number
    @JsonNotNull
    open lateinit var longitude: Number
    constructor(title: String, address: String, distance: String, latitude: Number, longitude: Number) : super() {
        this.title = title
        this.address = address
        this.distance = distance
        this.latitude = latitude
        this.longitude = longitude
    }
    /**
     * Returns a wrapper around this same object instead of a copy, carrying the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocationPlaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

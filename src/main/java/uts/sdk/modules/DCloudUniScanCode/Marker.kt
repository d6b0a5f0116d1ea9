/*
 * Reactive rectangle for a detected code, with four required numeric bounds and optional barcode
 * details. __v_create wraps it in MarkerReactiveObject, passing through the readonly, shallow and
 * skip flags.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

import uts.sdk.modules.DCloudUniCamera.BarcodeInformation

public open class Marker(
	
	@JsonNotNull
	public open var left: Number,
	
	@JsonNotNull
	public open var top: Number,
	
	@JsonNotNull
	public open var width: Number,
	
	@JsonNotNull
	public open var height: Number,
	
	public open var information: BarcodeInformation? = null,
	
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarkerReactiveObject(this, __v_isReadonly, __v_isShallow,__v_skip)
    }
}

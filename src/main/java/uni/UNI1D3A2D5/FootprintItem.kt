/*
 * Plain UTS object for a viewed item: string id, name, price and picture URL, a numeric viewTime
 * and a viewTimeText string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FootprintItem(
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var price: String,
	@JsonNotNull
	var primaryPicUrl: String,
	@JsonNotNull
	var viewTime: Number,
	@JsonNotNull
	var viewTimeText: String
) : UTSObject()

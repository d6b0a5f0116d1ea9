/*
 * Plain UTS object for one category entry; all four constructor fields are marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FallbackCateItem(
	@JsonNotNull
	var id: Number,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var iconUrl: String,
	@JsonNotNull
	var sortOrder: Number
) : UTSObject()

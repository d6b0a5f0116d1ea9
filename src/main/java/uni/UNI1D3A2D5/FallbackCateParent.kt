/*
 * Category node holding its own id, name, parentId, icon URL and sort position plus a UTSArray of
 * FallbackCateChild entries; every field is marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class FallbackCateParent(
	@JsonNotNull
	var id: Number,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var parentId: Number,
	@JsonNotNull
	var iconUrl: String,
	@JsonNotNull
	var sortOrder: Number,
	@JsonNotNull
	var children: UTSArray<FallbackCateChild>
) : UTSObject()

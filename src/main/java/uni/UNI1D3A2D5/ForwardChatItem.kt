/*
 * UTS object holding a numeric chatId and string ids and names for another party and goods.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ForwardChatItem(
	@JsonNotNull
	var chatId: Number,
	@JsonNotNull
	var otherId: String,
	@JsonNotNull
	var otherName: String,
	@JsonNotNull
	var goodsId: String,
	@JsonNotNull
	var goodsName: String
) : UTSObject()

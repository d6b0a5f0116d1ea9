/*
 * Describes one goods listing: id, name, price and picture, region and postage text, plus the
 * seller's name, user id and avatar, all as strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RemoteSimpleGoodsItem (
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var price: String,
    @JsonNotNull
    var primaryPicUrl: String,
    @JsonNotNull
    var region: String,
    @JsonNotNull
    var postageText: String,
    @JsonNotNull
    var sellerName: String,
    @JsonNotNull
    var sellerUserId: String,
    @JsonNotNull
    var sellerAvatarUrl: String,
) : UTSObject()

/*
 * Holds an optional user profile and two goods lists, all defaulting to null.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserPageResponse(var user: UserPageProfile? = null, var goodsList: UTSArray<UserGoodsItem>? = null, var list: UTSArray<UserGoodsItem>? = null) : UTSObject()

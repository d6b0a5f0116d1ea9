/*
 * Holds a user's nickname, avatar URL and id as data that can be made reactive; __v_create passes
 * this instance and the requested flags to UserPageProfileReactiveObject.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserPageProfile(nickName: String, avatarUrl: String, userId: String) : UTSReactiveObject() {
    @JsonNotNull
    open var nickName: String = nickName

    @JsonNotNull
    open var avatarUrl: String = avatarUrl

    @JsonNotNull
    open var userId: String = userId

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserPageProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/*
 * Holds a user's id, nickname and avatar URL as a plain UTSObject with no reactive wrapper.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfo : UTSObject {
    @JsonNotNull
    open lateinit var userId: String
    @JsonNotNull
    open lateinit var nickName: String
    @JsonNotNull
    open lateinit var avatarUrl: String
    /**
     * The only constructor assigns every lateinit field, so each is set once construction
     * finishes.
     */
    constructor(userId: String, nickName: String, avatarUrl: String) : super() {
        this.userId = userId
        this.nickName = nickName
        this.avatarUrl = avatarUrl
    }
}

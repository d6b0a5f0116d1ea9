package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfo : UTSObject {
    @JsonNotNull
    open var userId: String
    @JsonNotNull
    open var nickName: String
    @JsonNotNull
    open var avatarUrl: String
    constructor(userId: String, nickName: String, avatarUrl: String) : super() {
        this.userId = userId
        this.nickName = nickName
        this.avatarUrl = avatarUrl
    }
}

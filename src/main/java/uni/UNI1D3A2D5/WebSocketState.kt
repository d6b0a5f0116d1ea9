/*
 * Holds socket-open and badge-change flags plus a badge count, which has no default and must be
 * passed by name.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定义 WebSocket 状态类型
open class WebSocketState(socketOpen: Boolean = false, changeBadge: Boolean = false, badge: Number) : UTSObject() {
    @JsonNotNull
    var socketOpen: Boolean = socketOpen

    @JsonNotNull
    var changeBadge: Boolean = changeBadge

    @JsonNotNull
    var badge: Number = badge
}

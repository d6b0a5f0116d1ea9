/*
 * Shows the user's chat conversations as a page: each time the page is shown it requests the chat
 * index, turns the loosely shaped response into ChatListChatItem rows, and renders each row with
 * an avatar, name, time, goods name, last message and an unread badge. Parsing runs parseChatList
 * → normalizeChatItem → the get…ByKeys helpers, which try several field names in order and fall
 * back to a default. Once rows are in the chats ref, loadChatAvatars fills in avatars from a cache
 * and from fetchSupabaseAvatarUrl, patching rows through applyChatAvatar. While the page is
 * visible, a loop waits on listenChatIndex and reloads the list when a message arrives; onHide
 * clears pollActive, which ends the loop at its next step.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * Page component whose per-instance state and behaviour all live in the closures that the
 * companion's setup creates; the constructor only forwards to Page.
 */
open class GenPagesChatChatIndexChatIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function, so every helper below
         * closes over the same refs and local variables for the life of the page.
         */
        var setup: (__props: GenPagesChatChatIndexChatIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatChatIndexChatIndex
            val _cache = __ins.renderCache
            // Rows currently shown; it is always replaced with a new array, never pushed into, so
            // the template re-renders on each change.
            val chats = ref(UTSArray<ChatListChatItem>())
            // Guards loadChats against overlapping requests and switches the empty-state area to
            // its loading texts.
            val loading = ref(false)
            // Bound to the scroll-view's refresher-triggered, so the pull-down indicator stays
            // open until a load settles and clears it.
            val refreshing = ref(false)
            // The empty-state title and subtitle start with the "no messages yet" texts; loadChats
            // resets them to these at the start of each load and replaces them with error texts on
            // failure.
            val emptyTitle = ref("暂无聊天消息")
            val emptySub = ref("浏览商品后点击聊一聊，就可以开始交易沟通")
            // Read once here and used both as the template's fallback image and as the value
            // written back when an avatar image fails to load.
            val defaultAvatarImage = getDefaultAvatarImage()
            // True only between onShow and onHide; every step of pollIncomingIndex checks it, so
            // clearing it ends the loop after the listen that is pending settles.
            var pollActive: Boolean = false
            // user ids whose avatar has already been requested
            var requestedAvatarIds = UTSArray<String>()
            // Returns obj[key] when obj is a UTSJSONObject holding a non-null value; any other
            // input, including a type whose cast throws, gives null instead of an exception.
            fun gen_getObjValue_fn(obj: Any?, key: String): Any? {
                if (obj == null) {
                    return null
                }
                try {
                    val value = (obj as UTSJSONObject)[key]
                    if (value != null) {
                        return value
                    }
                } catch (e: Throwable) {}
                return null
            }
            val getObjValue = ::gen_getObjValue_fn
            // Tries keys in order and returns the first value that renders as non-empty text. For
            // example, with keys ("a", "b") and an object where a is "  " and b is 5, a trims to
            // empty and is skipped, and b yields "5".
            fun getStringByKeys(obj: Any?, keys: UTSArray<String>, fallback: String = ""): String {
                var i: Number = 0
                while (i < keys.length) {
                    val value = getObjValue(obj, keys[i])
                    if (value != null) {
                        if (UTSAndroid.`typeof`(value) == "string") {
                            val text = (value as String).trim()
                            if (text != "") {
                                return text
                            }
                        } else {
                            // Values that are not strings, such as numbers, are converted to text
                            // in base 10.
                            val text = value.toString_number_nullable(10)
                            if (text != "") {
                                return text
                            }
                        }
                    }
                    i++
                }
                return fallback
            }
            // Tries keys in order and returns the first numeric value; a string value is run
            // through parseInt, so "12" gives 12 while "abc" gives NaN and the next key is tried.
            fun getNumberByKeys(obj: Any?, keys: UTSArray<String>, fallback: Number = 0): Number {
                var i: Number = 0
                while (i < keys.length) {
                    val value = getObjValue(obj, keys[i])
                    if (value != null) {
                        if (UTSAndroid.`typeof`(value) == "number") {
                            return value as Number
                        }
                        val parsed = parseInt(value as String)
                        if (!isNaN(parsed)) {
                            return parsed
                        }
                    }
                    i++
                }
                return fallback
            }
            // Like getStringByKeys but converts every value to text first, so a numeric goods id
            // 37 and a string "37" both come back as "37".
            fun getGoodsIdByKeys(obj: Any?, keys: UTSArray<String>, fallback: String = ""): String {
                var i: Number = 0
                while (i < keys.length) {
                    val value = getObjValue(obj, keys[i])
                    if (value != null) {
                        val text = value.toString_number_nullable(10).trim()
                        if (text != "") {
                            return text
                        }
                    }
                    i++
                }
                return fallback
            }
            // Returns the array stored under key, or an empty array when the field is missing or
            // is not an array, so callers can read length without a null check.
            fun gen_getArrayField_fn(obj: Any?, key: String): UTSArray<Any> {
                val value = getObjValue(obj, key)
                if (value == null) {
                    return UTSArray()
                }
                try {
                    return value as UTSArray<Any>
                } catch (e: Throwable) {
                    return UTSArray()
                }
            }
            val getArrayField = ::gen_getArrayField_fn
            // Shortens a timestamp for the row header and returns "" for blank input.
            fun gen_formatChatTime_fn(value: String): String {
                val text = value.trim()
                if (text == "") {
                    return ""
                }
                // ISO form "yyyy-MM-ddTHH:mm..." is shown as "MM-dd HH:mm"
                if (text.indexOf("T") > 0) {
                    val parts = text.split("T")
                    val datePart = parts[0]
                    val timePart = if (parts.length > 1) parts[1] else ""
                    return datePart.substring(5) + " " + timePart.substring(0, 5)
                }
                // Without a "T", a text of at least 16 characters such as "yyyy-MM-dd HH:mm:ss" is
                // cut to characters 5 to 15, which gives "MM-dd HH:mm"; shorter text is returned
                // as it is.
                return if (text.length >= 16) text.substring(5, 16) else text
            }
            val formatChatTime = ::gen_formatChatTime_fn
            // A messageType of 2 gives a fixed "conversation created" text; otherwise the first
            // non-empty body field is used, and if none exists a fixed goods-related fallback is
            // shown.
            fun gen_normalizeLastMessage_fn(lastChat: Any?): String {
                if (numberEquals(getNumberByKeys(lastChat, _uA("messageType"), 0), 2)) {
                    return "已建立会话"
                }
                val text = getStringByKeys(lastChat, _uA("messageBody", "content", "message", "text"), "")
                if (text != "") {
                    return text
                }
                return "围绕商品的交易沟通"
            }
            val normalizeLastMessage = ::gen_normalizeLastMessage_fn
            // Returns "" both for a blank URL and when safeAvatarUrl yields the default avatar or
            // the logo path, so the row keeps an empty otherAvatar that the template and
            // loadChatAvatars can fill later.
            fun gen_normalizeOptionalAvatar_fn(url: String): String {
                if (url == "") {
                    return ""
                }
                val safeAvatar = safeAvatarUrl(url)
                if (safeAvatar != getDefaultAvatarImage() && safeAvatar != "/static/logo.png") {
                    return safeAvatar
                }
                return ""
            }
            val normalizeOptionalAvatar = ::gen_normalizeOptionalAvatar_fn
            // Builds one row from a raw entry with otherSide, goods and lastChat parts, each read
            // through fallback keys, so missing fields become defaults instead of errors.
            fun gen_normalizeChatItem_fn(item: Any?, index: Number): ChatListChatItem {
                val otherSide = getObjValue(item, "otherSide")
                val goods = getObjValue(item, "goods")
                val lastChat = getObjValue(item, "lastChat")
                // chatId comes from the item's chatId or id, then from lastChat.chatId, then from
                // index + 1; for example, a first entry with none of these gets chatId 1. The
                // inner fallback is evaluated before the outer lookup in every case.
                val chatId = getNumberByKeys(item, _uA("chatId", "id"), getNumberByKeys(lastChat, _uA("chatId"), index + 1))
                // The goods id is taken from goods.id or goods.goodsId first and from
                // lastChat.goodsId only when both of those are blank.
                val goodsId = getGoodsIdByKeys(goods, _uA("id", "goodsId"), getGoodsIdByKeys(lastChat, _uA("goodsId"), ""))
                return ChatListChatItem(chatId = chatId, otherId = getStringByKeys(otherSide, _uA("userId", "id", "userId"), ""), otherName = getStringByKeys(otherSide, _uA("nickName", "nickname", "name", "userName", "mobile", "userId"), "对方用户"), otherAvatar = normalizeOptionalAvatar(getStringByKeys(otherSide, _uA("avatarUrl", "avatar"), "")), goodsId = goodsId, goodsName = getStringByKeys(goods, _uA("name", "title", "goodsName", "goodsTitle"), "相关商品"), goodsImage = safeGoodsImageUrl(getStringByKeys(goods, _uA("primaryPicUrl", "picUrl", "pic", "imageUrl"), ""), index), lastMsg = normalizeLastMessage(lastChat), lastTime = formatChatTime(getStringByKeys(lastChat, _uA("sendTime", "createTime", "time"), "")), unread = getNumberByKeys(item, _uA("unreadCount", "unread"), 0))
            }
            val normalizeChatItem = ::gen_normalizeChatItem_fn
            // Accepts either a bare array or an object, and for an object uses the first non-empty
            // field among chats, list and records, in that order.
            fun gen_parseChatList_fn(data: Any?): UTSArray<ChatListChatItem> {
                var list: UTSArray<Any> = UTSArray()
                if (UTSArray.isArray(data)) {
                    list = data as UTSArray<Any>
                } else {
                    list = getArrayField(data, "chats")
                    if (numberEquals(list.length, 0)) {
                        list = getArrayField(data, "list")
                    }
                    if (numberEquals(list.length, 0)) {
                        list = getArrayField(data, "records")
                    }
                }
                val result = UTSArray<ChatListChatItem>()
                var i: Number = 0
                while (i < list.length) {
                    val item = normalizeChatItem(list[i], i)
                    // Entries whose chatId resolves to 0 or a negative number are dropped, so
                    // every row shown has a positive chatId, which the template also uses as the
                    // row key.
                    if (item.chatId > 0) {
                        result.push(item)
                    }
                    i++
                }
                return result
            }
            val parseChatList = ::gen_parseChatList_fn
            // Linear scan of requestedAvatarIds; it reports whether a fetch for this user id has
            // already been started on this page.
            fun gen_avatarLookupKnown_fn(userId: String): Boolean {
                var i: Number = 0
                while (i < requestedAvatarIds.length) {
                    if (requestedAvatarIds[i] == userId) {
                        return true
                    }
                    i++
                }
                return false
            }
            val avatarLookupKnown = ::gen_avatarLookupKnown_fn
            // Sets otherAvatar on every row with a matching otherId, including rows for several
            // chats with the same user. Blank ids or URLs are ignored.
            fun gen_applyChatAvatar_fn(userId: String, avatarUrl: String) {
                if (userId != "" && avatarUrl != "") {
                    val next = UTSArray<ChatListChatItem>()
                    var i: Number = 0
                    while (i < chats.value.length) {
                        val item = chats.value[i]
                        if (item.otherId == userId) {
                            item.otherAvatar = avatarUrl
                        }
                        next.push(item)
                        i++
                    }
                    // Assigning a new array to chats.value replaces the ref's value, so the list
                    // re-renders even though the rows themselves were changed in place.
                    chats.value = next
                }
            }
            val applyChatAvatar = ::gen_applyChatAvatar_fn
            // Runs after each successful load. A cached avatar is applied every time, but a
            // network fetch is started only once per user id for the life of the page.
            fun gen_loadChatAvatars_fn() {
                var i: Number = 0
                while (i < chats.value.length) {
                    val otherId = chats.value[i].otherId
                    if (otherId != "") {
                        val cached = cachedSupabaseAvatarUrl(otherId)
                        if (cached != "") {
                            applyChatAvatar(otherId, cached)
                        }
                        if (!avatarLookupKnown(otherId)) {
                            // The id is recorded before the fetch settles, so a reload while the
                            // fetch is pending does not start a second one; a rejected fetch is
                            // ignored and the id stays recorded, so it is not fetched again.
                            requestedAvatarIds.push(otherId)
                            fetchSupabaseAvatarUrl(otherId).then(fun(url: String) {
                                applyChatAvatar(otherId, url)
                            }, fun(err: Any?) {})
                        }
                    }
                    i++
                }
            }
            val loadChatAvatars = ::gen_loadChatAvatars_fn
            // Loads the chat list; when a request is already pending it returns at once.
            fun gen_loadChats_fn() {
                if (loading.value) {
                    return
                }
                loading.value = true
                emptyTitle.value = "暂无聊天消息"
                emptySub.value = "浏览商品后点击聊一聊，就可以开始交易沟通"
                // Asks for at most 30 chats. Both the success and the failure callbacks clear
                // loading and refreshing, so the guard and the pull-down indicator are released
                // however the request ends.
                request(getChatIndex(), _uO("size" to 30)).then(fun(res: Any?) {
                    val result = res as BackendRes
                    loading.value = false
                    refreshing.value = false
                    // An errno of 0 counts as success; any other value empties the list and shows
                    // the server's errmsg, or a generic retry text when errmsg is blank.
                    if (numberEquals(result.errno, 0)) {
                        chats.value = parseChatList(result.data)
                        loadChatAvatars()
                    } else {
                        chats.value = UTSArray()
                        emptyTitle.value = "消息加载失败"
                        emptySub.value = if (result.errmsg != "") result.errmsg else "请稍后重试"
                    }
                }, fun(err: Any?) {
                    loading.value = false
                    refreshing.value = false
                    chats.value = UTSArray()
                    emptyTitle.value = "消息加载失败"
                    emptySub.value = "请检查网络后重试"
                })
            }
            val loadChats = ::gen_loadChats_fn
            // Clearing loading before calling loadChats lets it pass its guard, so a manual
            // refresh starts a new request even while an earlier one is still pending.
            fun gen_refreshChats_fn() {
                refreshing.value = true
                loading.value = false
                loadChats()
            }
            val refreshChats = ::gen_refreshChats_fn
            // Passes the chat's details to the chat form page in the query string so that page can
            // show the other user and the goods straight away.
            fun gen_openChat_fn(item: ChatListChatItem) {
                val url = "/pages/chat/chatForm/chatForm?chatId=" + item.chatId.toString(10) + "&userId=" + encodeURIComponent(item.otherId) + "&name=" + encodeURIComponent(item.otherName) + "&avatar=" + encodeURIComponent(item.otherAvatar) + "&goodsId=" + item.goodsId + "&goodsName=" + encodeURIComponent(item.goodsName) + "&goodsImage=" + encodeURIComponent(item.goodsImage)
                uni_navigateTo(NavigateToOptions(url = url))
            }
            val openChat = ::gen_openChat_fn
            // Called when a row's avatar image fails to load; only the first row with that chatId
            // is switched to the default avatar.
            fun gen_onChatAvatarError_fn(chatId: Number) {
                var i: Number = 0
                while (i < chats.value.length) {
                    if (numberEquals(chats.value[i].chatId, chatId)) {
                        chats.value[i].otherAvatar = defaultAvatarImage
                        return
                    }
                    i++
                }
            }
            val onChatAvatarError = ::gen_onChatAvatarError_fn
            // listens again after every message; retries after a delay on failure
            fun gen_pollIncomingIndex_fn() {
                // Each call waits for one index event. Calling it again from inside the promise
                // callback, not by direct recursion, keeps the call stack flat however long the
                // loop runs.
                if (!pollActive) {
                    return
                }
                listenChatIndex().then(fun(res: Any?) {
                    if (!pollActive) {
                        return
                    }
                    val message = res as WsMessage
                    // Any message whose type is not 4 reloads the list; type 4 keeps the loop
                    // going without a reload.
                    if (!numberEquals(message.messageType, 4)) {
                        loadChats()
                    }
                    gen_pollIncomingIndex_fn()
                }, fun(err: Any?) {
                    if (!pollActive) {
                        return
                    }
                    // A failed listen is retried after 1200 ms as long as the page is still
                    // visible, instead of ending the loop.
                    setTimeout(fun() {
                        gen_pollIncomingIndex_fn()
                    }, 1200)
                })
            }
            val pollIncomingIndex = ::gen_pollIncomingIndex_fn
            // Every show connects the socket and reloads the list; the pollActive check starts the
            // loop only when it is not already running.
            onShow(fun() {
                wsConnect()
                loadChats()
                if (!pollActive) {
                    pollActive = true
                    pollIncomingIndex()
                }
            })
            // Only clears the flag; the listen that is pending still settles, and its callback
            // then sees the flag and stops.
            onHide(fun() {
                pollActive = false
            })
            return fun(): Any? {
                // Renders a top bar with a refresh button over a scroll view that supports
                // pull-to-refresh, which holds either the chat rows or the empty/loading state.
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "top-bar"), _uA(
                        _cE("text", _uM("class" to "page-title"), "消息"),
                        _cE("view", _uM("class" to "refresh-btn", "onClick" to refreshChats), _uA(
                            _cE("text", _uM("class" to "refresh-text"), "刷新")
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true", "refresher-enabled" to "true", "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to refreshChats), _uA(
                        if (unref(chats).length > 0) {
                            // The rows are shown only while chats is non-empty; the keys 0 and 1
                            // tell the two branches apart when the list switches between rows and
                            // the empty state.
                            _cE("view", _uM("key" to 0, "class" to "chat-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(chats), fun(item, __key, __index, _cached): Any {
                                    // Each row is keyed by its chatId, which parseChatList keeps
                                    // positive for every row.
                                    return _cE("view", _uM("class" to "chat-item", "key" to item.chatId, "onClick" to fun() {
                                        openChat(item)
                                    }), _uA(
                                        _cE("image", _uM("class" to "chat-avatar", "src" to if (item.otherAvatar != "") item.otherAvatar else unref(defaultAvatarImage), "mode" to "aspectFill", "onError" to fun() {
                                            onChatAvatarError(item.chatId)
                                        }), null, 40, _uA("src", "onError")),
                                        _cE("view", _uM("class" to "chat-info"), _uA(
                                            _cE("view", _uM("class" to "chat-header"), _uA(
                                                _cE("text", _uM("class" to "chat-name"), _tD(item.otherName), 1),
                                                _cE("text", _uM("class" to "chat-time"), _tD(item.lastTime), 1)
                                            )),
                                            _cE("text", _uM("class" to "chat-goods"), _tD(item.goodsName), 1),
                                            _cE("view", _uM("class" to "chat-preview"), _uA(
                                                _cE("text", _uM("class" to "chat-last-msg"), _tD(item.lastMsg), 1),
                                                if (item.unread > 0) {
                                                    _cE("view", _uM("key" to 0, "class" to "chat-badge"), _uA(
                                                        _cE("text", _uM("class" to "chat-badge-text"), _tD(if (item.unread > 99) "99+" else item.unread.toString(10)), 1)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        } else {
                            // While a load is running this area shows fixed loading texts and
                            // hides the reload button; otherwise it shows emptyTitle and emptySub,
                            // which loadChats sets to either the empty texts or an error.
                            _cE("view", _uM("key" to 1, "class" to "state-wrap"), _uA(
                                _cE("view", _uM("class" to "state-icon"), _uA(
                                    _cE("text", _uM("class" to "state-icon-text"), "聊")
                                )),
                                _cE("text", _uM("class" to "state-title"), _tD(if (unref(loading)) "正在加载消息" else unref(emptyTitle)), 1),
                                _cE("text", _uM("class" to "state-sub"), _tD(if (unref(loading)) "请稍候" else unref(emptySub)), 1),
                                if (isTrue(!unref(loading))) {
                                    _cE("view", _uM("key" to 0, "class" to "state-action", "onClick" to refreshChats), _uA(
                                        _cE("text", _uM("class" to "state-action-text"), "重新加载")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        },
                        _cE("view", _uM("class" to "bottom-space"))
                    ), 40, _uA("refresher-triggered"))
                ))
            }
        }
        /**
         * Built lazily on first access by normalizing styles0, so the map is built only once
         * however many times styles is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Style rules keyed by the class names the template uses; the getter builds a new map on
         * every read, which only the lazy styles above needs to do once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are in rpx, so they scale with screen width; the flexGrow 1 / flexBasis 0%
                // rules make the scroll container and text columns fill the space that is left,
                // and minWidth 0 lets long names and messages be cut off with an ellipsis.
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "display" to "flex", "flexDirection" to "column")), "top-bar" to _pS(_uM("height" to "96rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "page-title" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "52rpx", "color" to "#111111", "fontWeight" to 800)), "refresh-btn" to _pS(_uM("width" to "104rpx", "height" to "54rpx", "borderTopLeftRadius" to "27rpx", "borderTopRightRadius" to "27rpx", "borderBottomRightRadius" to "27rpx", "borderBottomLeftRadius" to "27rpx", "backgroundImage" to "none", "backgroundColor" to "#f2f2f2", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "refresh-text" to _pS(_uM("fontSize" to "25rpx", "lineHeight" to "54rpx", "color" to "#555555")), "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "chat-list" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "chat-item" to _pS(_uM("minHeight" to "144rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "22rpx", "paddingRight" to "28rpx", "paddingBottom" to "22rpx", "paddingLeft" to "28rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "chat-avatar" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginRight" to "20rpx", "flexShrink" to 0, "backgroundImage" to "none", "backgroundColor" to "#eeeeee")), "chat-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")), "chat-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "4rpx")), "chat-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#222222", "fontWeight" to 700, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "chat-time" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#b0b0b0", "flexShrink" to 0)), "chat-goods" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#777777", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginBottom" to "4rpx")), "chat-preview" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "chat-last-msg" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "25rpx", "lineHeight" to "36rpx", "color" to "#999999", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "chat-badge" to _pS(_uM("minWidth" to "34rpx", "height" to "34rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "#ff4d2e", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "14rpx", "flexShrink" to 0)), "chat-badge-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "20rpx", "lineHeight" to "34rpx", "textAlign" to "center")), "state-wrap" to _pS(_uM("minHeight" to "680rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "60rpx", "paddingBottom" to 0, "paddingLeft" to "60rpx")), "state-icon" to _pS(_uM("width" to "104rpx", "height" to "104rpx", "borderTopLeftRadius" to "52rpx", "borderTopRightRadius" to "52rpx", "borderBottomRightRadius" to "52rpx", "borderBottomLeftRadius" to "52rpx", "backgroundImage" to "none", "backgroundColor" to "#fff3bd", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "22rpx")), "state-icon-text" to _pS(_uM("fontSize" to "38rpx", "color" to "#4a3a00", "fontWeight" to 800, "lineHeight" to "104rpx")), "state-title" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#555555", "fontWeight" to 700, "textAlign" to "center")), "state-sub" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "#999999", "textAlign" to "center")), "state-action" to _pS(_uM("marginTop" to "26rpx", "width" to "168rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffe14d", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "state-action-text" to _pS(_uM("fontSize" to "25rpx", "color" to "#222222", "fontWeight" to 700, "lineHeight" to "60rpx")), "bottom-space" to _pS(_uM("height" to "120rpx")))
            }
        /**
         * The page declares no props, emits, injections or child components, so these tables are
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

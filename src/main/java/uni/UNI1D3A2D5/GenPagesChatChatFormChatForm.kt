/*
 * Runs one chat conversation between the logged-in user and another user, optionally tied to a
 * goods item. The companion `setup` builds the page state as refs, wires helpers from the
 * companion functions into closures, and registers lifecycle hooks. It returns the render
 * function. Route options fill the state on load, `openChatSession` resolves the chat id, and
 * `applyFormData` rebuilds the message list from the server copy. `sendChatContent` sends by
 * socket when one exists, otherwise by HTTP, while `listenIncoming` reloads the history on
 * matching frames. Images, places, goods cards, transfers and recalls all travel as text bodies: a
 * bracket prefix followed by fields joined with "|".
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

/**
 * A Page whose state and behaviour live in the companion `setup`; the constructor only hands the
 * component instance and renderer to `Page`.
 */
open class GenPagesChatChatFormChatForm : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
    companion object {
        // storage key under which the location page hands back the chosen place
        const val selectedLocationKey = "chatSelectedLocation"
        /**
         * A body starting with one of these prefixes is parsed as that kind of message by
         * `gen_parseChatMessageContent_fn`, and the rest is split on "|"; a body with no known
         * prefix stays plain text.
         */
        const val imagePrefix = "[图片]"
        const val locationPrefix = "[位置]"
        const val goodsPrefix = "[商品]"
        const val transferPrefix = "[转账]"
        /**
         * A recall is its own message whose body is this prefix, the target id, "|" and the
         * original raw text. For example, "[撤回]42|hello" marks message 42 as recalled and keeps
         * "hello" for re-editing.
         */
        const val recallPrefix = "[撤回]"
        /**
         * Runs once per page instance. Every ref below is captured by the nested functions and by
         * the returned render function, so all of them share one set of state.
         */
        var setup: (__props: GenPagesChatChatFormChatForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatChatFormChatForm
            val _cache = __ins.renderCache
            // Replaced as a whole by `applyFormData` on each reload; local messages still marked
            // "sending" are carried over only while their text matches `pendingSocketSendText`.
            val msgList = ref<UTSArray<ChatMessage>?>(UTSArray())
            val chatId = ref<Number?>(0)
            val loading = ref<Boolean?>(false)
            val sending = ref<Boolean?>(false)
            // Decremented by `gen_nextLocalId_fn`, so local messages get -1, -2, …. These never
            // clash with server ids above 0, and `canRecallMessage` refuses them because it
            // requires an id above 0.
            val localMsgId = ref<Number>(0)
            val myUserId = ref<String?>("")
            val myAvatar = ref<String?>("")
            val otherUserId = ref<String?>("")
            val otherAvatar = ref<String?>("")
            val otherName = ref("")
            val goodsId = ref("")
            val goodsName = ref("")
            val goodsImage = ref("")
            val inputText = ref("")
            val showEmojiPanel = ref(false)
            val showMoreTools = ref(false)
            val showTransferPanel = ref(false)
            val transferAmount = ref("")
            val transferPayeeAccount = ref("")
            val transferPayeeMasked = ref("")
            val transferPayeeRealName = ref("")
            val transferPayeeStatus = ref("")
            val transferResolvedReceiverId = ref("")
            val transferLoading = ref(false)
            val transferNameChar = ref("")
            val transferSubmitting = ref(false)
            // Text the user sent before a chat id existed. It is stored here while
            // `openChatSession` runs and sent once by `gen_loadChatForm_fn` after a successful
            // load. Any load failure clears it, so that text is never sent; only the latest text
            // is held.
            val pendingSendAfterChatReady = AtomicReference<String?>(null)
            // Text handed to the socket and still waiting for its own echo. The echo in
            // `listenIncoming`, the HTTP callbacks, and the socket-error resend in
            // `listenIncoming` each clear it; a second send replaces the first.
            val pendingSocketSendText = AtomicReference<String?>(null)
            val emojiList = _uA("😀", "😂", "😊", "👍", "🙏", "🌹", "❤️", "🎉")
            // True while the page is shown. `onHide` and `onUnload` clear it, which stops the
            // listen loop at its next callback.
            var listenActive = false
            // Bumped every time `onShow` starts a new loop. A callback from an older loop sees a
            // different number and returns, so at most one loop re-arms itself.
            var listenGeneration = 0
            val defaultAvatarImage = getDefaultAvatarImage()
            val getObjValueClosure = GenPagesChatChatFormChatFormCompanionSetupGetObjValueClosure1x1
            fun gen_getObjValue_fn(p0: Any?, p1: String): Any? {
                return getObjValueClosure(p0, p1)
            }
            // Kept as a function reference as well as cast to `KFunction<Any>` below, because the
            // closures are built with `KFunction` parameters and call them through casts.
            val getObjValue = ::gen_getObjValue_fn
            val getObjValueAny = getObjValue as KFunction<Any>
            val pad2Closure = GenPagesChatChatFormChatFormCompanionSetupPad2Closure1x1
            fun gen_pad2_fn(value: Number): String {
                return pad2Closure(value)
            }
            val pad2 = ::gen_pad2_fn
            val formatNowForServerClosure = GenPagesChatChatFormChatFormCompanionSetupFormatNowForServerClosure1x1(pad2)
            fun gen_formatNowForServer_fn(): String {
                return formatNowForServerClosure()
            }
            val formatNowForServer = ::gen_formatNowForServer_fn
            val parseServerTimeToMsClosure = GenPagesChatChatFormChatFormCompanionSetupParseServerTimeToMsClosure1x1
            fun gen_parseServerTimeToMs_fn(value: String): Number {
                return parseServerTimeToMsClosure(value)
            }
            val parseServerTimeToMs = ::gen_parseServerTimeToMs_fn
            fun gen_decodeRouteText_fn(value: String): String {
                // The words "undefined" and "null" count as empty, since route options can carry
                // them as text. A decode that throws, or returns null, leaves the raw text, so
                // "a%20b" becomes "a b" and a malformed value comes back unchanged.
                if (value == "" || value == "undefined" || value == "null") {
                    return ""
                }
                try {
                    return decodeURIComponent(value) ?: value
                } catch (e: Throwable) {
                    return value
                }
            }
            val decodeRouteText = ::gen_decodeRouteText_fn
            val getOptionStringClosure = GenPagesChatChatFormChatFormCompanionSetupGetOptionStringClosure1x1(getObjValueAny, decodeRouteText)
            fun gen_getOptionString_fn(p0: Any?, p1: String): String {
                return getOptionStringClosure(p0, p1)
            }
            val getOptionString = ::gen_getOptionString_fn
            val getOptionNumberClosure = GenPagesChatChatFormChatFormCompanionSetupGetOptionNumberClosure1x1(getOptionString)
            val getOptionGoodsIdClosure = GenPagesChatChatFormChatFormCompanionSetupGetOptionGoodsIdClosure1x1(getOptionString)
            val getArrayFieldClosure = GenPagesChatChatFormChatFormCompanionSetupGetArrayFieldClosure1x1(getObjValueAny)
            fun gen_getArrayField_fn(p0: Any?, p1: String): UTSArray<Any> {
                return getArrayFieldClosure(p0, p1)
            }
            val getArrayField = ::gen_getArrayField_fn
            // the first "..." string at or after `from` in `text`
            fun gen_readQuotedValue_fn(text: String, from: Number): String {
                // Works on JSON text. For `["x\/y","z"]` read from 0, the quotes sit at 1 and 6,
                // giving `x\/y`, which becomes "x/y" after un-escaping slashes. A missing opening
                // or closing quote yields "".
                val start = text.indexOf("\"", from)
                if (start < 0) {
                    return ""
                }
                val end = text.indexOf("\"", start + 1)
                if (end < 0) {
                    return ""
                }
                return text.substring(start + 1, end).replace("\\/", "/")
            }
            val readQuotedValue = ::gen_readQuotedValue_fn
            fun gen_pushUniqueImagePath_fn(paths: UTSArray<String>, path: String) {
                // Trims the path and skips empty or already present values, so the list keeps the
                // first order in which each path appeared.
                val value = path.trim()
                if (value != "" && paths.indexOf(value) < 0) {
                    paths.push(value)
                }
            }
            val pushUniqueImagePath = ::gen_pushUniqueImagePath_fn
            val getChooseImagePathsClosure = GenPagesChatChatFormChatFormCompanionSetupGetChooseImagePathsClosure1x1(readQuotedValue, pushUniqueImagePath)
            // Longitude comes before latitude in both `center` and `markers`. With lat 30.5 and
            // lng 120.1 the query reads
            // "?center=120.1,30.5&zoom=16&width=480&height=240&markers=120.1,30.5".
            fun gen_buildLocationMapImage_fn(latitude: Number, longitude: Number): String {
                return getMapStaticImage() + "?center=" + longitude.toString(10) + "," + latitude.toString(10) + "&zoom=16&width=480&height=240&markers=" + longitude.toString(10) + "," + latitude.toString(10)
            }
            val buildLocationMapImage = ::gen_buildLocationMapImage_fn
            val parseChatMessageContentClosure = GenPagesChatChatFormChatFormCompanionSetupParseChatMessageContentClosure1x1(buildLocationMapImage, parseServerTimeToMs)
            fun gen_parseChatMessageContent_fn(tip: String, id: Number, mine: Boolean, content: String, chatTime: Number, messageTime: String): ChatMessage {
                return parseChatMessageContentClosure(tip, id, mine, content, chatTime, messageTime)
            }
            val parseChatMessageContent = ::gen_parseChatMessageContent_fn
            val nextLocalIdClosure = GenPagesChatChatFormChatFormCompanionSetupNextLocalIdClosure1x1(localMsgId)
            val isRecallMessageClosure = GenPagesChatChatFormChatFormCompanionSetupIsRecallMessageClosure1x1
            fun gen_isRecallMessage_fn(p0: String): Boolean {
                return isRecallMessageClosure(p0)
            }
            val isRecallMessage = ::gen_isRecallMessage_fn
            val getRecallIdClosure = GenPagesChatChatFormChatFormCompanionSetupGetRecallIdClosure1x1
            val getRecallBodyClosure = GenPagesChatChatFormChatFormCompanionSetupGetRecallBodyClosure1x1
            val isLocationMessageTextClosure = GenPagesChatChatFormChatFormCompanionSetupIsLocationMessageTextClosure1x1
            val markMessageRecalledAtClosure = GenPagesChatChatFormChatFormCompanionSetupMarkMessageRecalledAtClosure1x1(msgList)
            val markMessageRecalledInListClosure = GenPagesChatChatFormChatFormCompanionSetupMarkMessageRecalledInListClosure1x1
            val normalizeTransferStatusClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizeTransferStatusClosure1x1
            fun gen_normalizeTransferStatus_fn(status: String): String {
                return normalizeTransferStatusClosure(status)
            }
            val normalizeTransferStatus = ::gen_normalizeTransferStatus_fn
            val isTransferSuccessStatusClosure = GenPagesChatChatFormChatFormCompanionSetupIsTransferSuccessStatusClosure1x1(normalizeTransferStatus)
            fun gen_isTransferSuccessStatus_fn(p0: String): Boolean {
                return isTransferSuccessStatusClosure(p0)
            }
            val isTransferSuccessStatus = ::gen_isTransferSuccessStatus_fn
            val isTransferPendingStatusClosure = GenPagesChatChatFormChatFormCompanionSetupIsTransferPendingStatusClosure1x1(normalizeTransferStatus)
            fun gen_isTransferPendingStatus_fn(p0: String): Boolean {
                return isTransferPendingStatusClosure(p0)
            }
            val isTransferPendingStatus = ::gen_isTransferPendingStatus_fn
            val isTransferFinishedClosure = GenPagesChatChatFormChatFormCompanionSetupIsTransferFinishedClosure1x1(isTransferSuccessStatus, isTransferPendingStatus)
            val formatTransferCardStatusClosure = GenPagesChatChatFormChatFormCompanionSetupFormatTransferCardStatusClosure1x1(isTransferSuccessStatus, isTransferPendingStatus)
            fun gen_formatTransferCardStatus_fn(p0: ChatMessage): String {
                return formatTransferCardStatusClosure(p0)
            }
            val formatTransferCardStatus = ::gen_formatTransferCardStatus_fn
            val getMessageCopyTextClosure = GenPagesChatChatFormChatFormCompanionSetupGetMessageCopyTextClosure1x1(formatTransferCardStatus)
            val normalizeOptionalAvatarClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizeOptionalAvatarClosure1x1
            val loadMyAvatarFromSupabaseClosure = GenPagesChatChatFormChatFormCompanionSetupLoadMyAvatarFromSupabaseClosure1x1(myAvatar, myUserId)
            val loadOtherAvatarFromSupabaseClosure = GenPagesChatChatFormChatFormCompanionSetupLoadOtherAvatarFromSupabaseClosure1x1(otherAvatar, otherUserId)
            val onGoodsImageErrorClosure = GenPagesChatChatFormChatFormCompanionSetupOnGoodsImageErrorClosure1x1(goodsImage)
            val onOtherAvatarErrorClosure = GenPagesChatChatFormChatFormCompanionSetupOnOtherAvatarErrorClosure1x1(otherAvatar as Ref<String>)
            val openGoodsMessageClosure = GenPagesChatChatFormChatFormCompanionSetupOpenGoodsMessageClosure1x1
            val normalizedPayeeNameClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizedPayeeNameClosure1x1
            fun gen_normalizedPayeeName_fn(name: String): String {
                return normalizedPayeeNameClosure(name)
            }
            val normalizedPayeeName = ::gen_normalizedPayeeName_fn
            val payeeNameMissingCharClosure = GenPagesChatChatFormChatFormCompanionSetupPayeeNameMissingCharClosure1x1(normalizedPayeeName)
            fun gen_payeeNameMissingChar_fn(index: String): String {
                return payeeNameMissingCharClosure(index)
            }
            val payeeNameMissingChar = ::gen_payeeNameMissingChar_fn
            val payeeNamePrefixTextClosure = GenPagesChatChatFormChatFormCompanionSetupPayeeNamePrefixTextClosure1x1(normalizedPayeeName, transferPayeeRealName)
            val isUsablePayeeRealNameClosure = GenPagesChatChatFormChatFormCompanionSetupIsUsablePayeeRealNameClosure1x1(normalizedPayeeName, payeeNameMissingChar)
            val maskAlipayAccountClosure = GenPagesChatChatFormChatFormCompanionSetupMaskAlipayAccountClosure1x1
            fun gen_maskAlipayAccount_fn(account: String): String {
                return maskAlipayAccountClosure(account)
            }
            val maskAlipayAccount = ::gen_maskAlipayAccount_fn
            val maskTransferNameClosure = GenPagesChatChatFormChatFormCompanionSetupMaskTransferNameClosure1x1
            val normalizedTransferAmountClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizedTransferAmountClosure1x1(transferAmount)
            val normalizeTransferReceiverIdClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizeTransferReceiverIdClosure1x1(otherUserId as Ref<String>)
            fun gen_normalizeTransferReceiverId_fn(): String {
                return normalizeTransferReceiverIdClosure()
            }
            val normalizeTransferReceiverId = ::gen_normalizeTransferReceiverId_fn
            val loadTransferPayeeAccountClosure = GenPagesChatChatFormChatFormCompanionSetupLoadTransferPayeeAccountClosure1x1(normalizeTransferReceiverId, transferResolvedReceiverId, transferLoading, transferPayeeStatus, transferPayeeAccount, transferPayeeMasked, transferPayeeRealName, maskAlipayAccount, getObjValue)
            fun gen_loadTransferPayeeAccount_fn() {
                loadTransferPayeeAccountClosure()
            }
            val loadTransferPayeeAccount = ::gen_loadTransferPayeeAccount_fn
            fun gen_resetTransferPanel_fn() {
                transferAmount.value = ""
                transferNameChar.value = ""
                transferPayeeAccount.value = ""
                transferPayeeMasked.value = ""
                transferPayeeRealName.value = ""
                transferPayeeStatus.value = ""
                transferResolvedReceiverId.value = ""
                transferSubmitting.value = false
            }
            val resetTransferPanel = ::gen_resetTransferPanel_fn
            val openTransferPanelClosure = GenPagesChatChatFormChatFormCompanionSetupOpenTransferPanelClosure1x1(showMoreTools, showEmojiPanel, resetTransferPanel, showTransferPanel, loadTransferPayeeAccount)
            val openLocationPickerClosure = GenPagesChatChatFormChatFormCompanionSetupOpenLocationPickerClosure1x1(showMoreTools, showEmojiPanel)
            // Removes fixed offsets from both axes, then corrects the radius and angle in polar
            // form before converting back. With lat 0.006 and lng 0.0065, x and y are 0, so z is 0
            // and the result is (0, 0).
            fun gen_bd09ToGcj02_fn(latitude: Number, longitude: Number): MapPoint {
                val xPi = kotlin.math.PI * 3000.0 / 180.0
                val x = longitude.toDouble() - 0.0065
                val y = latitude.toDouble() - 0.006
                val z = kotlin.math.sqrt(x * x + y * y) - 0.00002 * kotlin.math.sin(y * xPi)
                val theta = kotlin.math.atan2(y, x) - 0.000003 * kotlin.math.cos(x * xPi)
                return MapPoint(latitude = z * kotlin.math.sin(theta), longitude = z * kotlin.math.cos(theta))
            }
            val bd09ToGcj02 = ::gen_bd09ToGcj02_fn
            // Longitude goes first in `position`. The title is URL-encoded, and if the encoder
            // returns null the raw title is used instead.
            fun gen_buildAmapWebMapUrl_fn(point: MapPoint, title: String): String {
                return getMapWebMarker() + "?position=" + point.longitude.toString(10) + "," + point.latitude.toString(10) + "&name=" + (encodeURIComponent(title) ?: title) + "&coordinate=gaode&callnative=0"
            }
            val buildAmapWebMapUrl = ::gen_buildAmapWebMapUrl_fn
            val openLocationMessageClosure = GenPagesChatChatFormChatFormCompanionSetupOpenLocationMessageClosure1x1(bd09ToGcj02, buildAmapWebMapUrl)
            val openTransferMessageClosure = GenPagesChatChatFormChatFormCompanionSetupOpenTransferMessageClosure1x1(formatTransferCardStatus)
            val normalizeForwardChatItemClosure = GenPagesChatChatFormChatFormCompanionSetupNormalizeForwardChatItemClosure1x1(getObjValue)
            fun gen_normalizeForwardChatItem_fn(value: Any?, index: Number): ForwardChatItem {
                return normalizeForwardChatItemClosure(value, index)
            }
            val normalizeForwardChatItem = ::gen_normalizeForwardChatItem_fn
            val parseForwardChatListClosure = GenPagesChatChatFormChatFormCompanionSetupParseForwardChatListClosure1x1(getArrayField, normalizeForwardChatItem, chatId as Ref<Number>)
            fun gen_parseForwardChatList_fn(content: Any?): UTSArray<ForwardChatItem> {
                return parseForwardChatListClosure(content)
            }
            val parseForwardChatList = ::gen_parseForwardChatList_fn
            // a frame of the chat socket: the WsMessage fields of this chat
            fun gen_buildFrame_fn(targetChatId: Number, body: String, receiverId: String, targetGoodsId: String): UTSJSONObject {
                // Messages of type 1 are the only ones `applyFormData` keeps. `sendTime` comes
                // from the device clock through `formatNowForServer`, and the sender is empty when
                // no user id is known.
                return _uO("messageType" to 1, "chatId" to targetChatId, "messageBody" to body, "sendTime" to formatNowForServer(), "senderId" to (myUserId.value ?: ""), "receiverId" to receiverId, "goodsId" to targetGoodsId)
            }
            val buildFrame = ::gen_buildFrame_fn
            fun gen_sendForwardMessage_fn(item: ForwardChatItem, message: ChatMessage) {
                // Sends the raw body rather than the display text, so the target chat rebuilds the
                // same kind of message. The frame goes over HTTP to the chosen chat and nothing is
                // added to this page's list.
                request(getChatSend(), buildFrame(item.chatId, message.rawText, item.otherId, item.goodsId), "POST").then(fun(res: Any?) {
                    val result = res as BackendRes
                    if (numberEquals(result.errno, 0)) {
                        showSuccessToast("已转发给" + item.otherName)
                    } else {
                        showErrorToast(if (result.errmsg != "") result.errmsg else "转发失败")
                    }
                }, fun(err: Any?) {
                    showErrorToast("转发失败")
                })
            }
            val sendForwardMessage = ::gen_sendForwardMessage_fn
            val forwardMessageClosure = GenPagesChatChatFormChatFormCompanionSetupForwardMessageClosure1x1(isRecallMessage, parseForwardChatList, sendForwardMessage, getObjValueAny)
            fun gen_forwardMessage_fn(p0: ChatMessage) {
                forwardMessageClosure(p0)
            }
            val forwardMessage = ::gen_forwardMessage_fn
            fun gen_canRecallMessage_fn(message: ChatMessage): Boolean {
                // Needs a server id above 0, an own message that is not yet recalled and not a
                // transfer, sent no more than 120000 ms ago. A message at `sentAtMs` t passes at
                // t+120000 and fails at t+120001. A server message whose time failed to parse has
                // `sentAtMs` 0, so it never passes.
                return message.fromMe && !message.recalled && message.id > 0 && message.contentType != "transfer" && Date.now() - message.sentAtMs <= 120000
            }
            val canRecallMessage = ::gen_canRecallMessage_fn
            fun gen_copyMessage_fn(message: ChatMessage) {
                if (message.recalled) {
                    showErrorToast("消息已撤回")
                    return
                }
                // The clipboard text depends on the kind of message (image URL, place, goods
                // title, transfer summary or plain text) and comes from
                // `getMessageCopyTextClosure`. Only the success callback shows a toast.
                uni_setClipboardData(SetClipboardDataOptions(data = getMessageCopyTextClosure(message), success = fun(res: Any?) {
                    showSuccessToast("已复制")
                }))
            }
            val copyMessage = ::gen_copyMessage_fn
            fun gen_recallMessage_fn(message: ChatMessage) {
                if (!canRecallMessage(message)) {
                    showErrorToast("只能撤回2分钟内自己发送的消息")
                    return
                }
                val list = msgList.value ?: UTSArray()
                // The index is taken before the request. The callback uses it if it was found;
                // otherwise it searches again in the list captured here.
                val index = list.indexOf(message)
                // A recall is a new message on this chat whose body is the recall prefix, the
                // message id, "|" and the raw text. The mark shows locally only after the server
                // accepts it.
                request(getChatSend(), buildFrame(chatId.value ?: 0, recallPrefix + message.id.toString(10) + "|" + message.rawText, otherUserId.value ?: "", goodsId.value), "POST").then(fun(res: Any?) {
                    val result = res as BackendRes
                    if (numberEquals(result.errno, 0)) {
                        markMessageRecalledAtClosure(if (index >= 0) index else list.indexOf(message))
                    } else {
                        showErrorToast(if (result.errmsg != "") result.errmsg else "撤回失败")
                    }
                }, fun(err: Any?) {
                    showErrorToast("撤回失败")
                })
            }
            val recallMessage = ::gen_recallMessage_fn
            val openMessageActionClosure = GenPagesChatChatFormChatFormCompanionSetupOpenMessageActionClosure1x1(canRecallMessage, copyMessage, forwardMessage, recallMessage, getObjValueAny)
            // The chat as the server holds it: ids, other side, goods and the message history (recall markers applied)
            fun gen_applyFormData_fn(data: Any?) {
                // A server chat id replaces the current one only when it is positive, so a missing
                // or zero id keeps what the route gave.
                val serverChatId = getOptionNumberClosure(data, "chatId")
                if (serverChatId > 0) {
                    chatId.value = serverChatId
                }
                val otherSide = getObjValue(data, "otherSide")
                val otherId = getOptionString(otherSide, "userId")
                if (otherId != "") {
                    otherUserId.value = otherId
                }
                val name = resolveDisplayNickName(getOptionString(otherSide, "nickName"), otherId)
                // The name and avatar from the server fill only empty values, so values passed in
                // the route win. The goods name, by contrast, is always overwritten when the
                // server sends one.
                if (otherName.value == "" && name != "") {
                    otherName.value = name
                }
                val avatar = normalizeOptionalAvatarClosure(getOptionString(otherSide, "avatarUrl"))
                if (avatar != null && (otherAvatar.value ?: "") == "") {
                    otherAvatar.value = avatar
                }
                val goods = getObjValue(data, "goods")
                // Goods fields are applied only when the server returns a goods id. Without it the
                // route's goods id, name and image stay as they were.
                val serverGoodsId = getOptionGoodsIdClosure(goods, "id")
                if (serverGoodsId != "") {
                    goodsId.value = serverGoodsId
                    val serverGoodsName = getOptionString(goods, "name")
                    if (serverGoodsName != "") {
                        goodsName.value = serverGoodsName
                    }
                    val serverGoodsImage = getOptionString(goods, "primaryPicUrl")
                    if (goodsImage.value == "" && serverGoodsImage != "") {
                        goodsImage.value = serverGoodsImage
                    }
                }
                // Messages are replayed in server order. A recall marks earlier entries with the
                // named id, so a recall that arrives before its target has no effect.
                val items = getArrayField(data, "messages")
                val list = UTSArray<ChatMessage>()
                var i: Number = 0
                while (i < items.length) {
                    val item = items[i]
                    val type = getOptionNumberClosure(item, "messageType")
                    val body = getOptionString(item, "messageBody")
                    // Ownership is decided by comparing the sender id with the logged-in user id.
                    val mine = getOptionString(item, "senderId") == (myUserId.value ?: "")
                    // Only type 1 entries become list items; entries of any other type are skipped
                    // entirely.
                    if (numberEquals(type, 1)) {
                        if (isRecallMessage(body)) {
                            val recallId = getRecallIdClosure(body)
                            var j: Number = 0
                            while (j < list.length) {
                                if (numberEquals(list[j].id, recallId)) {
                                    markMessageRecalledInListClosure(list, j)
                                }
                                j++
                            }
                        } else {
                            // `chatTime` is 0 here, so `sentAtMs` depends only on the server
                            // `sendTime`. If that time cannot be parsed, the message counts as
                            // sent at 0.
                            list.push(parseChatMessageContent("", getOptionNumberClosure(item, "id"), mine, body, 0, getOptionString(item, "sendTime")))
                        }
                    }
                    i++
                }
                // own messages still on their way keep their place at the end
                val current = msgList.value ?: UTSArray()
                var k: Number = 0
                while (k < current.length) {
                    val local = current[k]
                    // An entry is kept only if it is still "sending" and matches the socket text
                    // awaiting its echo. Failed entries and entries already echoed are dropped,
                    // because the server copy replaces them.
                    if (local.status == "sending" && pendingSocketSendText.get() == local.rawText) {
                        list.push(local)
                    }
                    k++
                }
                msgList.value = list
            }
            val applyFormData = ::gen_applyFormData_fn
            // A placeholder so `sendChatContent` can call `openChatSession`, which is defined
            // later; it is replaced with a call to `openChatSession` once that exists.
            var loadChatFormLater: () -> Unit = fun() {}
            fun gen_sendChatContent_fn(content: String) {
                val text = content.trim()
                if (text == "") {
                    return
                }
                // Before a chat id exists, the text is stored and the session is opened.
                // `gen_loadChatForm_fn` then sends it once the chat is ready.
                if ((chatId.value ?: 0) <= 0) {
                    pendingSendAfterChatReady.set(text)
                    loadChatFormLater()
                    return
                }
                // An optimistic entry with a negative local id and the current time, shown as
                // "sending" until a reload brings the server copy.
                val message = parseChatMessageContent("sending", nextLocalIdClosure(), true, text, Date.now(), "")
                message.status = "sending"
                val list = msgList.value ?: UTSArray()
                list.push(message)
                msgList.value = list
                sending.value = true
                // Set before the socket send so that the echo, or the socket-error path in
                // `listenIncoming`, can recognise this text.
                pendingSocketSendText.set(text)
                val frame = buildFrame(chatId.value ?: 0, text, otherUserId.value ?: "", goodsId.value)
                wsConnect()
                // The socket is read after `wsConnect()`. When one exists the frame goes out as
                // JSON and the entry stays "sending" until an echo or a reload.
                val socket = chatSocket
                if (socket != null) {
                    socket.send(SendSocketMessageOptions(data = JSON.stringify(frame)))
                    return
                }
                // no socket (not logged in or closed): the same message by HTTP
                request(getChatSend(), frame, "POST").then(fun(res: Any?) {
                    val result = res as BackendRes
                    pendingSocketSendText.set(null)
                    sending.value = false
                    // On success the history is reloaded through `openChatSession`. Because the
                    // pending text was cleared just above, the optimistic entry is dropped and the
                    // server copy takes its place.
                    if (numberEquals(result.errno, 0)) {
                        loadChatFormLater()
                    } else {
                        message.status = "failed"
                        // Marks the entry as failed, then stores the list ref again after changing
                        // a field of one entry inside it.
                        msgList.value = msgList.value
                        showErrorToast(if (result.errmsg != "") result.errmsg else "发送失败")
                    }
                }, fun(err: Any?) {
                    pendingSocketSendText.set(null)
                    sending.value = false
                    message.status = "failed"
                    showErrorToast("发送失败，请检查网络")
                })
            }
            val sendChatContent = ::gen_sendChatContent_fn
            val loadChatFormClosure = GenPagesChatChatFormChatFormCompanionSetupLoadChatFormClosure1x1(chatId, loading, applyFormData, pendingSendAfterChatReady, pendingSocketSendText, sending, sendChatContent)
            fun gen_loadChatForm_fn() {
                loadChatFormClosure()
            }
            val loadChatForm = ::gen_loadChatForm_fn
            // Opens the conversation: by its id, else found (or started) by the other user and the goods
            fun gen_openChatSession_fn() {
                // With a known id the history loads directly. Otherwise the `loading` flag stops a
                // second lookup while one is running.
                if ((chatId.value ?: 0) > 0) {
                    loadChatForm()
                    return
                }
                if (loading.value == true) {
                    return
                }
                loading.value = true
                // Looks up the chat by the other user and the goods. A found chat id is stored by
                // `applyFormData`, then `loadChatForm` fetches that chat.
                request(getChatForm(), _uO("userId" to (otherUserId.value ?: ""), "goodsId" to goodsId.value)).then(fun(res: Any?) {
                    val result = res as BackendRes
                    // Cleared before `applyFormData` and `loadChatForm` run, because
                    // `gen_loadChatForm_fn` returns early while `loading` is true.
                    loading.value = false
                    if (numberEquals(result.errno, 0)) {
                        applyFormData(result.data)
                        loadChatForm()
                    } else {
                        // A failed lookup discards the stored text, so a message typed before the
                        // chat existed is lost rather than retried.
                        pendingSendAfterChatReady.set(null)
                        showErrorToast(if (result.errmsg != "") result.errmsg else "会话加载失败")
                    }
                }, fun(err: Any?) {
                    loading.value = false
                    pendingSendAfterChatReady.set(null)
                    showErrorToast("会话加载失败，请检查网络")
                })
            }
            val openChatSession = ::gen_openChatSession_fn
            loadChatFormLater = fun() {
                openChatSession()
            }
            fun gen_sendInput_fn() {
                // Empty or blank input only shows a toast. Otherwise the input and emoji panel are
                // cleared before sending.
                val text = inputText.value.trim()
                if (text == "") {
                    showErrorToast("请输入消息内容")
                    return
                }
                inputText.value = ""
                showEmojiPanel.value = false
                sendChatContent(text)
            }
            val sendInput = ::gen_sendInput_fn
            fun gen_chooseAndSendImage_fn() {
                showMoreTools.value = false
                // One image is picked, and only the first path found is uploaded. The cleaned
                // `data.url` from the upload result is sent as the image prefix followed by the
                // URL; an empty URL counts as failure.
                uni_chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
                    val paths = getChooseImagePathsClosure(res)
                    if (paths.length == 0) {
                        return
                    }
                    showSuccessToast("图片发送中")
                    uploadImage(getUploadImage(), paths[0]).then(fun(res: Any?) {
                        val url = cleanImageUrl(getOptionString(getObjValue(res, "data"), "url"))
                        if (url == "") {
                            showErrorToast("图片上传失败")
                            return
                        }
                        sendChatContent(imagePrefix + url)
                    }, fun(err: Any?) {
                        showErrorToast("图片上传失败")
                    })
                }))
            }
            val chooseAndSendImage = ::gen_chooseAndSendImage_fn
            fun gen_sendGoodsCard_fn() {
                showMoreTools.value = false
                // A goods card needs a goods id. The body is prefix, id, "|", name, "|", image,
                // matching the fields `gen_parseChatMessageContent_fn` reads back.
                if (goodsId.value == "") {
                    showErrorToast("当前会话没有关联商品")
                    return
                }
                sendChatContent(goodsPrefix + goodsId.value + "|" + goodsName.value + "|" + goodsImage.value)
            }
            val sendGoodsCard = ::gen_sendGoodsCard_fn
            fun gen_openTopGoods_fn() {
                // Builds a throwaway goods message from the page's goods fields, so tapping the
                // top card opens the goods page the same way a card in the list does.
                openGoodsMessageClosure(parseChatMessageContent("", 0, true, goodsPrefix + goodsId.value + "|" + goodsName.value + "|" + goodsImage.value, 0, ""))
            }
            val openTopGoods = ::gen_openTopGoods_fn
            fun gen_closeTransferPanel_fn() {
                showTransferPanel.value = false
                // Reset as well as hide, so the next opening starts from empty fields.
                resetTransferPanel()
            }
            val closeTransferPanel = ::gen_closeTransferPanel_fn
            fun gen_readTransferStatus_fn(transferId: String, done: (status: String) -> Unit) {
                // Calls `done` once in every outcome: with the server `status` on errno 0, and
                // with "" on a backend error or a failed request.
                request(getPaymentTransfer() + "/" + transferId).then(fun(res: Any?) {
                    val result = res as BackendRes
                    done(if (numberEquals(result.errno, 0)) getOptionString(result.data, "status") else "")
                }, fun(err: Any?) {
                    done("")
                })
            }
            val readTransferStatus = ::gen_readTransferStatus_fn
            // A transfer to the other user: amount and payee name checked, paid by Alipay, then a transfer card with its status
            fun gen_submitTransfer_fn() {
                // Stops double submits, and submits made while the payee lookup is still running.
                if (transferSubmitting.value || transferLoading.value) {
                    return
                }
                // The amount comes back as a two-decimal string, or "" if it is invalid. For
                // example, "12.5" becomes "12.50", while "0" and "1.234" are rejected.
                val amount = normalizedTransferAmountClosure()
                if (amount == "") {
                    showErrorToast("请输入正确的转账金额")
                    return
                }
                // The payee status is compared trimmed and upper-cased, so "active" passes, and an
                // account must be present.
                if (normalizeTransferStatus(transferPayeeStatus.value) != "ACTIVE" || transferPayeeAccount.value == "") {
                    showErrorToast("对方暂未开通支付宝收款")
                    return
                }
                if (!isUsablePayeeRealNameClosure(transferPayeeRealName.value)) {
                    showErrorToast("对方收款人信息不完整")
                    return
                }
                // The payer must type the last character of the payee's real name after spaces are
                // removed. For the name "张 三", the normalized name is "张三" and the required
                // character is "三".
                if (transferNameChar.value.trim() != payeeNameMissingChar(transferPayeeRealName.value)) {
                    showErrorToast("收款人姓名校验未通过，请核对后重试")
                    return
                }
                transferSubmitting.value = true
                // The masked name and account are taken now, so the card shows the values seen
                // when the user submitted.
                val receiver = maskTransferNameClosure(transferPayeeRealName.value)
                val account = transferPayeeMasked.value
                // The request uses the receiver id resolved when the panel loaded, not the current
                // other-user id, together with the normalized amount string and the chat id (0 if
                // none).
                request(getPaymentTransfer(), _uO("receiverId" to transferResolvedReceiverId.value, "amount" to amount, "chatId" to (chatId.value ?: 0)), "POST").then(fun(res: Any?) {
                    val result = res as BackendRes
                    if (!numberEquals(result.errno, 0)) {
                        transferSubmitting.value = false
                        showErrorToast(if (result.errmsg != "") result.errmsg else "转账创建失败")
                        return
                    }
                    val transferId = getOptionString(result.data, "transferId")
                    val orderInfo = getObjValue(result.data, "orderInfo")
                    // `orderInfo` is passed on unchanged when it is a string, and as JSON text
                    // otherwise.
                    val orderInfoText = if (orderInfo is String) orderInfo else JSON.stringify(orderInfo)
                    // Runs after payment, whether it succeeded or failed. It reads the server
                    // status, closes the panel, and sends a card
                    // "[转账]id|amount|account|receiver|status". When the status could not be read,
                    // "UNPAID" is used.
                    val sendCard = fun() {
                        readTransferStatus(transferId, fun(status: String) {
                            transferSubmitting.value = false
                            showTransferPanel.value = false
                            sendChatContent(transferPrefix + transferId + "|" + amount + "|" + account + "|" + receiver + "|" + (if (status != "") status else "UNPAID"))
                            if (isTransferSuccessStatus(status)) {
                                showSuccessToast("转账成功")
                            }
                        })
                    }
                    uni_requestPayment(RequestPaymentOptions(provider = getOptionString(result.data, "provider"), orderInfo = orderInfoText, success = fun(res) {
                        sendCard()
                    }, fail = fun(err) {
                        showErrorToast("支付已取消或失败")
                        sendCard()
                    }))
                }, fun(err: Any?) {
                    transferSubmitting.value = false
                    showErrorToast("转账创建失败，请检查网络")
                })
            }
            val submitTransfer = ::gen_submitTransfer_fn
            fun gen_reeditRecalled_fn(message: ChatMessage) {
                // Rebuilds the recall body so the recall-body reader can be reused. Everything
                // after the first "|" is the raw text, so id 42 with raw text "hi" puts "hi" into
                // the input.
                inputText.value = getRecallBodyClosure(recallPrefix + message.id.toString(10) + "|" + message.rawText)
            }
            val reeditRecalled = ::gen_reeditRecalled_fn
            // The place chosen on the location page, handed back through storage
            fun gen_sendSelectedLocation_fn() {
                // Nothing happens when no place is stored. The key is removed right after reading,
                // so a later `onShow` does not send the same place again.
                val place = jsonObjectOf(uni_getStorageSync(selectedLocationKey))
                if (place == null) {
                    return
                }
                uni_removeStorageSync(selectedLocationKey)
                val title = getOptionString(place, "title")
                val latitude = getOptionString(place, "latitude")
                val longitude = getOptionString(place, "longitude")
                // Title, latitude and longitude are required; the address may be empty. For
                // example, title "A" with lat "30" and lng "120" gives "[位置]A||30|120", which has
                // the four parts the check below needs.
                if (title == "" || latitude == "" || longitude == "") {
                    return
                }
                val content = locationPrefix + title + "|" + getOptionString(place, "address") + "|" + latitude + "|" + longitude
                if (isLocationMessageTextClosure(content)) {
                    sendChatContent(content)
                }
            }
            val sendSelectedLocation = ::gen_sendSelectedLocation_fn
            // waits for chat socket frames; a frame of this chat reloads the history
            fun gen_listenIncoming_fn() {
                // Each call waits for one frame. The generation is captured so a callback from a
                // loop that has since been replaced does nothing.
                if (!listenActive) {
                    return
                }
                val generation = listenGeneration
                listenChatIndex().then(fun(res: Any?) {
                    if (!listenActive || generation != listenGeneration) {
                        return
                    }
                    val message = res as WsMessage
                    // Frames of type 4 are ignored; any other type from this chat triggers a
                    // reload.
                    if (!numberEquals(message.messageType, 4)) {
                        // A frame belongs here if its chat id matches. When no chat id is known
                        // yet, it also belongs here if its goods id matches and the other user is
                        // its sender or receiver; in that case its chat id is adopted.
                        val sameChat = numberEquals(message.chatId, chatId.value ?: 0) || ((chatId.value ?: 0) <= 0 && message.goodsId == goodsId.value && (message.senderId == otherUserId.value || message.receiverId == otherUserId.value))
                        if (sameChat) {
                            if ((chatId.value ?: 0) <= 0) {
                                chatId.value = message.chatId
                            }
                            // The echo of our own pending text ends the "sending" state, so the
                            // following reload no longer keeps the optimistic entry.
                            if (message.senderId == myUserId.value && pendingSocketSendText.get() == message.messageBody) {
                                pendingSocketSendText.set(null)
                                sending.value = false
                            }
                            // A load already running would ignore this call, so the reload is
                            // retried after 300 ms.
                            if (loading.value == true) {
                                setTimeout(fun() {
                                    loadChatForm()
                                }, 300)
                            } else {
                                loadChatForm()
                            }
                        }
                    }
                    // Re-arms the listen for the next frame after every accepted or ignored frame.
                    gen_listenIncoming_fn()
                }, fun(err: Any?) {
                    if (!listenActive || generation != listenGeneration) {
                        return
                    }
                    // the socket closed: a message still waiting for its echo goes by HTTP
                    val pending = pendingSocketSendText.getAndSet(null)
                    // The pending text is taken and cleared in one step. It is resent by HTTP only
                    // when a chat id is known; otherwise it is dropped.
                    if (pending != null && (chatId.value ?: 0) > 0) {
                        request(getChatSend(), buildFrame(chatId.value ?: 0, pending, otherUserId.value ?: "", goodsId.value), "POST").then(fun(res: Any?) {
                            sending.value = false
                            loadChatForm()
                        }, fun(e: Any?) {
                            sending.value = false
                            showErrorToast("发送失败，请检查网络")
                        })
                    }
                    // Retries after 1200 ms unless a newer loop has started since. `listenActive`
                    // is checked again at the start of `listenIncoming`.
                    setTimeout(fun() {
                        if (generation == listenGeneration) {
                            gen_listenIncoming_fn()
                        }
                    }, 1200)
                })
            }
            val listenIncoming = ::gen_listenIncoming_fn
            onLoad(fun(options: OnLoadOptions) {
                // Reads the logged-in user and the route options into the refs first, so the page
                // has names and images even when no session can be opened.
                myUserId.value = getLoginUserId()
                myAvatar.value = normalizeOptionalAvatarClosure(globalData.userInfo.avatarUrl) ?: ""
                chatId.value = getOptionNumberClosure(options, "chatId")
                otherUserId.value = getOptionString(options, "userId")
                otherName.value = getOptionString(options, "name")
                otherAvatar.value = normalizeOptionalAvatarClosure(getOptionString(options, "avatar")) ?: ""
                goodsId.value = getOptionGoodsIdClosure(options, "goodsId")
                goodsName.value = getOptionString(options, "goodsName")
                goodsImage.value = getOptionString(options, "goodsImage")
                // Remote avatars are fetched for both sides. Each result is applied only if that
                // side's user id has not changed in the meantime.
                if (myUserId.value != "") {
                    loadMyAvatarFromSupabaseClosure(myUserId.value ?: "")
                }
                if (otherUserId.value != "") {
                    loadOtherAvatarFromSupabaseClosure(otherUserId.value ?: "")
                }
                // Without a token, no chat session is opened.
                if (currentToken() == "") {
                    showErrorToast("请先登录")
                    return
                }
                openChatSession()
            })
            onShow(fun() {
                if (currentToken() == "") {
                    return
                }
                // Without a token, nothing starts. Otherwise a new listen loop with a new
                // generation starts only when none is active, so repeated shows do not stack
                // loops.
                wsConnect()
                if (!listenActive) {
                    listenActive = true
                    listenGeneration++
                    listenIncoming()
                }
                // Checked on every show, because the location picker hands back its choice through
                // storage when the user returns to this page.
                sendSelectedLocation()
            })
            onHide(fun() {
                // The waiting listen sees the flag on its next callback and stops without
                // re-arming.
                listenActive = false
            })
            onUnload(fun() {
                // Same stop as on hide; the pending listen returns without re-arming.
                listenActive = false
            })
            // Renders the nav bar, an optional goods card, the message list, the input bar, and at
            // most the panels whose flags are set.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "nav-back", "onClick" to fun() {
                            uni_navigateBack(NavigateBackOptions(delta = 1))
                        }), _uA(
                            _cE("text", _uM("class" to "nav-back-icon"), "‹")
                        ), 8, _uA("onClick")),
                        _cE("text", _uM("class" to "nav-title"), _tD(if (unref(otherName) != "") unref(otherName) else "聊天"), 1)
                    )),
                    if (unref(goodsId) != "") {
                        // The goods card shows only with a goods id. The image goes through
                        // `safeGoodsImageUrl`, and on error it falls back to `defaultGoodsImage`.
                        _cE("view", _uM("key" to 0, "class" to "goods-card", "onClick" to openTopGoods), _uA(
                            _cE("image", _uM("class" to "goods-card-image", "src" to safeGoodsImageUrl(unref(goodsImage), 0), "mode" to "aspectFill", "onError" to onGoodsImageErrorClosure), null, 40, _uA("src")),
                            _cE("view", _uM("class" to "goods-card-info"), _uA(
                                _cE("text", _uM("class" to "goods-card-name"), _tD(if (unref(goodsName) != "") unref(goodsName) else "相关商品"), 1),
                                _cE("text", _uM("class" to "goods-card-link"), "查看商品 ›")
                            ))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to "msg-list", "scroll-y" to "true"), _uA(
                        if (unref(loading) == true && (unref(msgList)?.length ?: 0) == 0) {
                            _cE("text", _uM("key" to 0, "class" to "msg-tip"), "正在加载消息...")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(msgList), fun(item, __key, __index, _cached): Any {
                            // A recalled entry shows one line of text and can still be
                            // long-pressed to open the action sheet.
                            return if (item.recalled) {
                                _cE("view", _uM("class" to "msg-recalled", "key" to item.id, "onLongpress" to fun() {
                                    openMessageActionClosure(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "msg-recalled-text"), _tD(if (item.fromMe) "你撤回了一条消息" else "对方撤回了一条消息"), 1),
                                    if (item.fromMe && item.rawText != "" && item.contentType == "text") {
                                        _cE("text", _uM("key" to 0, "class" to "msg-reedit", "onClick" to fun() {
                                            reeditRecalled(item)
                                        }), "重新编辑", 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cE("view", _uM("class" to _nC(_uA("msg-row", _uM("msg-row-mine" to item.fromMe))), "key" to item.id), _uA(
                                    _cE("image", _uM("class" to "msg-avatar", "src" to (if (item.fromMe) (if (unref(myAvatar) != "") unref(myAvatar) else defaultAvatarImage) else (if (unref(otherAvatar) != "") unref(otherAvatar) else defaultAvatarImage)), "mode" to "aspectFill", "onError" to fun() {
                                        if (!item.fromMe) {
                                            onOtherAvatarErrorClosure()
                                        }
                                    }), null, 40, _uA("src", "onError")),
                                    _cE("view", _uM("class" to "msg-bubble", "onLongpress" to fun() {
                                        openMessageActionClosure(item)
                                    }), _uA(
                                        if (item.contentType == "image") {
                                            _cE("image", _uM("key" to 0, "class" to "msg-image", "src" to item.imageUrl, "mode" to "widthFix"), null, 8, _uA("src"))
                                        } else if (item.contentType == "location") {
                                            _cE("view", _uM("key" to 1, "class" to "msg-location", "onClick" to fun() {
                                                openLocationMessageClosure(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "msg-location-title"), _tD("📍 " + item.locationTitle), 1),
                                                _cE("text", _uM("class" to "msg-location-address"), _tD(item.locationAddress), 1),
                                                _cE("image", _uM("class" to "msg-location-map", "src" to item.locationMapImage, "mode" to "aspectFill"), null, 8, _uA("src"))
                                            ), 8, _uA("onClick"))
                                        } else if (item.contentType == "goods") {
                                            _cE("view", _uM("key" to 2, "class" to "msg-goods", "onClick" to fun() {
                                                openGoodsMessageClosure(item)
                                            }), _uA(
                                                _cE("image", _uM("class" to "msg-goods-image", "src" to safeGoodsImageUrl(item.goodsImage, 0), "mode" to "aspectFill"), null, 8, _uA("src")),
                                                _cE("text", _uM("class" to "msg-goods-title"), _tD("[商品] " + item.goodsTitle), 1)
                                            ), 8, _uA("onClick"))
                                        } else if (item.contentType == "transfer") {
                                            _cE("view", _uM("key" to 3, "class" to "msg-transfer", "onClick" to fun() {
                                                openTransferMessageClosure(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "msg-transfer-amount"), _tD("转账 ￥" + item.transferAmount), 1),
                                                _cE("text", _uM("class" to "msg-transfer-status"), _tD(formatTransferCardStatus(item)), 1),
                                                _cE("text", _uM("class" to "msg-transfer-receiver"), _tD("收款人 " + item.transferReceiver + " " + item.transferAccount), 1)
                                            ), 8, _uA("onClick"))
                                        } else {
                                            _cE("text", _uM("key" to 4, "class" to "msg-text"), _tD(item.text), 1)
                                        }
                                    ), 40, _uA("onLongpress")),
                                    if (item.status == "sending" || item.status == "failed") {
                                        _cE("text", _uM("key" to 0, "class" to "msg-status"), _tD(if (item.status == "sending") "发送中" else "发送失败"), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            }
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "input-bar"), _uA(
                        _cE("input", _uM("class" to "msg-input", "modelValue" to unref(inputText), "onInput" to fun(event: UniInputEvent) {
                            // Each keystroke is copied into the ref, which feeds `modelValue` back
                            // to the input.
                            trySetRefValue(inputText, event.detail.value)
                        }, "placeholder" to "输入消息", "confirm-type" to "send", "onConfirm" to sendInput), null, 40, _uA("modelValue")),
                        _cE("text", _uM("class" to "tool-icon", "onClick" to fun() {
                            // The emoji panel and the tools panel exclude each other: opening one
                            // closes the other.
                            showEmojiPanel.value = !showEmojiPanel.value
                            showMoreTools.value = false
                        }), "😊", 8, _uA("onClick")),
                        _cE("text", _uM("class" to "tool-icon", "onClick" to fun() {
                            showMoreTools.value = !showMoreTools.value
                            showEmojiPanel.value = false
                        }), "＋", 8, _uA("onClick")),
                        _cE("view", _uM("class" to _nC(_uA("send-btn", _uM("send-btn-busy" to (unref(sending) == true)))), "onClick" to sendInput), _uA(
                            _cE("text", _uM("class" to "send-text"), "发送")
                        ), 10, _uA("onClick"))
                    )),
                    if (isTrue(unref(showEmojiPanel))) {
                        _cE("view", _uM("key" to 1, "class" to "emoji-panel"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(emojiList, fun(emoji, __key, __index, _cached): Any {
                                return _cE("text", _uM("class" to "emoji-item", "key" to emoji, "onClick" to fun() {
                                    // An emoji is appended at the end of the input, not inserted
                                    // at the cursor.
                                    inputText.value = inputText.value + emoji
                                }), _tD(emoji), 9, _uA("onClick"))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showMoreTools))) {
                        _cE("view", _uM("key" to 2, "class" to "more-tools"), _uA(
                            _cE("view", _uM("class" to "tool-item", "onClick" to chooseAndSendImage), _uA(
                                _cE("text", _uM("class" to "tool-text"), "图片")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "tool-item", "onClick" to openLocationPickerClosure), _uA(
                                _cE("text", _uM("class" to "tool-text"), "位置")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "tool-item", "onClick" to openTransferPanelClosure), _uA(
                                _cE("text", _uM("class" to "tool-text"), "转账")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "tool-item", "onClick" to sendGoodsCard), _uA(
                                _cE("text", _uM("class" to "tool-text"), "商品")
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showTransferPanel))) {
                        _cE("view", _uM("key" to 3, "class" to "transfer-panel"), _uA(
                            _cE("view", _uM("class" to "transfer-head"), _uA(
                                _cE("text", _uM("class" to "transfer-title"), _tD("转账给" + (if (unref(otherName) != "") unref(otherName) else "对方")), 1),
                                _cE("text", _uM("class" to "transfer-close", "onClick" to closeTransferPanel), "取消", 8, _uA("onClick"))
                            )),
                            if (isTrue(unref(transferLoading))) {
                                _cE("text", _uM("key" to 0, "class" to "transfer-tip"), "正在获取收款信息...")
                            } else if (normalizeTransferStatus(unref(transferPayeeStatus)) == "ACTIVE" && unref(transferPayeeAccount) != "") {
                                _cE("view", _uM("key" to 1, "class" to "transfer-payee"), _uA(
                                    _cE("text", _uM("class" to "transfer-payee-account"), _tD("支付宝 " + unref(transferPayeeMasked)), 1),
                                    _cE("text", _uM("class" to "transfer-payee-name"), _tD("收款人 " + maskTransferNameClosure(unref(transferPayeeRealName))), 1)
                                ))
                            } else {
                                _cE("text", _uM("key" to 2, "class" to "transfer-tip"), "对方暂未开通支付宝收款")
                            },
                            _cE("input", _uM("class" to "transfer-amount", "type" to "digit", "modelValue" to unref(transferAmount), "onInput" to fun(event: UniInputEvent) {
                                trySetRefValue(transferAmount, event.detail.value)
                            }, "placeholder" to "请输入转账金额"), null, 40, _uA("modelValue")),
                            _cE("view", _uM("class" to "transfer-name-check"), _uA(
                                _cE("text", _uM("class" to "transfer-name-label"), _tD("请补全收款人姓名：" + payeeNamePrefixTextClosure()), 1),
                                _cE("input", _uM("class" to "transfer-name-input", "modelValue" to unref(transferNameChar), "onInput" to fun(event: UniInputEvent) {
                                    trySetRefValue(transferNameChar, event.detail.value)
                                }, "placeholder" to "姓名最后一个字", "maxlength" to 1), null, 40, _uA("modelValue"))
                            )),
                            _cE("view", _uM("class" to "transfer-submit", "onClick" to submitTransfer), _uA(
                                _cE("text", _uM("class" to "transfer-submit-text"), _tD(if (unref(transferSubmitting)) "转账中..." else "确认转账"), 1)
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Uses the device's local time in the form year-MM-dd HH:mm:ss. `Calendar` months start at
         * 0, hence the +1: month index 0 prints "01", and hour 9 prints "09".
         */
        fun genFormatNowForServerFn(pad2: KFunction<String>): String {
            val pad = pad2 as (Number) -> String
            val now = java.util.Calendar.getInstance()
            return now.get(java.util.Calendar.YEAR).toString() + "-" + pad(now.get(java.util.Calendar.MONTH) + 1) + "-" + pad(now.get(java.util.Calendar.DAY_OF_MONTH)) + " " + pad(now.get(java.util.Calendar.HOUR_OF_DAY)) + ":" + pad(now.get(java.util.Calendar.MINUTE)) + ":" + pad(now.get(java.util.Calendar.SECOND))
        }
        /**
         * Success statuses give "已转账" (transferred), pending ones give "待支付" (awaiting payment),
         * and anything else, including "", gives "已关闭" (closed).
         */
        fun genFormatTransferCardStatusFn(isTransferSuccessStatus: KFunction<Boolean>, isTransferPendingStatus: KFunction<Boolean>, p0: ChatMessage): String {
            if ((isTransferSuccessStatus as (String) -> Boolean)(p0.transferPayStatus)) {
                return "已转账"
            }
            if ((isTransferPendingStatus as (String) -> Boolean)(p0.transferPayStatus)) {
                return "待支付"
            }
            return "已关闭"
        }
        fun genForwardMessageFn(isRecallMessage: KFunction<Boolean>, parseForwardChatList: KFunction<UTSArray<ForwardChatItem>>, sendForwardMessage: KFunction<Unit>, getObjValue: KFunction<Any>, p0: ChatMessage) {
            // A message that is recalled, or whose raw text is itself a recall body, cannot be
            // forwarded.
            if (p0.recalled || (isRecallMessage as (String) -> Boolean)(p0.rawText)) {
                showErrorToast("已撤回的消息不能转发")
                return
            }
            // Asks for up to 30 chats. The current chat and entries without a positive id are left
            // out by `parseForwardChatList`.
            request(getChatIndex(), _uO("size" to 30)).then(fun(res: Any?) {
                val result = res as BackendRes
                if (!numberEquals(result.errno, 0)) {
                    showErrorToast(if (result.errmsg != "") result.errmsg else "会话加载失败")
                    return
                }
                val chats = (parseForwardChatList as (Any?) -> UTSArray<ForwardChatItem>)(result.data)
                if (chats.length == 0) {
                    showErrorToast("暂无可转发的会话")
                    return
                }
                val names = UTSArray<String>()
                var i: Number = 0
                while (i < chats.length) {
                    // Each entry shows the other user's name, followed by " · " and the goods name
                    // when there is one.
                    names.push(chats[i].otherName + (if (chats[i].goodsName != "") " · " + chats[i].goodsName else ""))
                    i++
                }
                uni_showActionSheet(ShowActionSheetOptions(itemList = names, success = fun(sheet) {
                    val index = (getObjValue as (Any?, String) -> Any?)(sheet, "tapIndex")
                    // The tapped index picks the chat from the same list the names came from; a
                    // non-number index sends nothing.
                    val target = if (index is Number) chats[index] else null
                    if (target != null) {
                        (sendForwardMessage as (ForwardChatItem, ChatMessage) -> Unit)(target, p0)
                    }
                }))
            }, fun(err: Any?) {
                showErrorToast("会话加载失败，请检查网络")
            })
        }
        /**
         * Any value that is not an array, including a missing key or a null holder, yields a new
         * empty array.
         */
        fun genGetArrayFieldFn(getObjValue: KFunction<Any>, p0: Any?, p1: String): UTSArray<Any> {
            val value = (getObjValue as (Any?, String) -> Any?)(p0, p1)
            if (value is UTSArray<*>) {
                return value as UTSArray<Any>
            }
            return UTSArray()
        }
        /**
         * A typed result supplies its `tempFilePaths` directly. Each path is trimmed, and empty or
         * duplicate paths are dropped.
         */
        fun genGetChooseImagePathsFn(readQuotedValue: KFunction<String>, pushUniqueImagePath: KFunction<Unit>, p0: Any): UTSArray<String> {
            val paths = UTSArray<String>()
            val push = pushUniqueImagePath as (UTSArray<String>, String) -> Unit
            if (p0 is ChooseImageSuccess) {
                var i: Number = 0
                while (i < p0.tempFilePaths.length) {
                    push(paths, p0.tempFilePaths[i])
                    i++
                }
                return paths
            }
            // any other result: the quoted values of its tempFilePaths list in the JSON text
            val text = JSON.stringify(p0)
            val start = text.indexOf("\"tempFilePaths\"")
            if (start < 0) {
                return paths
            }
            // `end` is the first "]" after the key. If no "[" follows, `cursor` becomes 0 and the
            // loop never runs.
            val end = text.indexOf("]", start)
            var cursor = text.indexOf("[", start) + 1
            // For `"tempFilePaths":["a","b"]` the loop reads "a" and moves past its closing quote,
            // then reads "b" and stops at "]". An empty quoted value ends the scan early.
            while (cursor > 0 && cursor < end) {
                val value = (readQuotedValue as (String, Number) -> String)(text, cursor)
                if (value == "") {
                    break
                }
                push(paths, value)
                cursor = text.indexOf("\"", text.indexOf("\"", cursor) + 1) + 1
            }
            return paths
        }
        /**
         * The copy text depends on the kind: the image URL, the place title and address, the goods
         * title, the transfer amount with its card status, or the display text.
         */
        fun genGetMessageCopyTextFn(formatTransferCardStatus: KFunction<String>, p0: ChatMessage): String {
            if (p0.contentType == "image") {
                return p0.imageUrl
            }
            if (p0.contentType == "location") {
                return p0.locationTitle + " " + p0.locationAddress
            }
            if (p0.contentType == "goods") {
                return p0.goodsTitle
            }
            if (p0.contentType == "transfer") {
                return "转账 ￥" + p0.transferAmount + " " + (formatTransferCardStatus as (ChatMessage) -> String)(p0)
            }
            return p0.text
        }
        /**
         * A null holder gives null. JSON objects and UTS maps are read by key. Anything else goes
         * through `jsonObjectOf`, and a null from it gives null.
         */
        fun genGetObjValueFn(p0: Any?, p1: String): Any? {
            if (p0 == null) {
                return null
            }
            if (p0 is UTSJSONObject) {
                return p0[p1]
            }
            if (p0 is io.dcloud.uts.Map<*, *>) {
                return p0[p1]
            }
            return jsonObjectOf(p0)?.get(p1)
        }
        /**
         * The strings "0", "undefined" and "null" mean no goods, so `goodsId` stays "" and the
         * goods card is hidden.
         */
        fun genGetOptionGoodsIdFn(getOptionString: KFunction<String>, p0: Any?, p1: String): String {
            val text = (getOptionString as (Any?, String) -> String)(p0, p1).trim()
            if (text == "0" || text == "undefined" || text == "null") {
                return ""
            }
            // a number read from JSON may come as 12.0
            if (text.endsWith(".0")) {
                return text.substring(0, text.length - 2)
            }
            return text
        }
        /**
         * The option is read as a string and parsed. For example, "15" gives 15, while a missing
         * or non-numeric value gives NaN, which becomes 0 and counts as absent for chat ids.
         */
        fun genGetOptionNumberFn(getOptionString: KFunction<String>, p0: Any?, p1: String): Number {
            val value = parseFloat((getOptionString as (Any?, String) -> String)(p0, p1))
            return if (isNaN(value)) 0 else value
        }
        /**
         * Strings are route-decoded and trimmed. Numbers are printed in base 10, so the id 7
         * becomes "7", and any other type uses its `toString()`.
         */
        fun genGetOptionStringFn(getObjValue: KFunction<Any>, decodeRouteText: KFunction<String>, p0: Any?, p1: String): String {
            val value = (getObjValue as (Any?, String) -> Any?)(p0, p1)
            if (value == null) {
                return ""
            }
            if (value is String) {
                return (decodeRouteText as (String) -> String)(value).trim()
            }
            if (value is Number) {
                return value.toString(10)
            }
            return value.toString()
        }
        /**
         * Returns the text after the first "|" following the prefix, so "[撤回]42|a|b" gives "a|b".
         * A body with no bar, or one that is not a recall, gives "".
         */
        fun genGetRecallBodyFn(p0: String): String {
            if (!genIsRecallMessageFn(p0)) {
                return ""
            }
            val rest = p0.substring(recallPrefix.length)
            val bar = rest.indexOf("|")
            return if (bar >= 0) rest.substring(bar + 1) else ""
        }
        /**
         * Parses the part before the first "|". For example, "[撤回]42|hello" gives 42, while
         * "[撤回]x|hello" parses to NaN and returns 0, which matches no message.
         */
        fun genGetRecallIdFn(p0: String): Number {
            if (!genIsRecallMessageFn(p0)) {
                return 0
            }
            val rest = p0.substring(recallPrefix.length)
            val bar = rest.indexOf("|")
            val id = parseInt(if (bar >= 0) rest.substring(0, bar) else rest)
            return if (isNaN(id)) 0 else id
        }
        fun genIsLocationMessageTextFn(p0: String): Boolean {
            // The split runs on the whole body, prefix included, so "[位置]T|A|1|2" has four parts
            // and passes, while "[位置]T|1|2" fails.
            return p0.startsWith(locationPrefix) && p0.split("|").length >= 4
        }
        fun genIsRecallMessageFn(p0: String): Boolean {
            return p0.startsWith(recallPrefix)
        }
        fun genIsTransferFinishedFn(isTransferSuccessStatus: KFunction<Boolean>, isTransferPendingStatus: KFunction<Boolean>, p0: String): Boolean {
            // True for success statuses and for anything not pending, so "" and unknown statuses
            // count as finished.
            return (isTransferSuccessStatus as (String) -> Boolean)(p0) || !(isTransferPendingStatus as (String) -> Boolean)(p0)
        }
        fun genIsTransferPendingStatusFn(normalizeTransferStatus: KFunction<String>, p0: String): Boolean {
            val status = (normalizeTransferStatus as (String) -> String)(p0)
            // Compared after trimming and upper-casing, so "unpaid " also counts as pending.
            return status == "UNPAID" || status == "PENDING" || status == "PAYING" || status == "WAIT_BUYER_PAY"
        }
        fun genIsTransferSuccessStatusFn(normalizeTransferStatus: KFunction<String>, p0: String): Boolean {
            val status = (normalizeTransferStatus as (String) -> String)(p0)
            return status == "PAID" || status == "SUCCESS" || status == "TRADE_SUCCESS" || status == "TRADE_FINISHED"
        }
        /**
         * The name needs at least two characters after spaces are removed, so there is both a
         * visible prefix and a last character to check.
         */
        fun gen_isUsablePayeeRealName_fn(normalizedPayeeName: KFunction<String>, payeeNameMissingChar: KFunction<String>, name: String): Boolean {
            val normalized = (normalizedPayeeName as (String) -> String)(name)
            return normalized.length >= 2 && (payeeNameMissingChar as (String) -> String)(name) != ""
        }
        fun gen_loadChatForm_fn(chatId: Ref<Number?>, loading: Ref<Boolean?>, applyFormData: KFunction<Unit>, pendingSendAfterChatReady: AtomicReference<String?>, pendingSocketSendText: AtomicReference<String?>, sending: Ref<Boolean?>, sendChatContent: KFunction<Unit>) {
            val id = chatId.value ?: 0
            // Needs a positive id and no load already running. A call made during a load is
            // dropped, which is why `listenIncoming` retries after a delay.
            if (id <= 0 || loading.value == true) {
                return
            }
            loading.value = true
            request(getChatForm(), _uO("chatId" to id)).then(fun(res: Any?) {
                val result = res as BackendRes
                loading.value = false
                if (!numberEquals(result.errno, 0)) {
                    pendingSendAfterChatReady.set(null)
                    showErrorToast(if (result.errmsg != "") result.errmsg else "消息加载失败")
                    return
                }
                (applyFormData as (Any?) -> Unit)(result.data)
                // `sending` is cleared only when no socket text is still waiting for its echo.
                if (pendingSocketSendText.get() == null) {
                    sending.value = false
                }
                // `getAndSet` ensures the text stored before the chat existed is sent exactly
                // once, even if several loads finish.
                val pending = pendingSendAfterChatReady.getAndSet(null)
                if (pending != null) {
                    (sendChatContent as (String) -> Unit)(pending)
                }
            }, fun(err: Any?) {
                loading.value = false
                // A failed load drops the stored text rather than sending it later.
                pendingSendAfterChatReady.set(null)
                showErrorToast("消息加载失败，请检查网络")
            })
        }
        fun gen_loadMyAvatarFromSupabase_fn(myAvatar: Ref<String?>, myUserId: Ref<String?>, userId: String) {
            fetchSupabaseAvatarUrl(userId).then(fun(url: String) {
                // Applied only for a non-empty URL and while the page still shows the same user
                // id. Fetch errors are ignored and the current avatar stays.
                if (url != "" && myUserId.value == userId) {
                    myAvatar.value = url
                }
            }, fun(err: Any?) {})
        }
        fun gen_loadOtherAvatarFromSupabase_fn(otherAvatar: Ref<String?>, otherUserId: Ref<String?>, userId: String) {
            fetchSupabaseAvatarUrl(userId).then(fun(url: String) {
                if (url != "" && otherUserId.value == userId) {
                    otherAvatar.value = url
                }
            }, fun(err: Any?) {})
        }
        fun gen_loadTransferPayeeAccount_fn(normalizeTransferReceiverId: KFunction<String>, transferResolvedReceiverId: Ref<String>, transferLoading: Ref<Boolean>, transferPayeeStatus: Ref<String>, transferPayeeAccount: Ref<String>, transferPayeeMasked: Ref<String>, transferPayeeRealName: Ref<String>, maskAlipayAccount: KFunction<String>, getObjValue: KFunction<Any?>) {
            val receiverId = (normalizeTransferReceiverId as () -> String)()
            // Stored before the request, so a reply for an older receiver can be recognised and
            // dropped.
            transferResolvedReceiverId.value = receiverId
            if (receiverId == "") {
                transferPayeeStatus.value = ""
                showErrorToast("无法识别收款人")
                return
            }
            transferLoading.value = true
            request(getSellerAlipayPayee(), _uO("userId" to receiverId)).then(fun(res: Any?) {
                val result = res as BackendRes
                transferLoading.value = false
                // A backend error, or a reply for a receiver that is no longer the resolved one,
                // leaves the status empty, which the panel shows as "cannot receive".
                if (!numberEquals(result.errno, 0) || transferResolvedReceiverId.value != receiverId) {
                    transferPayeeStatus.value = ""
                    return
                }
                val read = getObjValue as (Any?, String) -> Any?
                val status = read(result.data, "status")
                // Fields that are not strings become "", and the masked account is recomputed from
                // the trimmed account.
                val account = read(result.data, "alipayAccount")
                val realName = read(result.data, "realName")
                transferPayeeStatus.value = if (status is String) status else ""
                transferPayeeAccount.value = if (account is String) account.trim() else ""
                transferPayeeMasked.value = (maskAlipayAccount as (String) -> String)(transferPayeeAccount.value)
                transferPayeeRealName.value = if (realName is String) realName.trim() else ""
            }, fun(err: Any?) {
                // On a network failure, loading stops and the status is cleared, so submitting is
                // refused.
                transferLoading.value = false
                transferPayeeStatus.value = ""
                showErrorToast("收款信息加载失败")
            })
        }
        fun gen_markMessageRecalledAt_fn(msgList: Ref<UTSArray<ChatMessage>?>, index: Number) {
            // Out-of-range indexes, or no list at all, leave everything unchanged.
            val list = msgList.value ?: return
            if (index < 0 || index >= list.length) {
                return
            }
            gen_markMessageRecalledInList_fn(list, index)
            // After the entry is changed in place, the ref gets a fresh array holding the same
            // entries.
            val next = UTSArray<ChatMessage>()
            next.addAll(list)
            msgList.value = next
        }
        fun gen_markMessageRecalledInList_fn(msgList: UTSArray<ChatMessage>, index: Number) {
            if (index < 0 || index >= msgList.length) {
                return
            }
            val message = msgList[index]
            // Also sets the type to "text", so the render shows the re-edit link for any own
            // recalled message with raw text.
            message.recalled = true
            message.contentType = "text"
        }
        fun gen_maskAlipayAccount_fn(account: String): String {
            val text = account.trim()
            if (text == "") {
                return ""
            }
            val at = text.indexOf("@")
            if (at > 0) {
                return text.substring(0, kotlin.math.min(at, 2)) + "***" + text.substring(at)
            }
            // Accounts of seven or more characters keep three characters in front and four at the
            // end, so "12345678901" gives "123****8901". Shorter ones keep only the first
            // character, so "abcde" gives "a***".
            if (text.length >= 7) {
                return text.substring(0, 3) + "****" + text.substring(text.length - 4)
            }
            return text.substring(0, 1) + "***"
        }
        fun gen_maskTransferName_fn(name: String): String {
            val text = gen_normalizedPayeeName_fn(name)
            // After spaces are removed, a one-character name is shown as is, and a longer one
            // hides its last character, so "张三" gives "张*".
            if (text.length <= 1) {
                return text
            }
            return text.substring(0, text.length - 1) + "*"
        }
        fun gen_nextLocalId_fn(localMsgId: Ref<Number>): Number {
            // Starting from 0, successive calls give -1, -2 and so on.
            localMsgId.value = localMsgId.value - 1
            return localMsgId.value
        }
        fun gen_normalizeForwardChatItem_fn(getObjValue: KFunction<Any?>, value: Any?, index: Number): ForwardChatItem {
            val read = getObjValue as (Any?, String) -> Any?
            fun text(obj: Any?, key: String): String {
                val v = read(obj, key)
                return if (v is String) v.trim() else if (v is Number) v.toString(10) else ""
            }
            // The chat id is taken from "chatId", or from "id" when that is missing. A value that
            // is not a number becomes 0, and such entries are left out of the forward list.
            val chatIdValue = read(value, "chatId") ?: read(value, "id")
            val otherSide = read(value, "otherSide")
            val goods = read(value, "goods")
            val otherId = text(otherSide, "userId")
            val otherName = resolveDisplayNickName(text(otherSide, "nickName"), otherId)
            // An entry without a display name is labelled by its position, so index 0 becomes
            // "会话1".
            return ForwardChatItem(chatId = if (chatIdValue is Number) chatIdValue else 0, otherId = otherId, otherName = if (otherName != "") otherName else "会话" + (index + 1).toString(10), goodsId = text(goods, "id"), goodsName = text(goods, "name"))
        }
        fun gen_normalizeOptionalAvatar_fn(value: String): String? {
            val url = cleanImageUrl(value)
            // Empty, unusable, or default-avatar URLs give null, so callers keep their own
            // fallback.
            if (url == "" || !isUsableImageUrl(url) || url == getDefaultAvatarImage()) {
                return null
            }
            return url
        }
        fun gen_normalizeTransferReceiverId_fn(otherUserId: Ref<String>): String {
            val id = (otherUserId.value ?: "").trim()
            // The trimmed other-user id is kept only when `isValidUserId` accepts it; otherwise ""
            // is returned and the payee lookup stops with a toast.
            return if (isValidUserId(id)) id else ""
        }
        fun gen_normalizeTransferStatus_fn(status: String): String {
            // Trims and upper-cases, so " paid " becomes "PAID".
            return status.trim().uppercase()
        }
        fun gen_normalizedPayeeName_fn(name: String): String {
            // Removes ASCII spaces and ideographic spaces anywhere in the name, then trims the
            // rest.
            return name.replace(" ", "").replace("\u3000", "").trim()
        }
        fun gen_normalizedTransferAmount_fn(transferAmount: Ref<String>): String {
            val text = transferAmount.value.trim()
            // Needs digits with an optional one- or two-digit fraction. ".5", "-1", "1." and
            // "1.234" are all rejected.
            if (!Regex("^\\d+(\\.\\d{1,2})?$").matches(text)) {
                return ""
            }
            val value = parseFloat(text)
            // A match that is still zero, such as "0" or "0.00", is rejected. For example, "12.5"
            // becomes "12.50".
            if (isNaN(value) || value <= 0) {
                return ""
            }
            return value.toFixed(2)
        }
        fun gen_onGoodsImageError_fn(goodsImage: Ref<String>) {
            goodsImage.value = defaultGoodsImage
        }
        fun gen_onOtherAvatarError_fn(otherAvatar: Ref<String>) {
            otherAvatar.value = getDefaultAvatarImage()
        }
        fun gen_openGoodsMessage_fn(message: ChatMessage) {
            if (message.goodsId == "") {
                showErrorToast("商品信息不完整")
                return
            }
            // Opens the goods page with the id, plus the title and image URL-encoded. A null from
            // the encoder becomes "".
            uni_navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + message.goodsId + "&name=" + (encodeURIComponent(message.goodsTitle) ?: "") + "&pic=" + (encodeURIComponent(message.goodsImage) ?: "")))
        }
        fun gen_openLocationMessage_fn(bd09ToGcj02: KFunction<MapPoint>, buildAmapWebMapUrl: KFunction<String>, message: ChatMessage) {
            // The stored coordinates are converted before they are handed to the native map, and
            // the same converted point is used for the web fallback.
            val point = (bd09ToGcj02 as (Number, Number) -> MapPoint)(message.locationLatitude, message.locationLongitude)
            openNativeMap(NativeMapOpenOptions(latitude = point.latitude, longitude = point.longitude, title = message.locationTitle, address = message.locationAddress, success = fun(res: NativeMapOpenSuccess) {}, fail = fun(err: NativeMapOpenFail) {
                // no map app: the web map instead
                uni_navigateTo(NavigateToOptions(url = "/pages/common/webview/webview?url=" + (encodeURIComponent((buildAmapWebMapUrl as (MapPoint, String) -> String)(point, message.locationTitle)) ?: "")))
            }))
        }
        fun gen_openLocationPicker_fn(showMoreTools: Ref<Boolean>, showEmojiPanel: Ref<Boolean>) {
            showMoreTools.value = false
            showEmojiPanel.value = false
            uni_navigateTo(NavigateToOptions(url = "/pages/chat/location/location"))
        }
        fun gen_openMessageAction_fn(canRecallMessage: KFunction<Boolean>, copyMessage: KFunction<Unit>, forwardMessage: KFunction<Unit>, recallMessage: KFunction<Unit>, getObjValue: KFunction<Any>, message: ChatMessage) {
            // "复制" (copy) and "转发" (forward) are always offered. "撤回" (recall) is added as the
            // third item only when recall is allowed at the moment the sheet opens.
            val items = _uA("复制", "转发")
            val canRecall = (canRecallMessage as (ChatMessage) -> Boolean)(message)
            if (canRecall) {
                items.push("撤回")
            }
            uni_showActionSheet(ShowActionSheetOptions(itemList = items, success = fun(res) {
                val index = (getObjValue as (Any?, String) -> Any?)(res, "tapIndex")
                if (index !is Number) {
                    return
                }
                // Tap indexes follow the item order. Index 2 is honoured only when recall was
                // offered, and a tap reported without a number does nothing.
                if (numberEquals(index, 0)) {
                    (copyMessage as (ChatMessage) -> Unit)(message)
                } else if (numberEquals(index, 1)) {
                    (forwardMessage as (ChatMessage) -> Unit)(message)
                } else if (numberEquals(index, 2) && canRecall) {
                    (recallMessage as (ChatMessage) -> Unit)(message)
                }
            }))
        }
        fun gen_openTransferMessage_fn(formatTransferCardStatus: KFunction<String>, message: ChatMessage) {
            // Cards without a transfer id cannot be looked up, so a tap does nothing.
            if (message.transferId == "") {
                return
            }
            request(getPaymentTransfer() + "/" + message.transferId).then(fun(res: Any?) {
                val result = res as BackendRes
                if (!numberEquals(result.errno, 0)) {
                    showErrorToast(if (result.errmsg != "") result.errmsg else "转账信息加载失败")
                    return
                }
                val status = jsonObjectOf(result.data)?.get("status")
                // Only a non-empty string status replaces the one on the card, and it updates the
                // message in place before the dialog shows it.
                if (status is String && status != "") {
                    message.transferPayStatus = status
                }
                uni_showModal(ShowModalOptions(title = "转账 ￥" + message.transferAmount, content = (formatTransferCardStatus as (ChatMessage) -> String)(message) + "，收款人 " + message.transferReceiver))
            }, fun(err: Any?) {
                showErrorToast("转账信息加载失败")
            })
        }
        fun gen_openTransferPanel_fn(showMoreTools: Ref<Boolean>, showEmojiPanel: Ref<Boolean>, resetTransferPanel: KFunction<Unit>, showTransferPanel: Ref<Boolean>, loadTransferPayeeAccount: KFunction<Unit>) {
            showMoreTools.value = false
            showEmojiPanel.value = false
            (resetTransferPanel as () -> Unit)()
            showTransferPanel.value = true
            (loadTransferPayeeAccount as () -> Unit)()
        }
        fun gen_pad2_fn(value: Number): String {
            // Values below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
            return if (value < 10) "0" + value.toString(10) else value.toString(10)
        }
        // A message body as the message it encodes: text, [图片]url, [位置]title|address|lat|lng (BD-09),
        // [商品]id|title|image, [转账]id|amount|account|receiver|status
        fun gen_parseChatMessageContent_fn(buildLocationMapImage: KFunction<String>, parseServerTimeToMs: KFunction<Number>, tip: String, id: Number, mine: Boolean, content: String, chatTime: Number, messageTime: String): ChatMessage {
            val serverMs = (parseServerTimeToMs as (String) -> Number)(messageTime)
            // A parsed server time wins over `chatTime`, and an empty tip means "sent". Every
            // kind-specific field starts empty or at 0.
            val message = ChatMessage(id = id, text = content, rawText = content, sentAtMs = if (serverMs > 0) serverMs else chatTime, fromMe = mine, status = if (tip != "") tip else "sent", messageType = 1, contentType = "text", recalled = false, imageUrl = "", locationTitle = "", locationAddress = "", locationLatitude = 0, locationLongitude = 0, locationMapImage = "", goodsId = "", goodsTitle = "", goodsImage = "", transferId = "", transferAmount = "", transferAccount = "", transferReceiver = "", transferPayStatus = "")
            if (content.startsWith(imagePrefix)) {
                message.contentType = "image"
                message.imageUrl = cleanImageUrl(content.substring(imagePrefix.length))
                message.text = "[图片]"
            } else if (genIsLocationMessageTextFn(content)) {
                // Latitude and longitude come from the last two parts, so the address may itself
                // contain "|". For example, "[位置]Park|A|B|30.1|120.2" gives the title "Park", the
                // address "A|B", and coordinates 30.1 and 120.2.
                val parts = content.substring(locationPrefix.length).split("|")
                val latitude = parseFloat(parts[parts.length - 2])
                val longitude = parseFloat(parts[parts.length - 1])
                message.contentType = "location"
                message.locationTitle = parts[0]
                message.locationAddress = parts.slice(1, parts.length - 2).join("|")
                // A coordinate that does not parse becomes 0, and the map preview is still built
                // from it.
                message.locationLatitude = if (isNaN(latitude)) 0 else latitude
                message.locationLongitude = if (isNaN(longitude)) 0 else longitude
                message.locationMapImage = (buildLocationMapImage as (Number, Number) -> String)(message.locationLatitude, message.locationLongitude)
                message.text = "[位置] " + parts[0]
            } else if (content.startsWith(goodsPrefix)) {
                val parts = content.substring(goodsPrefix.length).split("|")
                message.contentType = "goods"
                message.goodsId = parts[0]
                // Missing goods fields become "", so "[商品]12" gives a goods card with id "12" and
                // an empty title.
                message.goodsTitle = if (parts.length > 1) parts[1] else ""
                message.goodsImage = if (parts.length > 2) parts[2] else ""
                message.text = "[商品] " + message.goodsTitle
            } else if (content.startsWith(transferPrefix)) {
                val parts = content.substring(transferPrefix.length).split("|")
                message.contentType = "transfer"
                message.transferId = parts[0]
                // Fields are read in order: id, amount, account, receiver, status; any missing one
                // becomes "". For example, "[转账]t1|12.50|ab***@x.com|张*|PAID" fills all five.
                message.transferAmount = if (parts.length > 1) parts[1] else ""
                message.transferAccount = if (parts.length > 2) parts[2] else ""
                message.transferReceiver = if (parts.length > 3) parts[3] else ""
                message.transferPayStatus = if (parts.length > 4) parts[4] else ""
                message.text = "[转账] ￥" + message.transferAmount
            }
            return message
        }
        fun gen_parseForwardChatList_fn(getArrayField: KFunction<UTSArray<Any>>, normalizeForwardChatItem: KFunction<ForwardChatItem>, chatId: Ref<Number>, content: Any?): UTSArray<ForwardChatItem> {
            var list: UTSArray<Any> = UTSArray()
            // The data may be the array itself, or an object holding it under "chats", or under
            // "list" when "chats" is empty or absent.
            if (content is UTSArray<*>) {
                list = content as UTSArray<Any>
            } else {
                list = (getArrayField as (Any?, String) -> UTSArray<Any>)(content, "chats")
                if (list.length == 0) {
                    list = (getArrayField as (Any?, String) -> UTSArray<Any>)(content, "list")
                }
            }
            val result = UTSArray<ForwardChatItem>()
            var i: Number = 0
            while (i < list.length) {
                val item = (normalizeForwardChatItem as (Any?, Number) -> ForwardChatItem)(list[i], i)
                // Entries without a positive chat id, and the chat this page shows, are left out.
                if (item.chatId > 0 && !numberEquals(item.chatId, chatId.value ?: 0)) {
                    result.push(item)
                }
                i++
            }
            return result
        }
        fun gen_parseServerTimeToMs_fn(value: String): Number {
            // A "T" separator is turned into a space, and text shorter than 19 characters gives 0.
            val text = value.trim().replace("T", " ")
            if (text.length < 19) {
                return 0
            }
            try {
                // Only the first 19 characters are parsed, so fractions and zone suffixes are
                // ignored and the time is read in the device's default time zone. A parse error
                // also gives 0.
                val date = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.substring(0, 19))
                return if (date != null) date.time else 0
            } catch (e: Throwable) {
                return 0
            }
        }
        // the character the payer must type: the last one of the payee's real name
        fun gen_payeeNameMissingChar_fn(normalizedPayeeName: KFunction<String>, index: String): String {
            // Names shorter than two characters after normalizing give "", which
            // `gen_isUsablePayeeRealName_fn` treats as unusable.
            val name = (normalizedPayeeName as (String) -> String)(index)
            if (name.length < 2) {
                return ""
            }
            return name.substring(name.length - 1)
        }
        fun gen_payeeNamePrefixText_fn(normalizedPayeeName: KFunction<String>, transferPayeeRealName: Ref<String>): String {
            // Everything except the last character, so "张三" shows "张". A name shorter than two
            // characters gives "", and the label then shows no prefix.
            val name = (normalizedPayeeName as (String) -> String)(transferPayeeRealName.value)
            if (name.length < 2) {
                return ""
            }
            return name.substring(0, name.length - 1)
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The page registers an empty style table.
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/*
 * Builds and renders the detail page for one goods item. setup creates reactive state, derived
 * values and handlers, registers an onLoad hook, and returns the render function that draws the
 * page from that state. On load, the route id drives a layered fill. Stored collect and want flags
 * come first. Next comes a seed summary from the route query, or else a matching fallbackGoods
 * entry. Last, the text reply of the detail GET request is scanned by hand and overwrites the
 * display state. Collect, want and comment actions change local state and storage at once and send
 * POSTs without waiting on them. Each view also records a footprint in storage, and the companion
 * styles map supplies every CSS class the template uses.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only forwards the instance and renderer to Page. The page's state, handlers and
 * markup all live in the companion's setup function, and its classes live in styles.
 */
open class GenPagesGoodsGoods : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesGoodsGoods) -> Any? = fun(__props: GenPagesGoodsGoods): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGoodsGoods
            val _cache = __ins.renderCache
            // The empty record gives the template values to show before any load. The positional
            // slots follow the order filled in applyDetailResponse: id, name, price, image, brief,
            // browse count, post time, region, postage text, trade text, want count, category,
            // brand and condition. The last three start as "未填写", like normalizeTextField's
            // output.
            val goodsInfo = ref(GoodsDetailInfo("", "", "", defaultGoodsImage, "", 0, "", "", "", "", 0, "未填写", "未填写", "未填写"))
            // Holds at most galleryDisplayLimit non-empty URLs once setGalleryImages has run. The
            // render function shows the counter and thumbnail grid only when it holds more than
            // one entry.
            val galleryImages = ref(UTSArray<String>())
            // Index into galleryImages. setGalleryImages and selectGalleryImage keep it in range,
            // and currentGalleryImage still falls back to the first image if it is not.
            val currentGalleryIndex = ref<Number>(0)
            val sellerInfo = ref(GoodsSellerInfo("", "", ""))
            val sellerHistoryCount = ref<Number>(0)
            val commentList = ref(UTSArray<GoodsCommentItem>())
            val relatedGoods = ref(UTSArray<GoodsRelatedItem>())
            // The collect and want flags start false and are first set in onLoad from the local
            // flag lists. applyDetailResponse later ORs in the server's flags.
            val isCollected = ref(false)
            val isWanted = ref(false)
            // Shown next to the star. It is only ever 0 or 1 after a load, and toggleCollect moves
            // it by one without letting it go below zero.
            val collectedCount = ref<Number>(0)
            val goodsId = ref("")
            val isLoading = ref(true)
            val isCommentPanelVisible = ref(false)
            val commentText = ref("")
            // Set in onLoad when the route's "from" parameter equals "category". When true,
            // loadRelatedGoods clears the related list instead of requesting it.
            val isFromCategory = ref(false)
            val imageWatermarkEnabled = ref(true)
            // Caps the gallery at 9 entries both in limitGalleryImages and in the gallery scan
            // inside applyDetailResponse.
            val galleryDisplayLimit: Number = 9
            val galleryPrimaryImage = defaultGoodsImage
            // Remembers the last seller id for which a remote avatar lookup was started. It is a
            // plain var, not a ref, so changing it never triggers a re-render.
            var cachedUserId = ""
            // Resolves to the seller name, or to a fixed fallback text when the name is empty. The
            // render function uses it both as the seller-name text and inside the image watermark
            // overlay, so both always show the same text.
            val watermarkId = computed<String>(fun(): String {
                if ((sellerInfo.value).name != "") {
                    return (sellerInfo.value).name
                }
                return "闲物坊用户"
            }
            )
            // Builds the seller profile URL for the navigator around the avatar. When the seller
            // id is still empty it uses "guest_seller", so the link always has an id value.
            val sellerProfilePath = computed<String>(fun(): String {
                return "/pages/user/user?id=" + (if ((sellerInfo.value).userId != "") (sellerInfo.value).userId else "guest_seller")
            }
            )
            // Returns "" to mean no usable avatar. That happens for empty input and when
            // safeAvatarUrl's result equals defaultAvatarImage or "/static/logo.png". Mapping
            // placeholders to "" lets applySellerAvatar skip them and lets the template substitute
            // defaultAvatarImage by itself.
            val normalizeOptionalAvatar = fun(avatarUrl: String): String {
                if (avatarUrl == "") {
                    return ""
                }
                val safeAvatar = safeAvatarUrl(avatarUrl)
                if (safeAvatar == defaultAvatarImage || safeAvatar == "/static/logo.png") {
                    return ""
                }
                return safeAvatar
            }
            // Never writes an empty value. A missing or placeholder avatar therefore leaves any
            // avatar already shown in place instead of blanking it.
            val applySellerAvatar = fun(avatarUrl: String){
                val safeAvatar = normalizeOptionalAvatar(avatarUrl)
                if (safeAvatar == "") {
                    return
                }
                (sellerInfo.value).avatarUrl = safeAvatar
            }
            // Works in two stages. A cached avatar for the id, if cachedSupabaseAvatarUrl returns
            // one, is applied at once on every call. The remote lookup is started at most once per
            // id in a row. An empty id does nothing.
            val loadSellerAvatarFromSupabase = fun(userId: String){
                if (userId == "") {
                    return
                }
                val cachedAvatar = cachedSupabaseAvatarUrl(userId)
                if (cachedAvatar != "") {
                    applySellerAvatar(cachedAvatar)
                }
                // Fetch the remote avatar only once per seller id.
                if (cachedUserId == userId) {
                    return
                }
                // Set before the lookup starts, so a second call for the same seller while the
                // first is pending does not start another. That happens with the seed summary in
                // onLoad followed by the detail response.
                cachedUserId = userId
                fetchSupabaseAvatarUrl(userId).then(fun(supabaseAvatar: String){
                    // By the time the promise resolves, the detail response may have replaced the
                    // seller with a different id. The avatar is applied only if the current seller
                    // still matches. Rejections are swallowed, so a failed lookup leaves the
                    // avatar as it was.
                    if ((sellerInfo.value).userId == userId) {
                        applySellerAvatar(supabaseAvatar)
                    }
                }, fun(_error: Any?){
                })
            }
            // Only the exact text "包邮" yields "包邮". Every other postage text yields "不包邮": "" when
            // the reply had no postage, and "运费 ￥5" for amount 5.
            val postageLabel = computed<String>(fun(): String {
                if (goodsInfo.value.postageText == "包邮") {
                    return "包邮"
                }
                return "不包邮"
            }
            )
            // Prefers the full postage text from formatPostage, such as "运费 ￥5". It uses
            // postageLabel only when that text is empty, which gives "不包邮".
            val postageDisplayText = computed<String>(fun(): String {
                if (goodsInfo.value.postageText != "") {
                    return goodsInfo.value.postageText
                }
                return postageLabel.value
            }
            )
            // Falls back to the goods name when the brief is empty, so the description block is
            // not blank when a name is known.
            val descText = computed<String>(fun(): String {
                if (goodsInfo.value.brief != "") {
                    return goodsInfo.value.brief
                }
                return goodsInfo.value.name
            }
            )
            // Counts that are zero or negative are replaced by the fixed 58 before formatting. For
            // example, wantCount 3 gives "3", and wantCount 0 gives "58".
            val wantCountText = computed<String>(fun(): String {
                return (if (goodsInfo.value.wantCount > 0) goodsInfo.value.wantCount else 58).toString(10)
            }
            )
            // Counts that are zero or negative are replaced by 14000. Values of 10000 or more are
            // shown in units of 万 with one decimal.
            val browseCountText = computed<String>(fun(): String {
                val browseCount: Number = if (goodsInfo.value.browseCount > 0) goodsInfo.value.browseCount else 14000
                if (browseCount >= 10000) {
                    // Dividing by 1000, rounding and then dividing by 10 keeps one decimal. For
                    // example, 14000 gives 14 and then 1.4, shown as "1.4万". 12345 gives 12.345,
                    // rounded to 12, shown as "1.2万". 9999 skips this branch and shows "9999".
                    return (Math.round(browseCount / 1000) / 10).toString(10) + "万"
                }
                return browseCount.toString(10)
            }
            )
            // With an empty gallery it shows the goods' primary image, or galleryPrimaryImage if
            // that is empty too. Otherwise it shows the image at currentGalleryIndex, or the first
            // image when the index is out of range.
            val currentGalleryImage = computed<String>(fun(): String {
                if (numberEquals(galleryImages.value.length, 0)) {
                    if (goodsInfo.value.primaryPicUrl != "") {
                        return goodsInfo.value.primaryPicUrl
                    }
                    return galleryPrimaryImage
                }
                if (currentGalleryIndex.value >= 0 && currentGalleryIndex.value < galleryImages.value.length) {
                    return galleryImages.value[currentGalleryIndex.value]
                }
                return galleryImages.value[0]
            }
            )
            // Copies non-empty URLs in order until galleryDisplayLimit entries are collected;
            // empty strings do not count toward the limit. For example, ["a", "", "b"] gives ["a",
            // "b"], and a list of 12 URLs keeps the first 9.
            val limitGalleryImages = fun(sourceImages: UTSArray<String>): UTSArray<String> {
                val images = UTSArray<String>()
                var i: Number = 0
                while(i < sourceImages.length && images.length < galleryDisplayLimit){
                    if (sourceImages[i] != "") {
                        images.push(sourceImages[i])
                    }
                    i++
                }
                return images
            }
            // Keeps the rule that the gallery is never empty. If nothing survives
            // limitGalleryImages, it falls back to a one-image gallery of the goods' primary image
            // or galleryPrimaryImage. Replacing the whole array, instead of pushing into it, is
            // what makes the ref notify the render function.
            val setGalleryImages = fun(sourceImages: UTSArray<String>, preferredIndex: Number){
                val images = limitGalleryImages(sourceImages)
                if (numberEquals(images.length, 0)) {
                    images.push(if (goodsInfo.value.primaryPicUrl != "") goodsInfo.value.primaryPicUrl else galleryPrimaryImage)
                }
                galleryImages.value = images
                // An out-of-range preferred index resets to 0. For example, preferred index 5 with
                // 3 images selects image 0, while preferred index 2 is kept.
                currentGalleryIndex.value = if (preferredIndex < 0 || preferredIndex >= images.length) 0 else preferredIndex
            }
            // Thumbnail taps call this. Indexes outside the current gallery are ignored, so the
            // selection stays valid.
            val selectGalleryImage = fun(index: Number){
                if (index >= 0 && index < (galleryImages.value).length) {
                    currentGalleryIndex.value = index
                }
            }
            // Storage key for the watermark preference, so the choice persists across pages and
            // launches through uni storage.
            val IMAGE_WATERMARK_ENABLED_KEY = "goods_detail_watermark_enabled"
            // A missing or empty stored value leaves the default, which is true. Storage or
            // conversion errors are swallowed, so the page still loads with the default.
            val loadImageWatermarkPreference = fun(){
                try {
                    val cachedValue = uni_getStorageSync(IMAGE_WATERMARK_ENABLED_KEY)
                    if (cachedValue != null && cachedValue != "") {
                        val normalized = cachedValue.toString(10)
                        // Only "0" and "false" turn the watermark off; any other non-empty value
                        // turns it on. toggleImageWatermark writes "1" or "0", which round-trip
                        // through this check.
                        imageWatermarkEnabled.value = normalized != "0" && normalized != "false"
                    }
                }
                 catch (even: Throwable) {
                }
            }
            // The ref is flipped before the storage write, so the overlay updates even if the
            // write throws. The thrown error is then ignored, and the choice lasts only for this
            // page.
            val toggleImageWatermark = fun(){
                imageWatermarkEnabled.value = !imageWatermarkEnabled.value
                try {
                    uni_setStorageSync(IMAGE_WATERMARK_ENABLED_KEY, if (imageWatermarkEnabled.value) "1" else "0")
                }
                 catch (even: Throwable) {
                }
            }
            // Maps a missing login to the id "guest", so storage keys always carry some user id.
            val getCurrentUserId = fun(): String {
                val userId = getLoginUserId()
                if (userId != "") {
                    return userId
                }
                return "guest"
            }
            // Produces keys such as "browse_history_guest", or "browse_history_" followed by the
            // login id. Each user's history is kept separately on the same device.
            val footprintStorageKey = fun(): String {
                val userId = getCurrentUserId()
                return "browse_history_" + (if (userId == "") "guest" else userId)
            }
            // getMonth is zero-based, hence the +1. Hours are not padded, but minutes are. For
            // example, 5 March at 09:07 local time gives "3月5日 9:07".
            val formatFootprintTime = fun(date: Date): String {
                val month = date.getMonth() + 1
                val day = date.getDate()
                val hour = date.getHours()
                val minute = date.getMinutes()
                val minuteText = if (minute < 10) "0" + minute.toString(10) else minute.toString(10)
                return month.toString(10) + "月" + day.toString(10) + "日 " + hour.toString(10) + ":" + minuteText
            }
            // Skipped until both id and name are known. The seed path, the fallback path and
            // applyDetailResponse may each call it during one visit. Because the old entry for the
            // same id is dropped, repeated calls just move the item to the front with the latest
            // name, price and time.
            val recordFootprint = fun(){
                if (goodsInfo.value.id == "" || goodsInfo.value.name == "") {
                    return
                }
                val storageKey = footprintStorageKey()
                val now = Date.now()
                val viewedAt = Date(now)
                var oldHistory = UTSArray<FootprintItem>()
                try {
                    val cachedValue = uni_getStorageSync(storageKey)
                    if (cachedValue != null && cachedValue != "") {
                        // If the stored text fails to parse, oldHistory stays empty. The write
                        // below then replaces the stored history with only the current item.
                        oldHistory = JSON.parse(cachedValue as String) as UTSArray<FootprintItem>
                    }
                }
                 catch (even: Throwable) {
                }
                val nextHistory = UTSArray<FootprintItem>()
                // The current item always goes first, so the list is newest first. It stores the
                // millisecond timestamp for sorting and formatted text for display.
                nextHistory.push(FootprintItem(goodsInfo.value.id, goodsInfo.value.name, goodsInfo.value.price, goodsInfo.value.primaryPicUrl, now, formatFootprintTime(viewedAt)))
                var i: Number = 0
                while(i < oldHistory.length){
                    // Old entries for the same id are dropped, and the list is capped at 80
                    // including the new item. For example, history [B, A, C] on a visit to A
                    // becomes [A, B, C].
                    if (oldHistory[i].id != goodsInfo.value.id && nextHistory.length < 80) {
                        nextHistory.push(oldHistory[i])
                    }
                    i++
                }
                // The list is written under the per-user key and also under the shared
                // "browse_history" key. After each view both hold the same list.
                uni_setStorageSync(storageKey, JSON.stringify(nextHistory))
                uni_setStorageSync("browse_history", JSON.stringify(nextHistory))
                // The server record is sent only when getLoginUserId returns a non-empty id. Its
                // result and errors are ignored, so local history is kept whether or not the POST
                // succeeds.
                if (getLoginUserId() != "") {
                    request(footprintRecord, _uO("goodsId" to goodsInfo.value.id), "POST").then(fun(_res: Any?){
                    }
                    , fun(_error: Any?){
                    }
                    )
                }
            }
            // Reads a stored JSON array of goods ids. Null entries are skipped, and any missing
            // value, parse error or cast error yields an empty list.
            val readGoodsFlagList = fun(key: String): UTSArray<String> {
                try {
                    val cachedValue = uni_getStorageSync(key)
                    if (cachedValue != null && cachedValue != "") {
                        val list = JSON.parse(cachedValue as String) as UTSArray<Any>
                        val ids = UTSArray<String>()
                        var i: Number = 0
                        while(i < list.length){
                            if (list[i] != null) {
                                // toString(10) turns numeric ids into strings, so a stored 12
                                // compares equal to the route id "12" in hasGoodsFlag and
                                // saveGoodsFlag.
                                ids.push(list[i].toString(10))
                            }
                            i++
                        }
                        return ids
                    }
                }
                 catch (e: Throwable) {
                }
                return UTSArray<String>()
            }
            // Rebuilds the list instead of editing it in place. Disabling removes every copy of
            // the id. Enabling appends the id only if it is absent. For example, ["3", "7"] with
            // id "7" disabled becomes ["3"], and with id "9" enabled becomes ["3", "7", "9"]. An
            // empty id is ignored.
            val saveGoodsFlag = fun(key: String, goodsId: String, enabled: Boolean){
                if (goodsId == "") {
                    return
                }
                val list = readGoodsFlagList(key)
                val nextList = UTSArray<String>()
                var found = false
                var i: Number = 0
                while(i < list.length){
                    if (list[i] == goodsId) {
                        if (enabled) {
                            nextList.push(list[i])
                        }
                        found = true
                    } else {
                        nextList.push(list[i])
                    }
                    i++
                }
                if (enabled && !found) {
                    nextList.push(goodsId)
                }
                uni_setStorageSync(key, JSON.stringify(nextList))
            }
            // A linear scan of the stored list. An empty id is always reported as not flagged.
            val hasGoodsFlag = fun(key: String, goodsId: String): Boolean {
                if (goodsId == "") {
                    return false
                }
                val list = readGoodsFlagList(key)
                var i: Number = 0
                while(i < list.length){
                    if (list[i] == goodsId) {
                        return true
                    }
                    i++
                }
                return false
            }
            // Passes 0 as the second argument to safeGoodsImageUrl, the same value used for the
            // primary image in applyDetailResponse.
            val normalizeGoodsImage = fun(url: String): String {
                return safeGoodsImageUrl(url, 0)
            }
            // Returns the fallback for null and returns strings unchanged. Any other value goes
            // through toString(10), and the fallback is used if that throws.
            val safeJsonText = fun(value: Any?, fallback: String): String {
                if (value == null) {
                    return fallback
                }
                if (UTSAndroid.`typeof`(value) == "string") {
                    return value as String
                }
                try {
                    return value.toString(10)
                }
                 catch (e: Throwable) {
                    return fallback
                }
            }
            // Reads one key from the route options. A null payload, or a missing or null field,
            // yields "". decodeRouteValue then treats all of these as absent.
            val readJsonField = fun(payload: Any?, key: String): Any {
                if (payload == null) {
                    return ""
                }
                var value: Any? = null
                try {
                    // The cast throws when payload is not a UTSJSONObject. The catch then
                    // round-trips the payload through JSON text and reads the key from the parsed
                    // copy. If that also fails, it returns "".
                    value = (payload as UTSJSONObject)[key]
                }
                 catch (e: Throwable) {
                    var result: Any = ""
                    try {
                        val parsed = JSON.parse(JSON.stringify(payload)) as UTSJSONObject
                        val parsedValue = parsed[key]
                        if (parsedValue != null) {
                            result = parsedValue
                        }
                    }
                     catch (e1: Throwable) {
                    }
                    return result
                }
                return value ?: ""
            }
            // Turns the bare postage amount into display text. Empty gives "", the three zero
            // spellings give "包邮", and anything else is prefixed. For example, "8" gives "运费 ￥8",
            // while "0.000" does not match and gives "运费 ￥0.000".
            val formatPostage = fun(amount: String): String {
                if (amount == "") {
                    return ""
                }
                if (amount == "0" || amount == "0.0" || amount == "0.00") {
                    return "包邮"
                }
                return "运费 ￥" + amount
            }
            // Lists the enabled methods in a fixed order, joined by " / ". For example, express
            // and self-pickup give "快递 / 自提", and no enabled method gives "".
            val formatTransactionMethods = fun(ableExpress: Boolean, ableMeet: Boolean, ableSelfTake: Boolean): String {
                val methods = UTSArray<String>()
                if (ableExpress) {
                    methods.push("快递")
                }
                if (ableMeet) {
                    methods.push("当面交易")
                }
                if (ableSelfTake) {
                    methods.push("自提")
                }
                return methods.join(" / ")
            }
            // Replaces empty text with "未填写", so the category tag and attribute strip never show a
            // blank value.
            val normalizeTextField = fun(value: String): String {
                if (value != "") {
                    return value
                }
                return "未填写"
            }
            // Each item's image goes through safeGoodsImageUrl with the item's index as the second
            // argument. The items themselves are changed in place and pushed into a new array, so
            // the ref gets a fresh array.
            val normalizeFallbackRelatedGoods = fun(items: UTSArray<GoodsRelatedItem>): UTSArray<GoodsRelatedItem> {
                val normalizedItems = UTSArray<GoodsRelatedItem>()
                var index: Number = 0
                while(index < items.length){
                    val item = items[index]
                    item.primaryPicUrl = safeGoodsImageUrl(item.primaryPicUrl, index)
                    normalizedItems.push(item)
                    index++
                }
                return normalizedItems
            }
            // Reads the string value of `key` from raw JSON text, starting at startIndex.
            val jsonFieldAt = fun(json: String, key: String, startIndex: Number): String {
                val token = "\"" + key + "\":\""
                val keyIndex = json.indexOf(token, startIndex)
                if (keyIndex < 0) {
                    return ""
                }
                val valueStart = keyIndex + token.length
                var valueEnd = valueStart
                var escaped = false
                // Scans to the first quote not preceded by a backslash. For example, in
                // {"name":"A\"b"} the value runs from A to b and skips the escaped quote. If no
                // closing quote exists, the scan runs to the end of the text.
                while(valueEnd < json.length){
                    val char = json.charAt(valueEnd)
                    if (escaped) {
                        escaped = false
                    } else if (char == "\\") {
                        escaped = true
                    } else if (char == "\"") {
                        break
                    }
                    valueEnd = valueEnd + 1
                }
                // An empty string value such as "name":"" ends here as "". That is the same result
                // as a missing key, so callers go on to their next alternative key.
                if (valueEnd <= valueStart) {
                    return ""
                }
                // Only the escapes for slash, newline, carriage return and quote are turned back
                // into characters. Any other escape, such as a unicode sequence, is returned as
                // written.
                return json.substring(valueStart, valueEnd).replace("\\/", "/").replace("\\n", "\n").replace("\\r", "\r").replace("\\\"", "\"")
            }
            // Reads an unquoted value (number or boolean) of `key` from raw JSON text.
            val jsonTokenAt = fun(json: String, key: String, startIndex: Number): String {
                // The value runs to the first comma after the colon, or to the first closing brace
                // if no comma follows, and is then trimmed. For example, "price":12.5,"x":1 gives
                // "12.5". A quoted value keeps its quotes, which is why price tries jsonFieldAt
                // first.
                val token = "\"" + key + "\":"
                val keyIndex = json.indexOf(token, startIndex)
                if (keyIndex < 0) {
                    return ""
                }
                val valueStart = keyIndex + token.length
                var valueEnd = json.indexOf(",", valueStart)
                if (valueEnd < 0) {
                    valueEnd = json.indexOf("}", valueStart)
                }
                if (valueEnd <= valueStart) {
                    return ""
                }
                return json.substring(valueStart, valueEnd).trim()
            }
            // Accepts both JSON true and the number 1 as true. Anything else, including a missing
            // key, is false.
            val jsonBoolAt = fun(json: String, key: String, startIndex: Number): Boolean {
                val value = jsonTokenAt(json, key, startIndex)
                return value == "true" || value == "1"
            }
            // Returns the balanced {...} text of `key`, skipping braces inside strings.
            val jsonObjectAt = fun(json: String, key: String): String {
                // Searches from the start of the text, so the first "key":{ anywhere wins. There
                // is no whitespace allowed between the colon and the brace.
                val token = "\"" + key + "\":{"
                val keyIndex = json.indexOf(token)
                if (keyIndex < 0) {
                    return ""
                }
                // The token ends with the opening brace, so subtracting 1 points at that brace.
                // The loop then starts at depth 0 and reaches depth 1 on its first character.
                val valueStart = keyIndex + token.length - 1
                var depth: Number = 0
                var valueEnd = valueStart
                var inString = false
                var escaped = false
                while(valueEnd < json.length){
                    val char = json.charAt(valueEnd)
                    if (escaped) {
                        escaped = false
                    } else if (char == "\\") {
                        escaped = true
                    } else if (char == "\"") {
                        // Unescaped quotes toggle inString, so braces inside string values such as
                        // "a}b" are not counted.
                        inString = !inString
                    } else if (!inString) {
                        if (char == "{") {
                            depth = depth + 1
                        }
                        if (char == "}") {
                            depth = depth - 1
                            if (numberEquals(depth, 0)) {
                                // The returned text includes both outer braces. If the braces
                                // never balance before the text ends, the function returns "".
                                return json.substring(valueStart, valueEnd + 1)
                            }
                        }
                    }
                    valueEnd++
                }
                return ""
            }
            // Returns the balanced [...] text of `key`, skipping brackets inside strings.
            val jsonArrayAt = fun(json: String, key: String): String {
                // Mirrors jsonObjectAt for square brackets. The first "key":[ in the text wins,
                // and the returned text includes both outer brackets.
                val token = "\"" + key + "\":["
                val keyIndex = json.indexOf(token)
                if (keyIndex < 0) {
                    return ""
                }
                val valueStart = keyIndex + token.length - 1
                var depth: Number = 0
                var valueEnd = valueStart
                var inString = false
                var escaped = false
                while(valueEnd < json.length){
                    val char = json.charAt(valueEnd)
                    if (escaped) {
                        escaped = false
                    } else if (char == "\\") {
                        escaped = true
                    } else if (char == "\"") {
                        inString = !inString
                    } else if (!inString) {
                        if (char == "[") {
                            depth = depth + 1
                        }
                        if (char == "]") {
                            depth = depth - 1
                            if (numberEquals(depth, 0)) {
                                return json.substring(valueStart, valueEnd + 1)
                            }
                        }
                    }
                    valueEnd++
                }
                return ""
            }
            // Uses the text from responseToText. Without an "info" object it returns false and
            // changes nothing, which lets loadGoodsDetail decide on a fallback. Otherwise it
            // overwrites the goods, gallery, flags and comments, replaces the seller if a seller
            // object is present, records a footprint, and returns true.
            val applyDetailResponse = fun(res: Any?, goodsId: String): Boolean {
                val text = responseToText(res)
                val infoText = jsonObjectAt(text, "info")
                if (infoText == "") {
                    return false
                }
                // Each field tries alternative key names in order, and the first non-empty value
                // wins. Category tries four names and condition tries four names before
                // normalizeTextField fills in "未填写".
                var picUrl = jsonFieldAt(infoText, "primaryPicUrl", 0)
                if (picUrl == "") {
                    picUrl = jsonFieldAt(infoText, "primary_pic_url", 0)
                }
                var name = jsonFieldAt(infoText, "name", 0)
                if (name == "") {
                    name = jsonFieldAt(infoText, "title", 0)
                }
                var brief = jsonFieldAt(infoText, "desc", 0)
                if (brief == "") {
                    brief = jsonFieldAt(infoText, "brief", 0)
                }
                // Handles both a quoted price ("12.50") and a bare number (12.5). A missing price
                // becomes "0" when the record is built.
                var price = jsonFieldAt(infoText, "price", 0)
                if (price == "") {
                    price = jsonTokenAt(infoText, "price", 0)
                }
                // Counts are read as bare tokens and converted with parseInt. A missing key gives
                // "" and then 0, which the display values replace with their fixed defaults.
                val browseText = jsonTokenAt(infoText, "browseCount", 0)
                val wantText = jsonTokenAt(infoText, "wantCount", 0)
                val postTime = jsonFieldAt(infoText, "postTime", 0)
                val region = jsonFieldAt(infoText, "region", 0)
                val postageText = formatPostage(jsonTokenAt(infoText, "postage", 0))
                var categoryName = jsonFieldAt(infoText, "categoryName", 0)
                if (categoryName == "") {
                    categoryName = jsonFieldAt(infoText, "cateName", 0)
                }
                if (categoryName == "") {
                    categoryName = jsonFieldAt(infoText, "category", 0)
                }
                if (categoryName == "") {
                    categoryName = jsonFieldAt(infoText, "catName", 0)
                }
                var brand = jsonFieldAt(infoText, "brand", 0)
                if (brand == "") {
                    brand = jsonFieldAt(infoText, "brandName", 0)
                }
                var condition = jsonFieldAt(infoText, "condition", 0)
                if (condition == "") {
                    condition = jsonFieldAt(infoText, "quality", 0)
                }
                if (condition == "") {
                    condition = jsonFieldAt(infoText, "degree", 0)
                }
                if (condition == "") {
                    condition = jsonFieldAt(infoText, "newness", 0)
                }
                val tradeText = formatTransactionMethods(jsonBoolAt(infoText, "ableExpress", 0), jsonBoolAt(infoText, "ableMeet", 0), jsonBoolAt(infoText, "ableSelfTake", 0))
                val primaryPic = safeGoodsImageUrl(picUrl, 0)
                // The whole record is replaced, not patched. Any seed values for category, brand
                // or condition are therefore lost when the reply lacks those keys.
                goodsInfo.value = GoodsDetailInfo(goodsId, name, if (price == "") "0" else price, primaryPic, brief, if (browseText != "") parseInt(browseText) else 0, postTime, region, postageText, tradeText, if (wantText != "") parseInt(wantText) else 0, normalizeTextField(categoryName), normalizeTextField(brand), normalizeTextField(condition))
                val galleryText = jsonArrayAt(text, "gallery")
                val images = UTSArray<String>()
                var galleryCursor: Number = 0
                // The loop runs only while gallery text exists and fewer than galleryDisplayLimit
                // images have been collected. Each pass looks for the next "imgUrl": key after the
                // cursor.
                while(galleryText != "" && galleryCursor >= 0 && images.length < galleryDisplayLimit){
                    val imgIndex = galleryText.indexOf("\"imgUrl\":", galleryCursor)
                    if (imgIndex < 0) {
                        break
                    }
                    // Reading from imgIndex makes jsonFieldAt return this entry's URL rather than
                    // an earlier one. An entry with an empty URL is skipped and does not take a
                    // slot.
                    val imgUrl = jsonFieldAt(galleryText, "imgUrl", imgIndex)
                    if (imgUrl != "") {
                        images.push(safeGoodsImageUrl(imgUrl, images.length))
                    }
                    // The cursor moves beyond the start of this match, so the next indexOf finds
                    // the following entry instead of the same one.
                    galleryCursor = imgIndex + 8
                }
                // A reply with no usable gallery falls back to a one-image gallery of the primary
                // image. currentGalleryIndex is reset to the first image.
                setGalleryImages(if (images.length <= 0) _uA(primaryPic) else images, 0)
                // The seller is replaced only when the reply carries a seller object. Otherwise
                // the seed or fallback seller stays in place.
                val sellerText = jsonObjectAt(text, "seller")
                if (sellerText != "") {
                    var sellerName = jsonFieldAt(sellerText, "nickName", 0)
                    if (sellerName == "") {
                        sellerName = jsonFieldAt(sellerText, "name", 0)
                    }
                    // Name lookup order is nickName, then name, then sellerName. The avatar goes
                    // through normalizeOptionalAvatar, so placeholders become "" and the remote
                    // lookup below may fill them.
                    val resolvedSellerName = if (sellerName == "") jsonFieldAt(sellerText, "sellerName", 0) else sellerName
                    sellerInfo.value = GoodsSellerInfo(jsonFieldAt(sellerText, "userId", 0), resolvedSellerName, normalizeOptionalAvatar(jsonFieldAt(sellerText, "avatarUrl", 0)))
                    loadSellerAvatarFromSupabase(sellerInfo.value.userId)
                }
                // Searched across the whole reply text, not only inside the seller object. Absence
                // gives 0.
                val sellerHistoryText = jsonTokenAt(text, "sellerHistory", 0)
                sellerHistoryCount.value = if (sellerHistoryText != "") parseInt(sellerHistoryText) else 0
                // The server flag and the local stored flag are ORed. An item flagged locally
                // stays flagged even when the server says otherwise. collectedCount is reset to 0
                // or 1 to match.
                isCollected.value = jsonBoolAt(text, "userHasCollect", 0) || hasGoodsFlag("collectedGoods", goodsId)
                collectedCount.value = if (isCollected.value) 1 else 0
                isWanted.value = jsonBoolAt(text, "userHasWant", 0) || hasGoodsFlag("wantedGoods", goodsId)
                // Comments are cleared on every successful reply. Any comment added locally before
                // the reply arrived disappears from the list.
                commentList.value = UTSArray<GoodsCommentItem>()
                recordFootprint()
                return true
            }
            // Rebuilds the gallery with the failing slot swapped for galleryPrimaryImage. It keeps
            // the current index and sets the goods' primary image to the same default, so the
            // empty-gallery path and later footprints also use it.
            val replaceGalleryImageWithFallback = fun(index: Number){
                val images = UTSArray<String>()
                var i: Number = 0
                while(i < galleryImages.value.length){
                    images.push(if (numberEquals(i, index)) galleryPrimaryImage else galleryImages.value[i])
                    i++
                }
                setGalleryImages(images, currentGalleryIndex.value)
                goodsInfo.value.primaryPicUrl = galleryPrimaryImage
            }
            // Bound to the main image's onError. Only the currently shown slot is replaced;
            // thumbnails have no error handler.
            val handleMainImageError = fun(){
                replaceGalleryImageWithFallback(currentGalleryIndex.value)
            }
            // Bound to the avatar's onError. It writes defaultAvatarImage directly, skipping
            // normalizeOptionalAvatar.
            val handleSellerAvatarError = fun(){
                sellerInfo.value.avatarUrl = defaultAvatarImage
            }
            // Scans fallbackGoods for an entry whose id matches. On a match it fills the goods, a
            // one-image gallery and a seller with the synthetic id "fallback_seller_" plus the
            // goods id, clears the loading state, records a footprint and returns true. No avatar
            // lookup starts. With no match it returns false and leaves state untouched.
            val applyFallbackGoodsDetail = fun(goodsId: String): Boolean {
                var fallbackIndex: Number = 0
                while(fallbackIndex < fallbackGoods.length){
                    val fallbackItem = fallbackGoods[fallbackIndex] as UTSJSONObject
                    // The id is compared as toString(10) text, so a numeric id 12 matches the
                    // route string "12".
                    if ((fallbackItem["id"] as Number).toString(10) == goodsId) {
                        goodsInfo.value = GoodsDetailInfo((fallbackItem["id"] as Number).toString(10), fallbackItem["name"] as String, fallbackItem["price"] as String, normalizeGoodsImage(fallbackItem["primaryPicUrl"] as String), fallbackItem["brief"] as String, 0, "", "", "", "", 0, "未填写", "未填写", "未填写")
                        setGalleryImages(_uA(normalizeGoodsImage(fallbackItem["primaryPicUrl"] as String)), 0)
                        sellerInfo.value = GoodsSellerInfo("fallback_seller_" + goodsId, fallbackItem["sellerName"] as String, "")
                        sellerHistoryCount.value = 0
                        commentList.value = UTSArray<GoodsCommentItem>()
                        isLoading.value = false
                        recordFootprint()
                        return true
                    }
                    fallbackIndex++
                }
                return false
            }
            // Route values may arrive percent-encoded. decodeURIComponent throws on malformed
            // sequences such as "%E4%B", and both that error and a null result fall back to the
            // raw text.
            val decodeRouteValue = fun(value: Any?): String {
                val text = safeJsonText(value, "")
                if (text == "") {
                    return ""
                }
                try {
                    val decoded = decodeURIComponent(text)
                    if (decoded != null) {
                        return decoded
                    }
                }
                 catch (e: Throwable) {
                }
                return text
            }
            // Shows the summary passed in the route query before the detail request returns.
            val applySeedGoodsDetail = fun(goodsId: String, options: Any?): Boolean {
                // Returns false when the query has none of name, price, image or seller name. The
                // page then depends on the fallback entry or the detail request. Otherwise it
                // shows the summary at once and clears the loading state before the request
                // returns.
                val name = decodeRouteValue(readJsonField(options, "name"))
                val price = decodeRouteValue(readJsonField(options, "price"))
                val pic = decodeRouteValue(readJsonField(options, "pic"))
                val sellerName = decodeRouteValue(readJsonField(options, "sellerName"))
                val sellerUserId = decodeRouteValue(readJsonField(options, "sellerUserId"))
                val sellerAvatar = decodeRouteValue(readJsonField(options, "sellerAvatar"))
                var categoryName = decodeRouteValue(readJsonField(options, "categoryName"))
                if (categoryName == "") {
                    categoryName = decodeRouteValue(readJsonField(options, "catName"))
                }
                if (name == "" && price == "" && pic == "" && sellerName == "") {
                    return false
                }
                val primaryPic = normalizeGoodsImage(pic)
                goodsInfo.value = GoodsDetailInfo(goodsId, name, price, primaryPic, "", 0, "", "", "", "", 0, normalizeTextField(categoryName), normalizeTextField(decodeRouteValue(readJsonField(options, "brand"))), normalizeTextField(decodeRouteValue(readJsonField(options, "condition"))))
                setGalleryImages(_uA(primaryPic), 0)
                if (sellerName != "") {
                    // Without a seller id in the query, a synthetic "seed_seller_" plus goods id
                    // keeps the seller id non-empty. That keeps the chat button enabled. The
                    // seller is set only when a seller name was passed.
                    sellerInfo.value = GoodsSellerInfo(if (sellerUserId != "") sellerUserId else "seed_seller_" + goodsId, sellerName, normalizeOptionalAvatar(sellerAvatar))
                    sellerHistoryCount.value = 0
                    loadSellerAvatarFromSupabase(sellerInfo.value.userId)
                }
                isLoading.value = false
                recordFootprint()
                return true
            }
            // hasLocalDetail tells whether the seed or fallback already filled the page. The
            // loading view is shown only when neither did. The reply is requested as text, so the
            // scanners receive raw JSON. The timeout is 25000 ms.
            val loadGoodsDetail = fun(goodsId: String, hasLocalDetail: Boolean){
                isLoading.value = !hasLocalDetail
                val url = goodsDetail + "/" + goodsId
                uni_request<Any>(RequestOptions(url = url, method = "GET", timeout = 25000, dataType = "text", responseType = "text", success = fun(res){
                    try {
                        // The fallback entry is tried only when the reply gave no info object,
                        // nothing local was shown, and the name is still empty. A usable reply is
                        // applied even over seed data.
                        if (!applyDetailResponse(res, goodsId) && !hasLocalDetail && goodsInfo.value.name == "") {
                            applyFallbackGoodsDetail(goodsId)
                        }
                    }
                     catch (e: Throwable) {
                        // Any exception thrown while scanning or applying the reply gets the same
                        // fallback rule, so a malformed reply does not leave the loading view up.
                        if (!hasLocalDetail && goodsInfo.value.name == "") {
                            applyFallbackGoodsDetail(goodsId)
                        }
                    }
                    // Loading is cleared on every success path, whether the reply was applied, the
                    // fallback was applied, or neither was.
                    isLoading.value = false
                }
                , fail = fun(_err){
                    // A network failure or timeout applies the same fallback rule. When seed or
                    // fallback data is already shown, that data stays as the final state.
                    if (!hasLocalDetail && goodsInfo.value.name == "") {
                        applyFallbackGoodsDetail(goodsId)
                    }
                    isLoading.value = false
                }
                ))
            }
            // Requests page 1 with size 6. The list is cleared when the page was opened from a
            // category, and on request failure.
            val loadRelatedGoods = fun(goodsId: String){
                if (isFromCategory.value) {
                    relatedGoods.value = UTSArray<GoodsRelatedItem>()
                    return
                }
                request(goodsRelated + "/" + goodsId, _uO("page" to 1, "size" to 6)).then(fun(res: Any?){
                    val body = res as BackendRes
                    // The list is replaced only when errno is 0 and data is present; otherwise the
                    // previous list stays. The JSON round trip turns the generic data into the
                    // typed array before the images are normalized.
                    if (numberEquals(body.errno, 0) && body.data != null) {
                        relatedGoods.value = normalizeFallbackRelatedGoods(JSON.parse(JSON.stringify(body.data)) as UTSArray<GoodsRelatedItem>)
                    }
                }
                , fun(_error: Any?){
                    relatedGoods.value = UTSArray<GoodsRelatedItem>()
                }
                )
            }
            // Updates the ref and count at once, persists the flag locally, then sends the POST
            // without waiting for it. Errors are ignored, so local and server state can differ
            // until the next detail reply is ORed in.
            val toggleCollect = fun(){
                val wasCollected = isCollected.value
                val nextCollected = !wasCollected
                isCollected.value = nextCollected
                if (nextCollected) {
                    collectedCount.value = collectedCount.value + 1
                } else if (collectedCount.value > 0) {
                    collectedCount.value = collectedCount.value - 1
                }
                saveGoodsFlag("collectedGoods", goodsId.value, nextCollected)
                // The collected value is sent as the string "true" or "false", not as a boolean.
                request(collectSet, _uO("goodsId" to goodsId.value, "collected" to (if (nextCollected) "true" else "false")), "POST").then(fun(_res: Any?){
                }
                , fun(_error: Any?){
                }
                )
                showSuccessToast(if (nextCollected) "已收藏" else "已取消收藏")
            }
            // Works like toggleCollect but keeps no count. In the template, the seller card's
            // follow button calls it and shows its check and label from isWanted.
            val toggleWant = fun(){
                val wasWanted = isWanted.value
                val nextWanted = !wasWanted
                isWanted.value = nextWanted
                saveGoodsFlag("wantedGoods", goodsId.value, nextWanted)
                request(goodsWantSet, _uO("goodsId" to goodsId.value, "wanted" to (if (nextWanted) "true" else "false")), "POST").then(fun(_res: Any?){
                }
                , fun(_error: Any?){
                }
                )
                showSuccessToast(if (nextWanted) "已标记想要" else "已取消想要")
            }
            // Clears any leftover text before showing the panel, so each opening starts empty.
            val openCommentPanel = fun(){
                commentText.value = ""
                isCommentPanelVisible.value = true
            }
            val closeCommentPanel = fun(){
                isCommentPanelVisible.value = false
            }
            // Whitespace-only input is rejected with a toast. Otherwise the trimmed text is added
            // to the local list and the POST is sent without waiting for it.
            val submitGoodsComment = fun(){
                val content = commentText.value.trim()
                if (content == "") {
                    uni_showToast(ShowToastOptions(title = "请输入留言内容", icon = "none"))
                    return
                }
                // Date.now() serves as the local item's id. The author, avatar and time text are
                // fixed values, since nothing from the server is awaited.
                val nextComment = GoodsCommentItem(Date.now(), "我", "/static/logo.png", content, "刚刚")
                val nextList = UTSArray<GoodsCommentItem>()
                // The new comment goes first and the existing ones follow, so the list stays
                // newest first.
                nextList.push(nextComment)
                var i: Number = 0
                while(i < commentList.value.length){
                    nextList.push(commentList.value[i])
                    i++
                }
                commentList.value = nextList
                isCommentPanelVisible.value = false
                commentText.value = ""
                request(commentPost, _uO("goodsId" to goodsId.value, "content" to content), "POST").then(fun(_res: Any?){
                }
                , fun(_error: Any?){
                }
                )
                showSuccessToast("留言成功")
            }
            val openGoodsChat = fun(){
                // Chat needs a seller id. The seed and fallback paths give synthetic ids, so the
                // toast appears only when neither they nor a reply has set a seller. Seller and
                // goods text fields are URI-encoded into the query.
                if (sellerInfo.value.userId != "") {
                    val chatChatParams = "/pages/chat/chatForm/chatForm?userId=" + encodeURIComponent(sellerInfo.value.userId) + "&name=" + encodeURIComponent(sellerInfo.value.name) + "&avatar=" + encodeURIComponent(sellerInfo.value.avatarUrl) + "&goodsId=" + goodsInfo.value.id + "&goodsName=" + encodeURIComponent(goodsInfo.value.name) + "&goodsImage=" + encodeURIComponent(goodsInfo.value.primaryPicUrl)
                    uni_navigateTo(NavigateToOptions(url = chatChatParams))
                } else {
                    uni_showToast(ShowToastOptions(title = "卖家信息加载中", icon = "none"))
                }
            }
            val openGoodsCheckout = fun(){
                // Passes the id, URI-encoded name, price and primary image to the checkout page
                // through its query string.
                uni_navigateTo(NavigateToOptions(url = "/pages/payment/checkout/checkout?goodsId=" + goodsId.value + "&name=" + encodeURIComponent(goodsInfo.value.name) + "&price=" + encodeURIComponent(goodsInfo.value.price) + "&pic=" + encodeURIComponent(goodsInfo.value.primaryPicUrl)))
            }
            val openGoodsSellerHome = fun(){
                // Bound to the search box at the top of the page; it opens the search page.
                uni_navigateTo(NavigateToOptions(url = "/pages/search/search"))
            }
            onLoad(fun(options: OnLoadOptions){
                // Runs before anything else so the watermark overlay has its stored state on the
                // first render after loading.
                loadImageWatermarkPreference()
                val routeGoodsId = routeParam(options, "id")
                isFromCategory.value = routeParam(options, "from") == "category"
                goodsId.value = routeGoodsId
                if (routeGoodsId != "") {
                    // The stored flags are read before any detail data, so the star and follow
                    // button show local state at once. applyDetailResponse later ORs in the server
                    // flags.
                    isCollected.value = hasGoodsFlag("collectedGoods", routeGoodsId)
                    collectedCount.value = if (isCollected.value) 1 else 0
                    isWanted.value = hasGoodsFlag("wantedGoods", routeGoodsId)
                    val seedApplied = applySeedGoodsDetail(routeGoodsId, options)
                    // The fallback is tried only when no seed was applied, because the
                    // if-expression evaluates applyFallbackGoodsDetail only in that branch. The
                    // second argument is true when either one filled the page.
                    loadGoodsDetail(routeGoodsId, if (!seedApplied) applyFallbackGoodsDetail(routeGoodsId) else seedApplied)
                    loadRelatedGoods(routeGoodsId)
                } else {
                    // Without an id no request is made. Clearing the loading state lets the page
                    // render the empty default record.
                    isLoading.value = false
                }
            }
            )
            // The render function reads the refs through unref, so any ref change above re-runs
            // it.
            return fun(): Any? {
                // The navigator is resolved by name at render time, which is why the components
                // map in the companion stays empty.
                val navigatorComponent = resolveComponent("navigator")
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("class" to "goods-scroll", "scroll-y" to true), _uA(
                        if (isTrue(unref(isLoading))) {
                            // Keys 0 and 1 tell the loading and content branches apart, so one
                            // branch fully replaces the other.
                            _cE("view", _uM("key" to 0, "class" to "loading-wrap"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "加载中...")
                            ))
                        } else {
                            // The content branch holds the search box, seller card, price panel,
                            // notices, photo section and guarantee card in that order.
                            _cE("view", _uM("key" to 1), _uA(
                                _cE("view", _uM("class" to "top-search"), _uA(
                                    _cE("view", _uM("class" to "search-box", "onClick" to openGoodsSellerHome), _uA(
                                        _cE("text", _uM("class" to "search-icon"), "⌕"),
                                        _cE("text", _uM("class" to "search-placeholder"), "搜索商品")
                                    ))
                                )),
                                _cE("view", _uM("class" to "detail-body"), _uA(
                                    _cE("view", _uM("class" to "seller-card"), _uA(
                                        _cV(navigatorComponent, _uM("url" to unref(sellerProfilePath), "class" to "seller-avatar-wrap"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The navigator's default slot is just the avatar
                                            // image. An empty avatarUrl is swapped for
                                            // defaultAvatarImage here, and onError handles images
                                            // that fail to load.
                                            return _uA(
                                                _cE("image", _uM("class" to "seller-avatar", "src" to (if ((unref(sellerInfo)).avatarUrl != "") (unref(sellerInfo)).avatarUrl else unref(defaultAvatarImage)), "mode" to "aspectFill", "lazy-load" to true, "onError" to handleSellerAvatarError), null, 40, _uA(
                                                    "src"
                                                ))
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "url"
                                        )),
                                        _cE("view", _uM("class" to "seller-info"), _uA(
                                            _cE("text", _uM("class" to "seller-name"), _tD(unref(watermarkId)), 1),
                                            _cE("text", _uM("class" to "seller-history"), "刚刚活跃 · " + _tD(if ((unref(goodsInfo)).region != "") (unref(goodsInfo)).region else "未填写地区"), 1)
                                        )),
                                        _cE("view", _uM("class" to "seller-follow-btn", "onClick" to toggleWant), _uA(
                                            _cE("text", _uM("class" to "seller-follow-plus"), _tD(if (unref(isWanted)) "✓" else "+"), 1),
                                            _cE("text", _uM("class" to "seller-follow-text"), _tD(if (unref(isWanted)) "已关注" else "关注"), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "price-panel"), _uA(
                                        _cE("view", _uM("class" to "price-row"), _uA(
                                            _cE("text", _uM("class" to "price-prefix"), "当前价"),
                                            _cE("text", _uM("class" to "price-yen"), "￥"),
                                            _cE("text", _uM("class" to "price"), _tD((unref(goodsInfo)).price), 1),
                                            _cE("text", _uM("class" to "postage-badge"), _tD(unref(postageLabel)), 1)
                                        )),
                                        _cE("view", _uM("class" to "goods-meta"), _uA(
                                            _cE("text", _uM("class" to "meta-item"), _tD(unref(wantCountText)) + " 人想要 | " + _tD(unref(browseCountText)) + " 浏览", 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "tip-card transaction-card"), _uA(
                                        _cE("text", _uM("class" to "tip-title"), "交易提示"),
                                        _cE("text", _uM("class" to "tip-copy"), "付款前看清描述，平台担保交易更安心")
                                    )),
                                    _cE("view", _uM("class" to "desc-section"), _uA(
                                        _cE("text", _uM("class" to "desc-content"), _tD(unref(descText)), 1),
                                        _cE("view", _uM("class" to "tag-row"), _uA(
                                            _cE("text", _uM("class" to "goods-tag"), "#" + _tD(unref(postageLabel)), 1),
                                            _cE("text", _uM("class" to "goods-tag"), "#" + _tD((unref(goodsInfo)).categoryName), 1),
                                            _cE("text", _uM("class" to "goods-tag"), "#平台担保")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "detail-attr-strip"), _uA(
                                        _cE("view", _uM("class" to "detail-attr-item"), _uA(
                                            _cE("text", _uM("class" to "detail-attr-label"), "分类"),
                                            _cE("text", _uM("class" to "detail-attr-value"), _tD((unref(goodsInfo)).categoryName), 1)
                                        )),
                                        _cE("view", _uM("class" to "detail-divider")),
                                        _cE("view", _uM("class" to "detail-attr-item"), _uA(
                                            _cE("text", _uM("class" to "detail-attr-label"), "发货"),
                                            _cE("text", _uM("class" to "detail-attr-value"), _tD(unref(postageLabel)), 1)
                                        )),
                                        _cE("view", _uM("class" to "detail-divider")),
                                        _cE("view", _uM("class" to "detail-attr-item"), _uA(
                                            _cE("text", _uM("class" to "detail-attr-label"), "来源"),
                                            _cE("text", _uM("class" to "detail-attr-value"), "卖家自述")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "consume-reminder"), _uA(
                                        _cE("text", _uM("class" to "consume-title"), "消费提醒"),
                                        _cE("text", _uM("class" to "consume-copy"), "请勿交易法律限制流通的物品；下单前确认商品属性、价格、配送和售后约定，保留聊天与交易凭证。")
                                    )),
                                    _cE("view", _uM("class" to "photo-section"), _uA(
                                        _cE("view", _uM("class" to "detail-main-photo"), _uA(
                                            _cE("image", _uM("class" to "detail-main-img", "src" to unref(currentGalleryImage), "mode" to "aspectFit", "lazy-load" to true, "onError" to handleMainImageError), null, 40, _uA(
                                                "src"
                                            )),
                                            if (isTrue(unref(imageWatermarkEnabled))) {
                                                // The overlay appears only while
                                                // imageWatermarkEnabled is true and repeats
                                                // watermarkId over the main photo.
                                                _cE("view", _uM("key" to 0, "class" to "image-watermark"), _uA(
                                                    _cE("text", _uM("class" to "watermark-brand"), "闲物坊"),
                                                    _cE("text", _uM("class" to "watermark-id"), _tD(unref(watermarkId)), 1)
                                                ))
                                            } else {
                                                // When hidden, a v-if comment node stands in its
                                                // place, which keeps the positions of the sibling
                                                // nodes stable.
                                                _cC("v-if", true)
                                            },
                                            if ((unref(galleryImages)).length > 1) {
                                                // The counter appears only with more than one image
                                                // and shows the index plus one. For example, index 1
                                                // of 5 images shows "2/5".
                                                _cE("view", _uM("key" to 1, "class" to "gallery-count"), _uA(
                                                    _cE("text", _uM("class" to "gallery-count-text"), _tD(unref(currentGalleryIndex) + 1) + "/" + _tD((unref(galleryImages)).length), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if ((unref(galleryImages)).length > 1) {
                                            // Thumbnails appear only with more than one image. The
                                            // grid and the counter share the same condition, so a
                                            // one-image gallery shows neither.
                                            _cE("view", _uM("key" to 0, "class" to "detail-thumb-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(galleryImages), fun(imgUrl: String, index: Number, __index: Number, _cached: Any?): Any {
                                                    // The item keyed by index gets the active class when
                                                    // it matches currentGalleryIndex. The final 128 flag
                                                    // marks the list fragment as keyed.
                                                    return _cE("view", _uM("class" to _nC(_uA(
                                                        "detail-thumb-item",
                                                        if (numberEquals(index, unref(currentGalleryIndex))) "active-detail-thumb" else ""
                                                    )), "key" to index, "onClick" to fun(){
                                                        // Each closure captures its own index, so a tap
                                                        // selects that thumbnail's slot.
                                                        selectGalleryImage(index)
                                                    }), _uA(
                                                        _cE("image", _uM("class" to "detail-thumb-img", "src" to imgUrl, "mode" to "aspectFill", "lazy-load" to true), null, 8, _uA(
                                                            "src"
                                                        ))
                                                    ), 10, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            // A one-image gallery leaves only this placeholder and
                                            // the caption under the main photo.
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "photo-caption"), "图片仅展示商品状态，成色和细节以双方沟通及实物验收为准。")
                                    )),
                                    _cE("view", _uM("class" to "guarantee-card"), _uA(
                                        _cE("view", _uM("class" to "shield-icon"), _uA(
                                            _cE("text", _uM("class" to "shield-text"), "✓")
                                        )),
                                        _cE("view", _uM("class" to "guarantee-copy"), _uA(
                                            _cE("text", _uM("class" to "guarantee-title"), "平台担保交易"),
                                            _cE("text", _uM("class" to "guarantee-subtitle"), "买家确认收货后，资金进入卖家收款链路。")
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "page-bottom-space"))
                            ))
                        }
                    )),
                    if (isTrue(unref(isCommentPanelVisible))) {
                        // The mask and the panel share the isCommentPanelVisible condition. A tap
                        // on the mask closes the panel without clearing the typed text.
                        _cE("view", _uM("key" to 0, "class" to "comment-panel-mask", "onClick" to closeCommentPanel))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isCommentPanelVisible))) {
                        // The textarea is bound to commentText with a 200-character limit. Submit
                        // and cancel both call handlers defined in setup.
                        _cE("view", _uM("key" to 1, "class" to "comment-panel"), _uA(
                            _cE("view", _uM("class" to "comment-panel-title"), "添加留言"),
                            _cE("textarea", _uM("class" to "comment-input", "modelValue" to unref(commentText), "onInput" to fun(event: UniInputEvent){
                                // Each input event writes the textarea's current value back into
                                // commentText, which gives two-way binding by hand.
                                trySetRefValue(commentText, event.detail.value)
                            }, "placeholder" to "写下你想问卖家的问题...", "maxlength" to 200), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("view", _uM("class" to "comment-panel-actions"), _uA(
                                _cE("view", _uM("class" to "comment-cancel", "onClick" to closeCommentPanel), "取消"),
                                _cE("view", _uM("class" to "comment-submit", "onClick" to submitGoodsComment), "提交")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!unref(isLoading))) {
                        // The bottom bar is hidden while loading. Its counts are the length of
                        // commentList and collectedCount, and the star's text and active class
                        // both follow isCollected.
                        _cE("view", _uM("key" to 2, "class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "bar-left"), _uA(
                                _cE("view", _uM("class" to "bar-tool", "onClick" to openCommentPanel), _uA(
                                    _cE("image", _uM("class" to "bar-icon-img", "src" to "/static/icons/ic_menu_chat_nor.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "bar-count"), _tD((unref(commentList)).length), 1)
                                )),
                                _cE("view", _uM("class" to "bar-tool", "onClick" to toggleCollect), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "bar-star-icon",
                                        if (unref(isCollected)) "bar-star-active" else ""
                                    ))), _tD(if (unref(isCollected)) "★" else "☆"), 3),
                                    _cE("text", _uM("class" to "bar-count"), _tD(unref(collectedCount)), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "bar-right"), _uA(
                                _cE("view", _uM("class" to "bar-action chat-action", "onClick" to openGoodsChat), _uA(
                                    _cE("text", _uM("class" to "bar-label chat-label"), "聊一聊")
                                )),
                                _cE("view", _uM("class" to "bar-action buy-action", "onClick" to openGoodsCheckout), _uA(
                                    _cE("text", _uM("class" to "bar-label buy-label"), "立即购买")
                                ))
                            ))
                        ))
                    } else {
                        // Placeholder while loading, so the bar returns at the same position once
                        // loading ends.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once on first access by normalizing the single styles0 map through _nCS.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access. The lazy styles above reads it only once.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes use rpx, which scales with screen width. Class names here must match the
                // "class" strings in the render function.
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")),
                    "goods-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "top-search" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to "18rpx", "paddingRight" to "34rpx", "paddingBottom" to "8rpx", "paddingLeft" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "64rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f2f7", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")),
                    "search-icon" to _pS(_uM("width" to "34rpx", "height" to "34rpx", "lineHeight" to "34rpx", "fontSize" to "30rpx", "color" to "#9a9aa0", "marginRight" to "14rpx", "textAlign" to "center")),
                    "search-placeholder" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "36rpx", "color" to "#aaaab0")),
                    "detail-body" to _pS(_uM("paddingTop" to "22rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "seller-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "112rpx")),
                    "seller-avatar-wrap" to _pS(_uM("marginRight" to "20rpx", "flexShrink" to 0)),
                    "seller-avatar" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")),
                    "seller-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "seller-name" to _pS(_uM("fontSize" to "34rpx", "color" to "#111111", "lineHeight" to "44rpx", "fontWeight" to 800, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "seller-history" to _pS(_uM("fontSize" to "23rpx", "color" to "#9b9b9f", "lineHeight" to "34rpx", "marginTop" to "4rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "seller-follow-btn" to _pS(_uM("minWidth" to "132rpx", "height" to "52rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f4f3f8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "flexShrink" to 0, "boxSizing" to "border-box")),
                    "seller-follow-plus" to _pS(_uM("color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "46rpx", "fontWeight" to 700, "marginRight" to "10rpx")),
                    "seller-follow-text" to _pS(_uM("color" to "#111111", "fontSize" to "27rpx", "lineHeight" to "38rpx", "fontWeight" to 700)),
                    "price-panel" to _pS(_uM("paddingTop" to "40rpx")),
                    "price-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "74rpx")),
                    "price-prefix" to _pS(_uM("color" to "#a73d36", "fontSize" to "23rpx", "lineHeight" to "34rpx", "fontWeight" to 800, "marginRight" to "12rpx")),
                    "price-yen" to _pS(_uM("color" to "#b63a34", "fontSize" to "28rpx", "lineHeight" to "38rpx", "fontWeight" to 800, "marginRight" to "10rpx")),
                    "price" to _pS(_uM("color" to "#b63a34", "fontSize" to "72rpx", "lineHeight" to "78rpx", "fontWeight" to 900)),
                    "postage-badge" to _pS(_uM("color" to "#b63a34", "fontSize" to "25rpx", "lineHeight" to "34rpx", "fontWeight" to 800, "marginLeft" to "28rpx", "paddingLeft" to "14rpx", "paddingRight" to "14rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b63a34", "borderRightColor" to "#b63a34", "borderBottomColor" to "#b63a34", "borderLeftColor" to "#b63a34", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "boxSizing" to "border-box")),
                    "goods-meta" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to "24rpx")),
                    "meta-item" to _pS(_uM("color" to "#9b9b9f", "fontSize" to "26rpx", "lineHeight" to "34rpx")),
                    "tip-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "58rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f2f7", "marginTop" to "36rpx", "paddingTop" to "16rpx", "paddingRight" to "28rpx", "paddingBottom" to "16rpx", "paddingLeft" to "28rpx", "boxSizing" to "border-box")),
                    "tip-title" to _pS(_uM("color" to "#111111", "fontSize" to "27rpx", "lineHeight" to "36rpx", "fontWeight" to 800, "marginRight" to "28rpx", "flexShrink" to 0)),
                    "tip-copy" to _pS(_uM("color" to "#8f8f95", "fontSize" to "25rpx", "lineHeight" to "36rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "desc-section" to _pS(_uM("paddingTop" to "36rpx")),
                    "desc-content" to _pS(_uM("color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "50rpx", "fontWeight" to 400)),
                    "tag-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to "20rpx")),
                    "goods-tag" to _pS(_uM("color" to "#258f82", "fontSize" to "25rpx", "lineHeight" to "36rpx", "fontWeight" to 800, "marginRight" to "22rpx", "marginBottom" to "6rpx")),
                    "detail-attr-strip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "26rpx", "paddingLeft" to 0)),
                    "detail-attr-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "paddingLeft" to "22rpx", "paddingRight" to "22rpx", "boxSizing" to "border-box")),
                    "detail-divider" to _pS(_uM("width" to "1rpx", "height" to "64rpx", "backgroundImage" to "none", "backgroundColor" to "#dfdfe4", "flexShrink" to 0, "marginTop" to "6rpx")),
                    "detail-attr-label" to _pS(_uM("color" to "#9b9b9f", "fontSize" to "25rpx", "lineHeight" to "34rpx", "fontWeight" to 500, "marginBottom" to "8rpx")),
                    "detail-attr-value" to _pS(_uM("color" to "#111111", "fontSize" to "27rpx", "lineHeight" to "38rpx", "fontWeight" to 500, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "consume-reminder" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "consume-title" to _pS(_uM("color" to "#8f8f95", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to 800, "marginBottom" to "12rpx")),
                    "consume-copy" to _pS(_uM("color" to "#8f8f95", "fontSize" to "25rpx", "lineHeight" to "36rpx")),
                    "photo-section" to _pS(_uM("paddingTop" to "6rpx")),
                    "detail-main-photo" to _pS(_uM("width" to "100%", "minHeight" to "360rpx", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#f4f4f4", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden")),
                    "detail-main-img" to _pS(_uM("width" to "100%", "height" to "420rpx")),
                    "gallery-count" to _pS(_uM("position" to "absolute", "left" to "18rpx", "bottom" to "18rpx", "minWidth" to "78rpx", "height" to "40rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.42)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box")),
                    "gallery-count-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx", "lineHeight" to "40rpx", "fontWeight" to 700)),
                    "detail-thumb-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start", "paddingTop" to "14rpx")),
                    "detail-thumb-item" to _pS(_uM("width" to "104rpx", "height" to "104rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "position" to "relative", "overflow" to "hidden", "marginRight" to "12rpx", "marginBottom" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#f2f2f2", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "boxSizing" to "border-box")),
                    "active-detail-thumb" to _pS(_uM("borderTopColor" to "#258f82", "borderRightColor" to "#258f82", "borderBottomColor" to "#258f82", "borderLeftColor" to "#258f82")),
                    "detail-thumb-img" to _pS(_uM("width" to "98rpx", "height" to "98rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")),
                    "image-watermark" to _pS(_uM("position" to "absolute", "right" to "18rpx", "bottom" to "18rpx", "minWidth" to "138rpx", "minHeight" to "66rpx", "paddingTop" to "9rpx", "paddingRight" to "14rpx", "paddingBottom" to "9rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.46)", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end", "justifyContent" to "center", "boxSizing" to "border-box")),
                    "watermark-brand" to _pS(_uM("fontSize" to "27rpx", "lineHeight" to "32rpx", "color" to "#ffffff", "fontWeight" to 800, "textAlign" to "right")),
                    "watermark-id" to _pS(_uM("marginTop" to "2rpx", "fontSize" to "21rpx", "lineHeight" to "27rpx", "color" to "#f2f2f2", "textAlign" to "right")),
                    "photo-caption" to _pS(_uM("color" to "#9b9b9f", "fontSize" to "22rpx", "lineHeight" to "34rpx", "marginTop" to "12rpx")),
                    "guarantee-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "74rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f2f7", "paddingTop" to "20rpx", "paddingRight" to "26rpx", "paddingBottom" to "20rpx", "paddingLeft" to "26rpx", "marginTop" to "24rpx", "boxSizing" to "border-box")),
                    "shield-icon" to _pS(_uM("width" to "44rpx", "height" to "36rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "#258f82", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "28rpx", "flexShrink" to 0)),
                    "shield-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "27rpx", "lineHeight" to "34rpx", "fontWeight" to 900)),
                    "guarantee-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
                    "guarantee-title" to _pS(_uM("color" to "#111111", "fontSize" to "28rpx", "lineHeight" to "38rpx", "fontWeight" to 800)),
                    "guarantee-subtitle" to _pS(_uM("color" to "#8f8f95", "fontSize" to "24rpx", "lineHeight" to "34rpx", "marginTop" to "2rpx")),
                    "page-bottom-space" to _pS(_uM("height" to "170rpx")),
                    "comment-panel-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.35)", "zIndex" to 8)),
                    "comment-panel" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "zIndex" to 9)),
                    "comment-panel-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to 700, "marginBottom" to "20rpx")),
                    "comment-input" to _pS(_uM("width" to "100%", "height" to "180rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx", "fontSize" to "28rpx", "color" to "#333333")),
                    "comment-panel-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "marginTop" to "24rpx")),
                    "comment-cancel" to _pS(_uM("width" to "150rpx", "height" to "72rpx", "lineHeight" to "72rpx", "textAlign" to "center", "color" to "#666666", "fontSize" to "28rpx")),
                    "comment-submit" to _pS(_uM("width" to "170rpx", "height" to "72rpx", "lineHeight" to "72rpx", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffdf35", "color" to "#222222", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "fontSize" to "28rpx", "fontWeight" to 700)),
                    "bottom-bar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "minHeight" to "126rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "12rpx", "paddingRight" to "40rpx", "paddingBottom" to "18rpx", "paddingLeft" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efeff3")),
                    "bar-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "190rpx", "flexShrink" to 0)),
                    "bar-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
                    "bar-tool" to _pS(_uM("width" to "82rpx", "height" to "88rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "textAlign" to "center", "color" to "#111111", "marginRight" to "12rpx", "flexShrink" to 0)),
                    "bar-icon-img" to _pS(_uM("width" to "44rpx", "height" to "44rpx")),
                    "bar-star-icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "lineHeight" to "44rpx", "textAlign" to "center", "color" to "#111111", "fontSize" to "42rpx", "fontWeight" to 700)),
                    "bar-star-active" to _pS(_uM("color" to "#ffd200")),
                    "bar-count" to _pS(_uM("width" to "80rpx", "height" to "30rpx", "lineHeight" to "30rpx", "textAlign" to "center", "fontSize" to "21rpx", "fontWeight" to 700, "color" to "#258f82", "marginTop" to "2rpx")),
                    "bar-tool-label" to _pS(_uM("width" to "80rpx", "height" to "30rpx", "lineHeight" to "30rpx", "textAlign" to "center", "fontSize" to "21rpx", "fontWeight" to 700, "color" to "#111111", "marginTop" to "2rpx")),
                    "bar-action" to _pS(_uM("height" to "76rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "textAlign" to "center", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "marginLeft" to "18rpx", "flexShrink" to 0)),
                    "bar-label" to _pS(_uM("fontSize" to "29rpx", "fontWeight" to 800, "color" to "#111111", "textAlign" to "center")),
                    "chat-action" to _pS(_uM("width" to "184rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f2f7")),
                    "buy-action" to _pS(_uM("width" to "204rpx", "backgroundImage" to "none", "backgroundColor" to "#ffd200")),
                    "buy-label" to _pS(_uM("color" to "#111111")),
                    "loading-wrap" to _pS(_uM("height" to "1000rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999"))
                )
            }
        /**
         * Default component options: attributes are inherited, and there are no injections, emits
         * or props. components is empty because the navigator is resolved at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

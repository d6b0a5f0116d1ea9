/*
 * Builds the login page: a setup closure declares reactive form state, a set of tolerant response
 * parsers, and an SMS-code flow and a password flow, then returns a render function that draws the
 * form. Both flows post to the backend and tag each request with a per-flow id, so callbacks from
 * superseded requests return without effect. Tokens and user ids are pulled out of whatever shape
 * a response has (string, JSON object, BackendRes or headers) by the extract and normalize
 * helpers. finishLogin merges stored profile data with the response, resolves the user id through
 * several fallbacks, stores identity data, starts a background profile sync and relaunches to the
 * user center.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose behaviour lives in the companion's setup closure and styles; the constructor
 * only forwards its arguments to Page.
 */
open class GenPagesAuthAuth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Static component options read by the framework: the setup closure, the style table and the
     * empty inject, emits and props tables.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (page: GenPagesAuthAuth) -> Any? = fun(page: GenPagesAuthAuth): Any? {
            // The !! makes setup throw if it runs when no current component instance exists.
            val instance = getCurrentInstance()!!
            val pageProxy = instance.proxy as GenPagesAuthAuth
            val renderCache = instance.renderCache
            // One shared placeholder with four empty strings. It stands in as userInfo when a
            // response carries none and is objAnyValue's default result, so every such caller gets
            // this same object.
            val defaultUserInfo = LoginUserInfo("", "", "", "")

            // Substitutes an empty object for a null data so that callers can read data without a
            // null check.
            fun makeBackendRes(errno: Number, errmsg: String, data: Any?): BackendRes {
                return BackendRes(errno, errmsg, if (data == null) _uO() else data)
            }

            // Turns any raw response into BackendRes in a fixed order: null gives errno -1 with a
            // login-failed message; a string is parsed as JSON and recursed on; an object with an
            // errno key is copied field by field; an existing BackendRes passes through; anything
            // else gives errno -1 with an empty message.
            fun normalizeBackendRes(raw: Any?): BackendRes {
                if (raw == null) {
                    return BackendRes(-1, "登录失败", _uO())
                }
                // Example: the text {"errno":0,"data":{}} is parsed and recursed into, giving
                // errno 0; the text oops fails JSON.parse and gives errno -1 with errmsg oops.
                if (UTSAndroid.`typeof`(raw) == "string") {
                    try {
                        return normalizeBackendRes(JSON.parse(raw as String) as UTSJSONObject)
                    } catch (e: Throwable) {
                        return BackendRes(-1, raw as String, _uO())
                    }
                }
                // The cast throws for objects that are not JSON objects, such as a BackendRes; the
                // empty catch lets that case fall through to the type check below.
                try {
                    val obj = raw as UTSJSONObject
                    val errno = obj["errno"]
                    val errmsg = obj["errmsg"]
                    val data = obj["data"]
                    // Only the presence of errno marks the object as a backend response; a missing
                    // errmsg becomes an empty string and a missing data an empty object.
                    if (errno != null) {
                        return makeBackendRes(errno as Number, if (errmsg != null) errmsg as String else "", if (data == null) _uO() else data)
                    }
                } catch (e: Throwable) {}
                // Reached for values that are not JSON objects, or JSON objects without an errno
                // key.
                if (raw is BackendRes) {
                    return raw as BackendRes
                }
                return BackendRes(-1, "", _uO())
            }

            // Every parsing call in this page goes through this alias; the work is done in
            // normalizeBackendRes.
            fun parseBackendRes(raw: Any?): BackendRes {
                return normalizeBackendRes(raw)
            }

            // Produces the text that the string scanners below search: null gives empty, a string
            // is returned unchanged, anything else is passed through JSON.stringify, and a
            // stringify failure also gives empty.
            fun anyToJsonText(value: Any?): String {
                if (value == null) {
                    return ""
                }
                if (UTSAndroid.`typeof`(value) == "string") {
                    return value as String
                }
                try {
                    return JSON.stringify(value)
                } catch (e: Throwable) {
                    return ""
                }
            }

            // Reads a string field from parsed JSON (also under "data"), falling back to a raw text scan.
            fun extractJsonStringValue(value: Any?, key: String): String {
                val text = anyToJsonText(value)
                var result = ""
                if (text == "") {
                    return ""
                }
                // First try a real parse: a direct key wins, otherwise the search recurses into a
                // data member, so {"data":{"token":"abc"}} yields abc for key token.
                try {
                    val obj = JSON.parse(text) as UTSJSONObject
                    val direct = obj[key]
                    if (direct != null) {
                        // If the value is not a string this cast throws, and control drops to the
                        // raw text scan below.
                        return direct as String
                    }
                    val nested = obj["data"]
                    if (nested != null) {
                        val nestedValue = extractJsonStringValue(nested, key)
                        if (nestedValue != "") {
                            return nestedValue
                        }
                    }
                } catch (e: Throwable) {}
                // Fallback when parsing fails or finds nothing: locate the first occurrence of the
                // quoted key anywhere in the text, at any nesting depth.
                val quotedKey = "\"" + key + "\""
                val keyIndex = text.indexOf(quotedKey)
                if (keyIndex < 0) {
                    return ""
                }
                // Skip the colon and whitespace after the key; the next character must be a double
                // quote, so numeric, boolean or object values give an empty result.
                var cursor: Number = keyIndex + quotedKey.length
                while (cursor < text.length) {
                    val ch = text.charAt(cursor)
                    if (ch != ":" && ch != " " && ch != "\r" && ch != "\n" && ch != "\t") {
                        break
                    }
                    cursor = cursor + 1
                }
                // The value runs up to the next double quote; a missing closing quote (end is -1)
                // or an empty value leaves the result empty. Example: for key code in x "code" :
                // "1234" y, the cursor stops on the opening quote and 1234 is returned.
                if (cursor < text.length && text.charAt(cursor) == "\"") {
                    val start = cursor + 1
                    val end = text.indexOf("\"", start)
                    if (end > start) {
                        result = text.substring(start, end)
                    }
                }
                return result
            }

            // Returns the index of the first whitespace, quote, comma, backslash, closing brace or
            // closing bracket at or after start, or the text length if there is none; used to cut
            // a token out of surrounding JSON or header text.
            fun findTokenEnd(text: String, start: Number): Number {
                var i: Number = start
                while (i < text.length) {
                    val ch = text.charAt(i)
                    if (ch == "\t" || ch == "\n" || ch == "\r" || ch == " " || ch == "\"" || ch == "'" || ch == "," || ch == "}" || ch == "\\" || ch == "]") {
                        return i
                    }
                    i++
                }
                return text.length
            }

            // Shape check for a dotted token after trimming: the first dot is not the first
            // character, the last dot is at least two characters after it and not the last
            // character, and there is no space, brace or double quote. Only the first and last dot
            // are examined. Example: a.b.c passes; .b.c, a..c and a.b fail.
            fun isJwtText(text: String): Boolean {
                val trimmed = text.trim()
                val firstDot = trimmed.indexOf(".")
                val lastDot = trimmed.lastIndexOf(".")
                return firstDot > 0 && lastDot > firstDot + 1 && lastDot < trimmed.length - 1 && trimmed.indexOf(" ") < 0 && trimmed.indexOf("{") < 0 && trimmed.indexOf("}") < 0 && trimmed.indexOf("\"") < 0
            }

            // Returns a token in Bearer form, a bare dotted token, or empty. A leading Bearer
            // prefix is checked first; otherwise the whole trimmed text is tried as a bare token;
            // failing that, a Bearer prefix found anywhere in the text is used, as inside a JSON
            // string.
            fun normalizeTokenText(raw: String): String {
                val text = raw.trim()
                if (text == "") {
                    return ""
                }
                // The index being 0 means the text starts with the prefix; then the token after it
                // must pass isJwtText or the result is empty, with no further searching.
                if (numberEquals(text.indexOf("Bearer "), 0)) {
                    // 7 is the length of the prefix Bearer followed by its space.
                    val start: Number = 7
                    val token = text.substring(start, findTokenEnd(text, start))
                    if (isJwtText(token)) {
                        return "Bearer " + token
                    }
                    return ""
                }
                if (isJwtText(text)) {
                    return text
                }
                // Example: in {"auth":"Bearer a.b.c"} the scan starts after the prefix and stops
                // at the closing quote, returning Bearer a.b.c.
                val bearerIndex = text.indexOf("Bearer ")
                if (bearerIndex >= 0) {
                    val start = bearerIndex + 7
                    val token = text.substring(start, findTokenEnd(text, start))
                    if (isJwtText(token)) {
                        return "Bearer " + token
                    }
                }
                return ""
            }

            // Fast path: the serialized text containing "errno":0, with or without one space after
            // the colon, counts as success. Otherwise the value is normalized and its errno
            // compared with 0, and any exception counts as failure.
            fun responseIsOk(value: Any?): Boolean {
                val text = anyToJsonText(value)
                if (text.indexOf("\"errno\":0") < 0 && text.indexOf("\"errno\": 0") < 0) {
                    try {
                        return numberEquals(parseBackendRes(value).errno, 0)
                    } catch (e: Throwable) {
                        return false
                    }
                }
                return true
            }

            // Tries, in order: the value itself as token text when it is a string, then a token
            // field and then a data field from its JSON, then the whole serialized value. The
            // first non-empty normalized result wins.
            fun extractPlainToken(value: Any?): String {
                if (value == null) {
                    return ""
                }
                try {
                    if (UTSAndroid.`typeof`(value) == "string") {
                        val token = normalizeTokenText(value as String)
                        if (token != "") {
                            return token
                        }
                    }
                } catch (e: Throwable) {}
                val fromToken = normalizeTokenText(extractJsonStringValue(value, "token"))
                if (fromToken != "") {
                    return fromToken
                }
                val fromData = normalizeTokenText(extractJsonStringValue(value, "data"))
                if (fromData != "") {
                    return fromData
                }
                // Serialized JSON contains braces and quotes, so this last step can only succeed
                // through a Bearer prefix found inside the text.
                return normalizeTokenText(anyToJsonText(value))
            }

            // Returns the trimmed string under key only if isValidUserId accepts it; a rejected id
            // gives the same empty result as a missing key.
            fun extractValidJsonUserId(value: Any?, key: String): String {
                val id = extractJsonStringValue(value, key).trim()
                if (isValidUserId(id)) {
                    return id
                }
                return ""
            }

            // Looks for user_id, then userId, then id in the value or its data member; only when
            // none of them is valid is getUserIdFromToken asked with the token.
            fun extractLoginUserId(value: Any?, token: String): String {
                var id = extractValidJsonUserId(value, "user_id")
                if (id == "") {
                    id = extractValidJsonUserId(value, "userId")
                }
                if (id == "") {
                    id = extractValidJsonUserId(value, "id")
                }
                if (id == "") {
                    return getUserIdFromToken(token)
                }
                return id
            }

            // Tries four header names in order, the capitalised spellings before the lowercase
            // ones, since both the object lookup and the text scan in extractJsonStringValue match
            // keys case sensitively.
            fun extractHeaderToken(header: Any?): String {
                var token = extractJsonStringValue(header, "Authorization")
                if (token == "") {
                    token = extractJsonStringValue(header, "authorization")
                }
                if (token == "") {
                    token = extractJsonStringValue(header, "X-Auth-Token")
                }
                if (token == "") {
                    return extractJsonStringValue(header, "x-auth-token")
                }
                return token
            }

            // Reactive form state. phone, code and password are bound to the inputs; sendingCode,
            // loggingIn and passwordLoggingIn block duplicate submits; loginFinished blocks any
            // further login after a success until a new code is requested.
            val phone = ref("")
            val code = ref("")
            val sendingCode = ref(false)
            val loggingIn = ref(false)
            // Seconds left before another code may be requested; shown on the code button and
            // checked by sendCode.
            val countdown = ref<Number>(0)
            // Generation counter for the countdown timer chain: bumping it makes each pending tick
            // of an older chain return without effect.
            val countdownId = ref<Number>(0)
            // Each request flow has its own counter; a callback compares the id it captured with
            // the current value and returns if a newer request has started.
            val sendCodeReqId = ref<Number>(0)
            val smsLoginReqId = ref<Number>(0)
            val loginFinished = ref(false)
            val agreed = ref(false)
            // Either sms or password; decides which input row is rendered and which flow
            // submitLogin runs.
            val loginMode = ref("sms")
            val password = ref("")
            val passwordLoggingIn = ref(false)
            val passwordLoginReqId = ref<Number>(0)

            // Accepts any string of exactly 11 characters; the characters themselves are not
            // checked.
            val isValidPhone = fun(mobile: String): Boolean {
                return mobile != "" && mobile.length == 11
            }

            // Reads a string field from a JSON object or from one of the typed data classes. The
            // JSON lookup is tried first; if that cast or the string cast throws, the key picks
            // which typed class to cast to. An unlisted key or a null typed field gives empty; a
            // cast to the wrong class throws to the caller.
            fun objStringValue(obj: Any?, key: String): String {
                if (obj == null) {
                    return ""
                }
                try {
                    val value = (obj as UTSJSONObject)[key]
                    if (value != null) {
                        return value as String
                    }
                } catch (e: Throwable) {}
                if (key == "userId") {
                    return (obj as LoginUserInfo).userId ?: ""
                }
                if (key == "mobile") {
                    return (obj as LoginUserInfo).mobile ?: ""
                }
                if (key == "nickName") {
                    return (obj as LoginUserInfo).nickName ?: ""
                }
                if (key == "avatarUrl") {
                    return (obj as LoginUserInfo).avatarUrl ?: ""
                }
                if (key == "token") {
                    return (obj as AuthLoginData).token ?: ""
                }
                if (key == "code") {
                    return (obj as SmsCodeResData).code ?: ""
                }
                if (key == "smsCode") {
                    return (obj as SmsCodeResData).smsCode ?: ""
                }
                if (key == "verifyCode") {
                    return (obj as SmsCodeResData).verifyCode ?: ""
                }
                return ""
            }

            // Returns the userInfo member as a JSON object when present, otherwise the userInfo of
            // an AuthLoginData, otherwise the shared defaultUserInfo.
            fun objAnyValue(obj: Any?, key: String): Any {
                var result: Any = defaultUserInfo
                if (obj != null) {
                    try {
                        val value = (obj as UTSJSONObject)[key]
                        if (value != null) {
                            return value as UTSJSONObject
                        }
                    } catch (e: Throwable) {}
                    if (key == "userInfo") {
                        val userInfo = (obj as AuthLoginData).userInfo
                        if (userInfo != null) {
                            result = userInfo
                        }
                    }
                }
                return result
            }

            // Builds the display UserInfo from the response's userInfo: the id is tried under
            // userId, user_id and id, the nickname goes through normalizeDisplayNickName, and an
            // empty avatar becomes the bundled default image.
            fun normalizeUserInfo(data: AuthLoginData): UserInfo {
                val inputMobile = phone.value.trim()
                var userId = objStringValue(data.userInfo, "userId")
                if (!isValidUserId(userId)) {
                    userId = objStringValue(data.userInfo, "user_id")
                }
                if (!isValidUserId(userId)) {
                    userId = objStringValue(data.userInfo, "id")
                }
                // An id that fails isValidUserId is blanked, so finishLogin's later fallbacks take
                // over.
                val safeUserId = if (!isValidUserId(userId)) "" else userId
                val mobile = objStringValue(data.userInfo, "mobile")
                val nickName = objStringValue(data.userInfo, "nickName")
                val avatarUrl = objStringValue(data.userInfo, "avatarUrl")
                val resolvedMobile = if (mobile == "") inputMobile else mobile
                val displayNickName = normalizeDisplayNickName(nickName)
                val displayAvatar = if (avatarUrl == "") "/static/images/ucenter-avatar.png" else avatarUrl
                return UserInfo(safeUserId, displayNickName, displayAvatar)
            }

            // Null gives an empty token with the placeholder user info; otherwise the response is
            // normalized and token, userInfo and user id are all read from its data member.
            fun parseLoginData(raw: Any?): AuthLoginData {
                if (raw == null) {
                    return AuthLoginData("", defaultUserInfo, "")
                }
                val res = parseBackendRes(raw)
                val token = extractPlainToken(res.data)
                val userInfo = objAnyValue(res.data, "userInfo")
                val userId = extractLoginUserId(res.data, token)
                return AuthLoginData(token, userInfo, userId)
            }

            // Closes the loading overlay, then after 120 ms relaunches to the user center; if
            // relaunch fails it tries switchTab to the same page, and if that fails too it
            // switches to the home tab.
            fun goHomeAfterLogin() {
                uni_hideLoading(null)
                setTimeout(fun() {
                    uni_reLaunch(ReLaunchOptions(url = "/pages/ucenter/index/index", fail = fun(failure: ReLaunchFail) {
                        uni_switchTab(SwitchTabOptions(url = "/pages/ucenter/index/index", fail = fun(tabFailure: SwitchTabFail) {
                            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                        }))
                    }))
                }, 120)
            }

            // True when any of the six fields is non-empty; used to skip empty uploads and empty
            // local profiles.
            fun profileHasContent(form: ProfileFormData__2): Boolean {
                return form.nickName != "" || form.avatarUrl != "" || form.phone != "" || form.intro != "" || form.gender != "" || form.birthday != ""
            }

            fun emptyLoginProfileForm(): ProfileFormData__2 {
                return ProfileFormData__2("", "", "", "", "", "")
            }

            // Reads the profileFormData JSON string from storage; each missing field becomes empty
            // and the nickname is normalized. No stored value, an empty one, bad JSON or a field
            // that is not a string all yield the empty form.
            fun readLoginProfileForm(): ProfileFormData__2 {
                val fallback = emptyLoginProfileForm()
                try {
                    val stored = uni_getStorageSync("profileFormData")
                    if (stored != null && stored != "") {
                        val obj = JSON.parse(stored as String) as UTSJSONObject
                        val nickName = obj["nickName"]
                        val avatarUrl = obj["avatarUrl"]
                        val storedPhone = obj["phone"]
                        val intro = obj["intro"]
                        val gender = obj["gender"]
                        val birthday = obj["birthday"]
                        val displayNickName = if (nickName != null) normalizeDisplayNickName(nickName as String) else ""
                        return ProfileFormData__2(
                            displayNickName,
                            if (avatarUrl != null) avatarUrl as String else "",
                            if (storedPhone != null) storedPhone as String else "",
                            if (intro != null) intro as String else "",
                            if (gender != null) gender as String else "",
                            if (birthday != null) birthday as String else ""
                        )
                    }
                } catch (e: Throwable) {}
                return fallback
            }

            // Posts the form to the profile endpoint with intro sent as bio; an empty form sends
            // nothing, and the outcome, success or error, is ignored.
            fun saveLoginProfileToBackend(form: ProfileFormData__2) {
                if (!profileHasContent(form)) {
                    return
                }
                requestPublicText(userProfile, _uO("nickName" to form.nickName, "avatarUrl" to form.avatarUrl, "phone" to form.phone, "bio" to form.intro, "gender" to form.gender, "birthday" to form.birthday), "POST").then(fun(text: String) {}, fun(error: Any?) {})
            }

            // Prefers the server profile; falls back to the locally stored form when the server has none.
            fun syncServerProfileAfterLogin(info: UserInfo, token: String) {
                // An empty id returns before any storage write or request is made.
                if (info.userId == "") {
                    return
                }
                clearLegacyIdentityStorage(info.userId)
                uni_setStorageSync("loginUserId", info.userId)
                val localForm = readLoginProfileForm()
                // Set once the server profile has been applied, so the local fallback run at the
                // end does nothing.
                var serverApplied = false
                // Fallback run after the request settles: the local nickname is used when it
                // normalizes to non-empty, else the login nickname; the local avatar when set,
                // else the login avatar. It then saves the login data and uploads the local form.
                val applyLocalProfile = fun() {
                    if (!serverApplied && profileHasContent(localForm)) {
                        val nickName = resolveDisplayNickName(if (normalizeDisplayNickName(localForm.nickName) != "") localForm.nickName else info.nickName, info.userId)
                        val avatarUrl = if (localForm.avatarUrl != "") safeAvatarUrl(localForm.avatarUrl) else safeAvatarUrl(info.avatarUrl)
                        setLoginData(UserInfo(info.userId, nickName, avatarUrl), token)
                        saveLoginProfileToBackend(localForm)
                    }
                }
                // Both the success and the failure callback end in applyLocalProfile, which does
                // nothing when the server profile was applied or the local form is empty.
                requestPublicText(userProfile, _uO(), "GET").then(fun(text: String) {
                    // A response that is not OK, or one whose six fields are all empty, leaves
                    // serverApplied false, so the local form is used instead.
                    if (!serverApplied && responseIsOk(text)) {
                        var nickName = normalizeDisplayNickName(extractJsonStringValue(text, "nickName"))
                        val avatarUrl = extractJsonStringValue(text, "avatarUrl")
                        val serverPhone = extractJsonStringValue(text, "phone")
                        val bio = extractJsonStringValue(text, "bio")
                        val gender = extractJsonStringValue(text, "gender")
                        val birthday = extractJsonStringValue(text, "birthday")
                        if (nickName != "" || avatarUrl != "" || serverPhone != "" || bio != "" || gender != "" || birthday != "") {
                            serverApplied = true
                            val localNickName = normalizeDisplayNickName(localForm.nickName)
                            val infoNickName = normalizeDisplayNickName(info.nickName)
                            // Nickname precedence: server, then local form, then the one from
                            // login; resolveDisplayNickName then receives the chosen name with the
                            // user id.
                            if (nickName == "") {
                                if (localNickName != "") {
                                    nickName = localNickName
                                } else {
                                    nickName = infoNickName
                                }
                            }
                            val displayNickName = resolveDisplayNickName(nickName, info.userId)
                            val displayAvatar: String
                            // Avatar precedence follows the same order: server, local form, then
                            // login info, each passed through safeAvatarUrl.
                            if (avatarUrl != "") {
                                displayAvatar = safeAvatarUrl(avatarUrl)
                            } else if (localForm.avatarUrl != "") {
                                displayAvatar = safeAvatarUrl(localForm.avatarUrl)
                            } else {
                                displayAvatar = safeAvatarUrl(info.avatarUrl)
                            }
                            // Each remaining field prefers the server value and falls back to the
                            // local form; the server's bio fills the form's intro.
                            val mergedForm = ProfileFormData__2(
                                displayNickName,
                                displayAvatar,
                                if (serverPhone == "") localForm.phone else serverPhone,
                                if (bio == "") localForm.intro else bio,
                                if (gender == "") localForm.gender else gender,
                                if (birthday == "") localForm.birthday else birthday
                            )
                            setLoginData(UserInfo(info.userId, displayNickName, displayAvatar), token)
                            // The merged form is stored whole, then copied into the separate saved
                            // keys. The avatar is always written, while an empty nickname, phone,
                            // intro, gender or birthday leaves its older key as it was.
                            uni_setStorageSync("profileFormData", JSON.stringify(mergedForm))
                            if (displayNickName != "") {
                                uni_setStorageSync("savedUsername", displayNickName)
                            }
                            uni_setStorageSync("savedAvatar", displayAvatar)
                            if (mergedForm.phone != "") {
                                uni_setStorageSync("boundPhone", mergedForm.phone)
                            }
                            if (mergedForm.intro != "") {
                                uni_setStorageSync("savedIntro", mergedForm.intro)
                            }
                            if (mergedForm.gender != "") {
                                uni_setStorageSync("savedGender", mergedForm.gender)
                            }
                            if (mergedForm.birthday != "") {
                                uni_setStorageSync("savedBirthday", mergedForm.birthday)
                            }
                            // Posting the merged result sends local values for fields the server
                            // returned empty.
                            saveLoginProfileToBackend(mergedForm)
                        }
                    }
                    applyLocalProfile()
                }, fun(error: Any?) {
                    applyLocalProfile()
                })
            }

            // Completes a login: it needs a non-empty token, ends the countdown, builds user info
            // from storage and the response, resolves the user id, stores identity and navigates
            // home. An empty token only shows an error and changes no state.
            fun finishLogin(data: AuthLoginData) {
                val token = data.token ?: ""
                if (token == "") {
                    showErrorToast("登录失败，请重新获取验证码")
                    return
                }
                // Set before any further work, so a repeated tap on login is ignored; bumping
                // countdownId ends the running countdown chain.
                loginFinished.value = true
                loggingIn.value = false
                countdownId.value = countdownId.value + 1
                countdown.value = 0
                // Fallback nickname and avatar, used only if normalizeUserInfo throws: the saved
                // username and avatar keys first, each overridden by a non-empty profileFormData
                // value.
                var avatarUrl = "/static/images/ucenter-avatar.png"
                var nickName = ""
                try {
                    val savedName = uni_getStorageSync("savedUsername")
                    nickName = if (savedName != null && savedName != "") normalizeDisplayNickName(savedName as String) else ""
                    val savedAvatar = uni_getStorageSync("savedAvatar")
                    if (savedAvatar != null && savedAvatar != "") {
                        avatarUrl = savedAvatar as String
                    }
                } catch (e: Throwable) {}
                try {
                    val stored = uni_getStorageSync("profileFormData")
                    if (stored != null && stored != "") {
                        val obj = JSON.parse(stored as String) as UTSJSONObject
                        val storedNickName = obj["nickName"]
                        if (storedNickName != null && normalizeDisplayNickName(storedNickName as String) != "") {
                            nickName = normalizeDisplayNickName(storedNickName as String)
                        }
                        val storedAvatar = obj["avatarUrl"]
                        if (storedAvatar != null && (storedAvatar as String) != "") {
                            avatarUrl = storedAvatar as String
                        }
                    }
                } catch (e: Throwable) {}
                // When normalizeUserInfo succeeds its result replaces this whole object, stored
                // nickname and avatar included; the stored values remain only when it throws, as
                // when userInfo is a JSON object that lacks userId.
                var info = UserInfo("", nickName, avatarUrl)
                try {
                    info = normalizeUserInfo(data)
                } catch (e: Throwable) {}
                // The id carried in AuthLoginData is used only when userInfo gave none and it
                // passes isValidUserId.
                val explicitUserId = data.userId ?: ""
                if (info.userId == "" && isValidUserId(explicitUserId)) {
                    info.userId = explicitUserId.trim()
                }
                // The typed number is stored under three mobile keys, copied to boundPhone only
                // when that is empty, and into the stored profile form only when its phone is
                // empty, so existing values are kept.
                val mobile = phone.value.trim()
                if (mobile != "") {
                    uni_setStorageSync("loginMobile", mobile)
                    uni_setStorageSync("registeredMobile", mobile)
                    uni_setStorageSync("registeredPhone", mobile)
                    try {
                        val boundPhone = uni_getStorageSync("boundPhone")
                        if (boundPhone == null || boundPhone == "") {
                            uni_setStorageSync("boundPhone", mobile)
                        }
                        val form = readLoginProfileForm()
                        if (form.phone == "") {
                            form.phone = mobile
                            uni_setStorageSync("profileFormData", JSON.stringify(form))
                        }
                    } catch (e: Throwable) {}
                }
                // Id fallbacks in order: the token via getUserIdFromToken, then getLoginUserId;
                // the token is written to storage first so it is present when getLoginUserId runs.
                if (info.userId == "") {
                    info.userId = getUserIdFromToken(token)
                }
                if (info.userId == "") {
                    uni_setStorageSync("token", token)
                    info.userId = getLoginUserId()
                }
                // Every fallback failed: log which sources were present, as booleans plus the
                // token length, clear both login flags and stop without storing identity or
                // navigating.
                if (info.userId == "") {
                    var infoUserId = ""
                    try {
                        infoUserId = objStringValue(data.userInfo, "userId")
                        if (infoUserId == "") {
                            infoUserId = objStringValue(data.userInfo, "user_id")
                        }
                    } catch (e: Throwable) {}
                    val tokenUserId = getUserIdFromToken(token)
                    console.error("[auth-identity] missing user id: explicit=" + (explicitUserId != "") + ", userInfo=" + (infoUserId != "") + ", token=" + (token != "") + ", tokenUserId=" + (tokenUserId != "") + ", tokenLength=" + token.length)
                    uni_hideLoading(null)
                    loggingIn.value = false
                    passwordLoggingIn.value = false
                    showErrorToast("登录响应缺少用户ID")
                    return
                }
                // Older identity keys are cleared for this id before loginUserId and the login
                // data are written; the profile sync then starts in the background and navigation
                // begins without waiting for it.
                clearLegacyIdentityStorage(info.userId)
                uni_setStorageSync("loginUserId", info.userId)
                setLoginData(info, token)
                syncServerProfileAfterLogin(info, token)
                goHomeAfterLogin()
            }

            // Same token check as finishLogin, but reading a BackendRes's data; token, userInfo
            // and user id are then handed to finishLogin.
            fun finishLoginFromBackendRes(res: BackendRes) {
                val token = extractPlainToken(res.data)
                if (token == "") {
                    showErrorToast("登录失败，请重新获取验证码")
                    return
                }
                val userInfo = objAnyValue(res.data, "userInfo")
                val userId = extractLoginUserId(res.data, token)
                finishLogin(AuthLoginData(token, userInfo, userId))
            }

            // Tries three readings of a response in turn: a token anywhere in the raw value, then
            // the data of the normalized response, then, when errno is 0, that data through
            // finishLoginFromBackendRes. Otherwise it shows the backend message or a
            // wrong-or-expired-code message; any exception shows the generic failure toast.
            fun finishLoginFromResponseData(raw: Any?) {
                try {
                    val token = extractPlainToken(raw)
                    if (token != "") {
                        val userId = extractLoginUserId(raw, token)
                        finishLogin(AuthLoginData(token, defaultUserInfo, userId))
                        return
                    }
                    val loginData = parseLoginData(raw)
                    if (loginData.token != "") {
                        finishLogin(loginData)
                        return
                    }
                    val res = parseBackendRes(raw)
                    if (numberEquals(res.errno, 0)) {
                        finishLoginFromBackendRes(res)
                        return
                    }
                    showErrorToast(if (res.errmsg != "") res.errmsg else "验证码错误或已过期")
                    return
                } catch (e: Throwable) {
                    showErrorToast("登录失败，请重新获取验证码")
                    return
                }
            }

            val toggleAgree = fun() {
                agreed.value = !agreed.value
            }
            // type is appended to the query unencoded; the page passes service, privacy or
            // license.
            val openAgreement = fun(type: String) {
                uni_navigateTo(NavigateToOptions(url = "/pages/auth/agreement/agreement?type=" + type))
            }
            // Goes to the previous page; if navigateBack fails, as when there is none, it switches
            // to the home tab.
            val goBack = fun() {
                uni_navigateBack(NavigateBackOptions(fail = fun(failure: NavigateBackFail) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }))
            }
            val showHelp = fun() {
                uni_showToast(ShowToastOptions(title = "请联系客服获取帮助", icon = "none"))
            }
            // Any value other than password switches to password, so the mode always ends as one
            // of the two.
            val switchLoginMode = fun() {
                if (loginMode.value == "password") {
                    loginMode.value = "sms"
                } else {
                    loginMode.value = "password"
                }
            }

            // Returns the backend errmsg when non-empty, else the fallback; through
            // normalizeBackendRes a plain non-JSON string becomes its own message.
            fun getResponseMessage(raw: Any?, fallback: String): String {
                val res = parseBackendRes(raw)
                if (res.errmsg != "") {
                    return res.errmsg
                }
                return fallback
            }

            // A countdown stops as soon as countdownId moves on.
            fun runSmsCountdown(id: Number) {
                // Called to start the chain and again after each tick; checking the id before
                // scheduling keeps a stale chain from queueing another timer.
                if (!numberEquals(id, countdownId.value)) {
                    return
                }
                if (countdown.value <= 0) {
                    countdown.value = 0
                    return
                }
                // The checks are repeated inside the timer because countdownId or countdown may
                // change during the one-second wait. Example: starting from 60, sixty ticks bring
                // it to 0 and the next call ends the chain.
                setTimeout(fun() {
                    if (!numberEquals(id, countdownId.value)) {
                        return
                    }
                    if (countdown.value <= 0) {
                        countdown.value = 0
                        return
                    }
                    countdown.value = countdown.value - 1
                    runSmsCountdown(id)
                }, 1000)
            }

            // Bumping the id first orphans any chain still running, so two chains never decrement
            // the counter together.
            fun startSmsCountdown() {
                countdownId.value = countdownId.value + 1
                countdown.value = 60
                runSmsCountdown(countdownId.value)
            }

            // Bumping the id cancels the pending tick; resetting to 0 unlocks the code button at
            // once.
            fun stopSmsCountdown() {
                countdownId.value = countdownId.value + 1
                countdown.value = 0
            }

            // Returns a string unchanged, otherwise the first non-empty of the code, smsCode and
            // verifyCode fields.
            fun extractSmsCode(data: Any?): String {
                if (data == null) {
                    return ""
                }
                if (UTSAndroid.`typeof`(data) == "string") {
                    return data as String
                }
                val smsCode = objStringValue(data, "code")
                if (smsCode != "") {
                    return smsCode
                }
                val smsCodeAlt = objStringValue(data, "smsCode")
                if (smsCodeAlt != "") {
                    return smsCodeAlt
                }
                val verifyCode = objStringValue(data, "verifyCode")
                if (verifyCode != "") {
                    return verifyCode
                }
                return ""
            }

            // Validates the phone, ignores taps while a send is in flight or the countdown runs,
            // and starts the 60-second countdown before the request so the button locks at once;
            // every failure path stops it again.
            val sendCode = fun() {
                val mobile = phone.value.trim()
                if (!isValidPhone(mobile)) {
                    showErrorToast("请输入正确的手机号")
                    return
                }
                if (sendingCode.value || countdown.value > 0) {
                    return
                }
                val reqId = sendCodeReqId.value + 1
                sendCodeReqId.value = reqId
                sendingCode.value = true
                // Requesting a new code re-enables login after an earlier finished one.
                loginFinished.value = false
                startSmsCountdown()
                uni_request<Any>(RequestOptions(url = authSmsCode, data = _uO("mobile" to mobile), header = _uO("Content-Type" to "application/json"), method = "POST", timeout = 30000, success = fun(res: RequestSuccess<Any>) {
                    // Ignore responses of superseded requests.
                    if (!numberEquals(sendCodeReqId.value, reqId)) {
                        return
                    }
                    sendingCode.value = false
                    val statusCode = res.statusCode
                    var body: Any = _uO()
                    val resData = res.data
                    if (resData != null) {
                        body = resData
                    }
                    // A status other than 200 is a failure whatever the body says.
                    if (!numberEquals(statusCode, 200)) {
                        stopSmsCountdown()
                        showErrorToast("验证码发送失败，请稍后重试")
                        return
                    }
                    // A code returned in the body is filled into the input; the first non-empty of
                    // code, smsCode and verifyCode is used.
                    var smsCode = extractJsonStringValue(body, "code")
                    val smsCodeAlt = extractJsonStringValue(body, "smsCode")
                    val verifyCode = extractJsonStringValue(body, "verifyCode")
                    if (smsCode == "") {
                        if (smsCodeAlt != "") {
                            smsCode = smsCodeAlt
                        } else {
                            smsCode = verifyCode
                        }
                    }
                    if (smsCode != "") {
                        code.value = smsCode
                        showSuccessToast("验证码已发送")
                        return
                    }
                    // With no code in the body, success is judged by errno: first the text match
                    // in responseIsOk, then a full parse whose data may still hold a code.
                    if (responseIsOk(body)) {
                        showSuccessToast("验证码已发送")
                        return
                    }
                    val backendRes = parseBackendRes(body)
                    if (numberEquals(backendRes.errno, 0)) {
                        val resCode = extractSmsCode(backendRes.data)
                        if (resCode != "") {
                            code.value = resCode
                        }
                        showSuccessToast("验证码已发送")
                    } else {
                        // A backend rejection stops the countdown so the user can retry at once,
                        // and shows the backend message if there is one.
                        stopSmsCountdown()
                        showErrorToast(getResponseMessage(backendRes, "验证码发送失败，请稍后重试"))
                    }
                }, fail = fun(failure: RequestFail) {
                    if (!numberEquals(sendCodeReqId.value, reqId)) {
                        return
                    }
                    sendingCode.value = false
                    stopSmsCountdown()
                    showErrorToast("验证码发送失败，请稍后重试")
                }))
            }

            // Validates the phone, a 6-character code and agreement to the terms, then ignores the
            // tap while a login runs or after one has finished.
            val smsLogin = fun() {
                val mobile = phone.value.trim()
                val smsCode = code.value.trim()
                if (!isValidPhone(mobile)) {
                    showErrorToast("请输入正确的手机号")
                    return
                }
                if (smsCode.length != 6) {
                    showErrorToast("请输入6位验证码")
                    return
                }
                if (!agreed.value) {
                    showErrorToast("请先阅读并同意相关协议")
                    return
                }
                if (loggingIn.value || loginFinished.value) {
                    return
                }
                val reqId = smsLoginReqId.value + 1
                smsLoginReqId.value = reqId
                loggingIn.value = true
                uni_showLoading(ShowLoadingOptions(title = "登录中..."))
                // dataType and responseType text keep the body as a raw string for the token
                // parsers; the code is sent under both smsCode and code.
                uni_request<Any>(RequestOptions(url = authSmsLoginToken, data = _uO("mobile" to mobile, "smsCode" to smsCode, "code" to smsCode), header = _uO("Content-Type" to "application/json"), method = "POST", timeout = 30000, dataType = "text", responseType = "text", success = fun(res: RequestSuccess<Any>) {
                    if (!numberEquals(smsLoginReqId.value, reqId)) {
                        return
                    }
                    uni_hideLoading(null)
                    loggingIn.value = false
                    val statusCode = res.statusCode
                    val resData = res.data
                    val body: Any = if (resData != null) resData else ""
                    // Headers are kept as a second token source for when the body carries none.
                    var header: Any = _uO()
                    val resHeader = res.header
                    if (resHeader != null) {
                        header = resHeader
                    }
                    if (!numberEquals(statusCode, 200)) {
                        showErrorToast("验证码登录失败，请稍后重试")
                        return
                    }
                    var token = extractPlainToken(body)
                    if (token == "") {
                        token = extractHeaderToken(header)
                    }
                    // A token from body or headers goes straight to finishLogin with the
                    // placeholder user info, so the user id can only come from the token here or
                    // from finishLogin's fallbacks.
                    if (token != "") {
                        val userId = getUserIdFromToken(token)
                        finishLogin(AuthLoginData(token, defaultUserInfo, userId))
                        return
                    }
                    // No token yet: the fuller parse in finishLoginFromResponseData decides
                    // between success and the error shown.
                    finishLoginFromResponseData(body)
                }, fail = fun(failure: RequestFail) {
                    if (!numberEquals(smsLoginReqId.value, reqId)) {
                        return
                    }
                    uni_hideLoading(null)
                    loggingIn.value = false
                    showErrorToast("验证码登录失败，请稍后重试")
                }))
            }

            // Same guards as smsLogin but with a password of at least 6 characters; it has its own
            // in-flight flag and request id, while loginFinished is shared by both flows.
            val passwordLogin = fun() {
                val mobile = phone.value.trim()
                val pwd = password.value
                if (!isValidPhone(mobile)) {
                    showErrorToast("请输入正确的手机号")
                    return
                }
                if (pwd == "" || pwd.length < 6) {
                    showErrorToast("请输入至少6位密码")
                    return
                }
                if (!agreed.value) {
                    showErrorToast("请先阅读并同意相关协议")
                    return
                }
                if (passwordLoggingIn.value || loginFinished.value) {
                    return
                }
                val reqId = passwordLoginReqId.value + 1
                passwordLoginReqId.value = reqId
                passwordLoggingIn.value = true
                uni_showLoading(ShowLoadingOptions(title = "登录中..."))
                // The result is expected to be a BackendRes; if that cast throws, the raw result
                // goes to finishLoginFromResponseData instead.
                request(authLogin, _uO("mobile" to mobile, "password" to pwd), "POST").then(fun(result: Any?) {
                    if (!numberEquals(passwordLoginReqId.value, reqId)) {
                        return
                    }
                    uni_hideLoading(null)
                    passwordLoggingIn.value = false
                    try {
                        val res = result as BackendRes
                        if (numberEquals(res.errno, 0)) {
                            // The whole BackendRes, not only its data, is passed on; the
                            // extractors look at its top level first and then inside data.
                            finishLoginFromResponseData(res)
                        } else {
                            showErrorToast(if (res.errmsg != "") res.errmsg else "手机号或密码错误")
                        }
                    } catch (e: Throwable) {
                        finishLoginFromResponseData(result)
                    }
                }, fun(error: Any?) {
                    if (!numberEquals(passwordLoginReqId.value, reqId)) {
                        return
                    }
                    uni_hideLoading(null)
                    passwordLoggingIn.value = false
                    showErrorToast("手机号或密码错误")
                })
            }

            // The single login button dispatches on loginMode.
            val submitLogin = fun() {
                if (loginMode.value == "password") {
                    passwordLogin()
                } else {
                    smsLogin()
                }
            }

            // Render function; refs are read through unref so that changes to them re-render the
            // page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "top-bar"), _uA(
                        _cE("view", _uM("class" to "close-btn", "onClick" to goBack), _uA(
                            _cE("view", _uM("class" to "close-line close-line-left")),
                            _cE("view", _uM("class" to "close-line close-line-right"))
                        )),
                        _cE("text", _uM("class" to "help-text", "onClick" to showHelp), "帮助")
                    )),
                    _cE("view", _uM("class" to "brand-area"), _uA(
                        _cE("image", _uM("class" to "brand-logo", "src" to "/static/logo.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "welcome-title"), "欢迎来到示例")
                    )),
                    _cE("view", _uM("class" to "form-card"), _uA(
                        _cE("view", _uM("class" to "phone-row"), _uA(
                            _cE("text", _uM("class" to "country-code"), "+86"),
                            _cE("input", _uM("class" to "phone-input", "modelValue" to unref(phone), "onInput" to fun(event: UniInputEvent) {
                                // Each keystroke writes the input's current value into phone.
                                trySetRefValue(phone, event.detail.value)
                            }, "placeholder" to "请输入手机号", "placeholder-class" to "input-placeholder", "type" to "number", "maxlength" to "11"), null, 40, _uA("modelValue"))
                        )),
                        if (unref(loginMode) == "sms") {
                            // Rendered only in sms mode; keys 0 and 1 keep the two code-row
                            // variants apart when loginMode flips.
                            _cE("view", _uM("key" to 0, "class" to "code-row"), _uA(
                                _cE("input", _uM("class" to "code-input", "modelValue" to unref(code), "onInput" to fun(event: UniInputEvent) {
                                    trySetRefValue(code, event.detail.value)
                                }, "placeholder" to "输入验证码", "placeholder-class" to "input-placeholder", "type" to "text", "maxlength" to "6"), null, 40, _uA("modelValue")),
                                _cE("text", _uM("class" to "code-btn", "onClick" to sendCode), _tD(if (unref(countdown) > 0) unref(countdown) + "秒后重发" else if (unref(sendingCode)) "发送中" else "获取验证码"), 1)
                            ))
                        } else {
                            // Comment placeholder standing in for the branch that is not rendered.
                            _cC("v-if", true)
                        },
                        if (unref(loginMode) == "password") {
                            // Rendered only in password mode; its right-hand label has no click
                            // handler, unlike the code button.
                            _cE("view", _uM("key" to 1, "class" to "code-row"), _uA(
                                _cE("input", _uM("class" to "code-input", "modelValue" to unref(password), "onInput" to fun(event: UniInputEvent) {
                                    trySetRefValue(password, event.detail.value)
                                }, "placeholder" to "请输入密码", "placeholder-class" to "input-placeholder", "password" to true, "maxlength" to "32"), null, 40, _uA("modelValue")),
                                _cE("text", _uM("class" to "code-btn"), "密码登录")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(_uA("form-btn", _uM("form-btn-disabled" to (!unref(agreed) || unref(loggingIn) || unref(passwordLoggingIn))))), "onClick" to submitLogin), _uA(
                            _cE("text", null, "登录")
                        ), 2),
                        _cE("view", _uM("class" to "agreement-row"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("agreement-check", _uM("agreement-check-active" to unref(agreed)))), "onClick" to toggleAgree), _uA(
                                if (isTrue(unref(agreed))) {
                                    // Check mark shown only while agreed is true.
                                    _cE("text", _uM("key" to 0, "class" to "agreement-mark"), "√")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2),
                            _cE("text", _uM("class" to "agreement-text"), _uA(
                                _cE("text", _uM("class" to "agreement-prefix"), "您已阅读并同意"),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to fun() {
                                    openAgreement("service")
                                }), "《示例用户服务协议》", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to fun() {
                                    openAgreement("privacy")
                                }), "《隐私政策》", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to fun() {
                                    openAgreement("license")
                                }), "《软件许可协议》", 8, _uA("onClick"))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "other-login-area"), _uA(
                        _cE("view", _uM("class" to "divider-row"), _uA(
                            _cE("view", _uM("class" to "divider-line")),
                            _cE("text", _uM("class" to "divider-text"), "其他登录方式"),
                            _cE("view", _uM("class" to "divider-line"))
                        )),
                        _cE("view", _uM("class" to "social-row"), _uA(
                            _cE("view", _uM("class" to "social-item", "onClick" to switchLoginMode), _uA(
                                _cE("view", _uM("class" to "social-circle account-icon"), _uA(
                                    _cE("view", _uM("class" to "lock-body")),
                                    _cE("view", _uM("class" to "lock-shackle"))
                                ))
                            ))
                        ))
                    ))
                ))
            }
        }
        // Normalized from styles0 once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Getter that builds a new map from class name to style properties on each read; lengths
        // are in rpx.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "78rpx", "paddingBottom" to 0, "paddingLeft" to "78rpx", "boxSizing" to "border-box", "position" to "relative", "overflow" to "hidden")),
                    "top-bar" to _pS(_uM("width" to "100%", "height" to "128rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "space-between", "paddingBottom" to "16rpx", "boxSizing" to "border-box")),
                    "close-btn" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "position" to "relative")),
                    "close-line" to _pS(_uM("position" to "absolute", "left" to "5rpx", "top" to "22rpx", "width" to "38rpx", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#111111", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx")),
                    "close-line-left" to _pS(_uM("transform" to "rotate(45deg)")),
                    "close-line-right" to _pS(_uM("transform" to "rotate(-45deg)")),
                    "help-text" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "56rpx", "fontWeight" to 400)),
                    "brand-area" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to "190rpx", "marginBottom" to "86rpx")),
                    "brand-logo" to _pS(_uM("width" to "156rpx", "height" to "92rpx", "marginBottom" to "24rpx")),
                    "welcome-title" to _pS(_uM("color" to "#111111", "fontSize" to "46rpx", "lineHeight" to "64rpx", "fontWeight" to 700)),
                    "form-card" to _pS(_uM("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "boxSizing" to "border-box")),
                    "phone-row" to _pS(_uM("width" to "100%", "height" to "86rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#ededed", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")),
                    "country-code" to _pS(_uM("color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "86rpx", "fontWeight" to 700, "marginRight" to "18rpx", "flexShrink" to 0)),
                    "phone-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "86rpx", "color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "86rpx")),
                    "input-placeholder" to _pS(_uM("color" to "#c6c6c6", "fontSize" to "32rpx")),
                    "code-row" to _pS(_uM("width" to "100%", "height" to "86rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#ededed", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box", "marginBottom" to "36rpx")),
                    "code-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "86rpx", "color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "86rpx")),
                    "code-btn" to _pS(_uM("minWidth" to "180rpx", "height" to "86rpx", "color" to "#6f6f6f", "textAlign" to "right", "lineHeight" to "86rpx", "fontSize" to "28rpx", "fontWeight" to 400, "flexShrink" to 0)),
                    "form-btn" to _pS(_uM("width" to "100%", "height" to "96rpx", "backgroundImage" to "none", "backgroundColor" to "#d7bf00", "color" to "#6b5b00", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "textAlign" to "center", "lineHeight" to "96rpx", "fontSize" to "34rpx", "fontWeight" to 700, "marginBottom" to "28rpx")),
                    "form-btn-disabled" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#d7bf00", "color" to "#6b5b00", "opacity" to 1)),
                    "agreement-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to 0, "marginRight" to 0, "marginBottom" to "82rpx", "marginLeft" to 0)),
                    "agreement-check" to _pS(_uM("width" to "34rpx", "height" to "34rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#9b9b9b", "borderRightColor" to "#9b9b9b", "borderBottomColor" to "#9b9b9b", "borderLeftColor" to "#9b9b9b", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginTop" to "4rpx", "marginRight" to "14rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "boxSizing" to "border-box")),
                    "agreement-check-active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#d7bf00", "borderTopColor" to "#d7bf00", "borderRightColor" to "#d7bf00", "borderBottomColor" to "#d7bf00", "borderLeftColor" to "#d7bf00")),
                    "agreement-mark" to _pS(_uM("color" to "#111111", "fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 700)),
                    "agreement-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#8d8d8d", "fontSize" to "24rpx", "lineHeight" to "36rpx")),
                    "agreement-prefix" to _pS(_uM("color" to "#8d8d8d", "fontSize" to "24rpx", "lineHeight" to "36rpx", "fontWeight" to 400)),
                    "agreement-link" to _pS(_uM("color" to "#111111", "fontSize" to "24rpx", "lineHeight" to "36rpx", "fontWeight" to 400)),
                    "other-login-area" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "divider-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "44rpx")),
                    "divider-line" to _pS(_uM("width" to "72rpx", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#ededed")),
                    "divider-text" to _pS(_uM("paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "fontSize" to "28rpx", "color" to "#8d8d8d", "lineHeight" to "36rpx")),
                    "social-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "64rpx", "paddingBottom" to 0, "paddingLeft" to "64rpx", "boxSizing" to "border-box")),
                    "social-item" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)),
                    "social-circle" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.72)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 0 18rpx rgba(0,0,0,0.05)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "boxSizing" to "border-box")),
                    "account-icon" to _pS(_uM("position" to "relative")),
                    "lock-body" to _pS(_uM("width" to "32rpx", "height" to "30rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to "5rpx", "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333", "boxSizing" to "border-box", "marginTop" to "16rpx")),
                    "lock-shackle" to _pS(_uM("position" to "absolute", "left" to "33rpx", "top" to "26rpx", "width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to 0, "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333", "boxSizing" to "border-box"))
                )
            }
        // Component options with no props, emits, injected values or child components; with
        // inheritAttrs true, attributes that are not props fall through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

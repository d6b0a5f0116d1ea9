/*
 * Implements a profile-editing page whose setup keeps six string fields in one reactive form
 * object and renders them as tappable cells, with a Save button at the bottom. Each time the page
 * is loaded or shown, loadProfile fills the form from several storage keys. Only on the first call
 * does it also fetch the profile from the server, then merges what comes back or pushes the local
 * fields up. Saving POSTs all six fields, merges any values in the response back into the form,
 * and writes the form to storage. The avatar cell picks one image, uploads it, pulls a URL out of
 * the stringified upload result by substring search, and then saves locally and remotely.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A Page subclass whose companion object holds the setup function, the style tables and empty
 * component options; the constructor only forwards to Page.
 */
open class GenPagesUcenterProfileProfile : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Setup runs once per page instance and returns the render function. Every closure below
        // shares formData, savedUserId and hasLoaded, so a change made by one handler is seen by
        // all the others and by the next render.
        var setup: (__props: GenPagesUcenterProfileProfile) -> Any? = fun(__props: GenPagesUcenterProfileProfile): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterProfileProfile
            val _cache = __ins.renderCache
            // Read once per setup and used in three places: as the image fallback in render, in
            // the onError handler, and in loadProfile to tell a placeholder avatar apart from a
            // real one.
            val defaultAvatar = getDefaultAvatarImage()
            // Every field starts as an empty string, and across this page an empty string is what
            // marks a field as not set.
            val formData = ref<ProfileFormData>(ProfileFormData("", "", "", "", "", ""))
            // Caches the user id found by loadProfile; while it is empty, ensureUserId falls back
            // to asking getLoginUserId.
            val savedUserId = ref("")
            // Stays false until the first loadProfile finishes its storage reads, so the remote
            // GET is sent once per page instance.
            val hasLoaded = ref(false)
            // Bound to the avatar image's onError, so a URL that fails to load is replaced by
            // defaultAvatar in the form, and that value is then saved by the next save.
            val handleAvatarError = fun(){
                formData.value.avatarUrl = defaultAvatar
            }
            // Prefers the cached id. The fallback result is not stored, so getLoginUserId is asked
            // again on every call until loadProfile fills savedUserId.
            val ensureUserId = fun(): String {
                if (savedUserId.value != "") {
                    return savedUserId.value
                }

                return getLoginUserId()
            }
            // Persists the form to storage. With a login token, the user info goes through
            // setLoginData; without one, it is written straight to "userInfo".
            val saveLocalProfile = fun(){
                val token = (uni_getStorageSync("token") as String?) ?: ""
                val userId = ensureUserId()
                // The form's nickname is overwritten with the resolved name, so what is shown and
                // what is stored stay the same.
                val displayNickName = resolveDisplayNickName(formData.value.nickName, userId)
                formData.value.nickName = displayNickName
                // When the resolved name is empty, a fixed placeholder name is stored in the user
                // info, while the form field itself stays empty.
                val userInfo = UserInfo(userId = userId, nickName = if (displayNickName != "") {
                    displayNickName
                } else {
                    "用户"
                }, avatarUrl = safeAvatarUrl(formData.value.avatarUrl))
                if (token != "") {
                    setLoginData(userInfo, token)
                } else {
                    uni_setStorageSync("userInfo", JSON.stringify(userInfo) as String)
                }
                // The per-field keys are written only for non-empty values, so an empty field
                // leaves whatever that key held before untouched.
                if (displayNickName != "") {
                    uni_setStorageSync("savedUsername", displayNickName as Any?)
                }
                if (formData.value.phone != "") {
                    uni_setStorageSync("boundPhone", formData.value.phone as Any?)
                }
                if (formData.value.avatarUrl != "") {
                    uni_setStorageSync("savedAvatar", formData.value.avatarUrl as Any?)
                }
                if (formData.value.intro != "") {
                    uni_setStorageSync("savedIntro", formData.value.intro as Any?)
                }
                if (formData.value.gender != "") {
                    uni_setStorageSync("savedGender", formData.value.gender as Any?)
                }
                if (formData.value.birthday != "") {
                    uni_setStorageSync("savedBirthday", formData.value.birthday as Any?)
                }
                // The snapshot is written on every call and holds all six fields, including empty
                // ones, which is what loadProfile reads back first.
                uni_setStorageSync("profileFormData", JSON.stringify(formData.value) as String)
            }
            // Checks only whether any field has content, not whether it differs from stored or
            // remote data. For example, a form whose only filled field is gender returns true,
            // while a nickname of just spaces does not count.
            val hasProfileChanges = fun(): Boolean {
                return formData.value.nickName.trim() != "" || formData.value.avatarUrl != "" || formData.value.phone != "" || formData.value.intro != "" || formData.value.gender != "" || formData.value.birthday != ""
            }
            // A plain substring test on the raw text, with or without a space after the colon,
            // with no JSON parsing. For example, {"errno":0,"data":{}} passes, and a matching
            // "errno" anywhere in the text would also count.
            val isApiSuccess = fun(response: String): Boolean {
                return response.indexOf("\"errno\":0") >= 0 || response.indexOf("\"errno\": 0") >= 0
            }
            // Returns false when the response fails isApiSuccess or all six values read from it
            // are empty. Otherwise it copies only the non-empty values into the form, persists the
            // result, and returns true.
            val applyRemoteUserInfo = fun(response: String): Boolean {
                if (!isApiSuccess(response)) {
                    return false
                }
                // Each value is read from the first occurrence of its key. The intro field is
                // filled from the "bio" key, matching the request bodies below.
                val remoteNickName = resolveDisplayNickName(readJsonStringAt(response, "nickName", 0), ensureUserId())
                val remoteAvatar = readJsonStringAt(response, "avatarUrl", 0)
                val remotePhone = readJsonStringAt(response, "phone", 0)
                val remoteIntro = readJsonStringAt(response, "bio", 0)
                val remoteGender = readJsonStringAt(response, "gender", 0)
                val remoteBirthday = readJsonStringAt(response, "birthday", 0)
                if (remoteNickName == "" && remoteAvatar == "" && remotePhone == "" && remoteIntro == "" && remoteGender == "" && remoteBirthday == "") {
                    return false
                }
                if (remoteNickName != "") {
                    formData.value.nickName = remoteNickName
                }
                if (remoteAvatar != "") {
                    formData.value.avatarUrl = safeAvatarUrl(remoteAvatar)
                }
                if (remotePhone != "") {
                    formData.value.phone = remotePhone
                }
                if (remoteIntro != "") {
                    formData.value.intro = remoteIntro
                }
                if (remoteGender != "") {
                    formData.value.gender = remoteGender
                }
                if (remoteBirthday != "") {
                    formData.value.birthday = remoteBirthday
                }
                saveLocalProfile()
                return true
            }
            // Sends the form to the server only when a user id is known and at least one field has
            // content. A successful response is merged back, and a rejected request is ignored
            // without any message.
            val autoSyncProfile = fun(){
                val userId = ensureUserId()
                if (userId == "" || !hasProfileChanges()) {
                    return
                }
                // The POST body uses the same keys and values as saveProfile; the server's reply
                // goes through applyRemoteUserInfo, which may overwrite form fields.
                requestPublicText(getUserProfile(), _uO("nickName" to resolveDisplayNickName(formData.value.nickName, userId), "avatarUrl" to formData.value.avatarUrl, "phone" to formData.value.phone, "bio" to formData.value.intro, "gender" to formData.value.gender, "birthday" to formData.value.birthday), "POST").then(fun(response){
                    applyRemoteUserInfo(response)
                }, fun(_: Any?){
                })
            }
            // Unlike autoSyncProfile, this POST is sent without checking the user id or the form
            // content. The user sees a toast for success, an error reply or a failed request.
            val saveProfile = fun(shouldGoProfile: Boolean){
                val userId = ensureUserId()
                requestPublicText(getUserProfile(), _uO("nickName" to resolveDisplayNickName(formData.value.nickName, userId), "avatarUrl" to formData.value.avatarUrl, "phone" to formData.value.phone, "bio" to formData.value.intro, "gender" to formData.value.gender, "birthday" to formData.value.birthday), "POST").then(fun(response){
                    if (isApiSuccess(response)) {
                        // When the reply passes isApiSuccess but carries no profile values, the
                        // local form is saved anyway, so storage matches what the user submitted.
                        if (!applyRemoteUserInfo(response)) {
                            saveLocalProfile()
                        }
                        showSuccessToast("保存成功")
                        if (shouldGoProfile) {
                            // The back navigation is delayed 800 ms and only happens when
                            // shouldGoProfile is true; the avatar flow passes false so the user
                            // stays on this page.
                            setTimeout(fun(){
                                uni_navigateBack(null)
                            }, 800)
                        }
                    } else {
                        showErrorToast("保存失败")
                    }
                }, fun(_: Any?){
                    showErrorToast("保存失败，请重试")
                })
            }
            // Builds the form in layers: the "userInfo" entry first, then the profileFormData
            // snapshot, then the per-field keys only for fields still blank, then a default phone,
            // and finally, once per page, the server copy.
            val loadProfile = fun(){
                try {
                    val userInfoJson = uni_getStorageSync("userInfo")
                    if (userInfoJson != null && userInfoJson != "") {
                        // A missing or unparsable entry is swallowed by the catch, so the page
                        // still opens with whatever the later steps can supply.
                        val userInfo = JSON.parse(userInfoJson as String) as UserInfo
                        savedUserId.value = getLoginUserId()
                        formData.value.nickName = resolveDisplayNickName(userInfo.nickName ?: "", savedUserId.value)
                        // A null stored avatar becomes defaultAvatar here, which is why the
                        // savedAvatar step further down also treats defaultAvatar as blank.
                        formData.value.avatarUrl = safeAvatarUrl(userInfo.avatarUrl ?: defaultAvatar)
                    }
                } catch (e: Throwable) {
                }
                // Covers the cases where "userInfo" was missing or failed to parse before
                // savedUserId was set.
                if (savedUserId.value == "") {
                    savedUserId.value = getLoginUserId()
                }
                try {
                    val formDataJson = uni_getStorageSync("profileFormData")
                    if (formDataJson != null && formDataJson != "") {
                        val savedData = JSON.parse(formDataJson as String) as ProfileFormData
                        // The stored nickname goes through normalizeDisplayNickName, and an empty
                        // result keeps the name taken from "userInfo".
                        val savedNickName = normalizeDisplayNickName(savedData.nickName ?: "")
                        val savedAvatar = savedData.avatarUrl ?: ""
                        if (savedNickName != "") {
                            formData.value.nickName = savedNickName
                        }
                        if (savedAvatar != "") {
                            formData.value.avatarUrl = safeAvatarUrl(savedAvatar)
                        }
                        // These four fields are overwritten from the snapshot, even with empty
                        // values, so the per-field keys below can only fill what the snapshot left
                        // blank.
                        formData.value.phone = savedData.phone ?: ""
                        formData.value.intro = savedData.intro ?: ""
                        formData.value.gender = savedData.gender ?: ""
                        formData.value.birthday = savedData.birthday ?: ""
                    }
                } catch (e: Throwable) {
                }
                val savedUsername = uni_getStorageSync("savedUsername")
                // savedUsername is used only when neither "userInfo" nor the snapshot produced a
                // nickname.
                if (formData.value.nickName == "" && savedUsername != null) {
                    val savedUsernameText = savedUsername as String
                    if (normalizeDisplayNickName(savedUsernameText) != "") {
                        formData.value.nickName = normalizeDisplayNickName(savedUsernameText)
                    }
                }
                // Last nickname fallback: it is derived from the user id alone by passing an empty
                // name.
                if (formData.value.nickName == "" && savedUserId.value != "") {
                    formData.value.nickName = resolveDisplayNickName("", savedUserId.value)
                }
                val savedPhone = uni_getStorageSync("boundPhone")
                if (formData.value.phone == "" && savedPhone != null && savedPhone != "") {
                    formData.value.phone = savedPhone as String
                }
                // When neither the snapshot nor boundPhone gave a phone, the result of
                // ensureDefaultBoundPhone is used as it is.
                if (formData.value.phone == "") {
                    formData.value.phone = ensureDefaultBoundPhone()
                }
                val savedAvatar = uni_getStorageSync("savedAvatar")
                // A stored avatar also replaces defaultAvatar, not just an empty value, because
                // the "userInfo" step may have put the default there.
                if ((formData.value.avatarUrl == "" || formData.value.avatarUrl == defaultAvatar) && savedAvatar != null && savedAvatar != "") {
                    formData.value.avatarUrl = safeAvatarUrl(savedAvatar as String)
                }
                val savedIntro = uni_getStorageSync("savedIntro")
                if (formData.value.intro == "" && savedIntro != null && savedIntro != "") {
                    formData.value.intro = savedIntro as String
                }
                val savedGender = uni_getStorageSync("savedGender")
                if (formData.value.gender == "" && savedGender != null && savedGender != "") {
                    formData.value.gender = savedGender as String
                }
                val savedBirthday = uni_getStorageSync("savedBirthday")
                if (formData.value.birthday == "" && savedBirthday != null && savedBirthday != "") {
                    formData.value.birthday = savedBirthday as String
                }
                // This check comes after the storage reads, so every show refreshes the form from
                // storage, while only the first call reaches the network.
                if (hasLoaded.value) {
                    return
                }
                // Set before the request is sent, so a second call while the GET is still pending
                // does not send another one.
                hasLoaded.value = true
                if (ensureUserId() == "") {
                    return
                }
                // Shared by the two callbacks below; it only becomes true when the server reply
                // actually changed the form.
                var applied = false
                // Runs after both success and failure. When nothing was applied from the server
                // but the form has content, the local values are pushed up with autoSyncProfile.
                val finishLoad = fun(){
                    if (!applied && hasProfileChanges()) {
                        autoSyncProfile()
                    }
                }
                // A GET with an empty body; the reply goes through applyRemoteUserInfo, which also
                // persists it.
                requestPublicText(getUserProfile(), _uO(), "GET").then(fun(response){
                    if (!applied && applyRemoteUserInfo(response)) {
                        applied = true
                    }
                    finishLoad()
                }, fun(_: Any?){
                    finishLoad()
                })
            }
            // loadProfile is called from both onLoad and onShow. When both fire on first open, the
            // storage reads run twice, but hasLoaded lets only the first call fetch from the
            // server.
            onLoad(fun(_: OnLoadOptions){
                loadProfile()
            })
            // Re-running loadProfile on each show is how this page picks up values that are
            // changed in storage while it is hidden.
            onShow(fun(){
                loadProfile()
            })
            // Finds the picked file path in the stringified result: first the first string of
            // "tempFilePaths", then the first "path" value, and otherwise "". For example,
            // {"tempFilePaths":["/tmp/a.jpg"]} gives /tmp/a.jpg, cut at the next quote.
            val getChosenImagePath = fun(res: Any?): String {
                if (res == null) {
                    return ""
                }
                try {
                    val resText = JSON.stringify(res)
                    val tempPathSplit = "\"tempFilePaths\":[\""
                    val tempIndex = resText.indexOf(tempPathSplit)
                    if (tempIndex >= 0) {
                        val start = tempIndex + tempPathSplit.length
                        val end = resText.indexOf("\"", start)
                        // The end > start check rejects an empty value, such as "path":"", so the
                        // caller gets "" and shows its no-image toast.
                        if (end > start) {
                            return resText.substring(start, end)
                        }
                    }
                    val pathSplit = "\"path\":\""
                    val pathIndex = resText.indexOf(pathSplit)
                    if (pathIndex >= 0) {
                        val start = pathIndex + pathSplit.length
                        val end = resText.indexOf("\"", start)
                        if (end > start) {
                            return resText.substring(start, end)
                        }
                    }
                } catch (e: Throwable) {
                }
                return ""
            }
            // Looks for a "url" key first. Failing that, it searches for a bare http(s) address,
            // which is accepted only if its cleaned form contains "/upload/"; every other case
            // returns "".
            val getUploadedImageUrl = fun(res: Any?): String {
                try {
                    val resText = JSON.stringify(res)
                    val urlSplit = "\"url\":\""
                    val urlIndex = resText.indexOf(urlSplit)
                    if (urlIndex >= 0) {
                        val start = urlIndex + urlSplit.length
                        val end = resText.indexOf("\"", start)
                        if (end > start) {
                            return cleanImageUrl(resText.substring(start, end))
                        }
                    }
                    // Prefer the first "http://" match, fall back to "https://"
                    var startIndex = resText.indexOf("http://")
                    val httpsIndex = resText.indexOf("https://")
                    if (startIndex < 0) {
                        startIndex = httpsIndex
                    }
                    if (startIndex >= 0) {
                        var end = resText.indexOf("\"", startIndex)
                        if (end < 0) {
                            end = resText.indexOf(",", startIndex)
                        }
                        val rawUrl = resText.substring(startIndex, if (end < 0) {
                            resText.length
                        } else {
                            end
                        })
                        val cleanUrl = cleanImageUrl(rawUrl)
                        if (cleanUrl.indexOf("/upload/") >= 0) {
                            return cleanUrl
                        }
                    }
                } catch (e: Throwable) {
                }
                return ""
            }
            // Lets the user pick one compressed image. The loading indicator is shown only after a
            // path is found and is hidden on both the success and error branches of the upload.
            val chooseAvatar = fun(){
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), success = fun(chooseRes: Any?){
                    val filePath = getChosenImagePath(chooseRes)
                    if (filePath == "") {
                        uni_showToast(ShowToastOptions(title = "没有读取到图片", icon = "none"))
                        return
                    }
                    uni_showLoading(ShowLoadingOptions(title = "上传头像..."))
                    uploadImage(getUploadImage(), filePath).then(fun(uploadRes){
                        uni_hideLoading(null)
                        val avatarUrl = getUploadedImageUrl(uploadRes)
                        if (avatarUrl == "") {
                            showErrorToast("头像上传解析失败")
                            return
                        }
                        // Saves locally before the POST, so the new avatar stays in storage even
                        // if the remote save fails. The success toast appears right away, and
                        // saveProfile may show its own toast when its reply arrives.
                        formData.value.avatarUrl = safeAvatarUrl(avatarUrl)
                        saveLocalProfile()
                        saveProfile(false)
                        uni_showToast(ShowToastOptions(title = "头像已更新", icon = "success"))
                    }, fun(err: Any?){
                        uni_hideLoading(null)
                        // A string error is shown as it is, and anything else as JSON, cut to its
                        // first 60 characters. A null error, or one that cannot be stringified,
                        // gets a fixed message instead.
                        val errText = if (err != null) {
                            try {
                                val text = if (UTSAndroid.`typeof`(err) == "string") {
                                    err as String
                                } else {
                                    JSON.stringify(err)
                                }
                                if (text.length > 60) {
                                    text.substring(0, 60)
                                } else {
                                    text
                                }
                            } catch (e: Throwable) {
                                "头像上传失败"
                            }
                        } else {
                            "头像上传失败"
                        }
                        showErrorToast(errText)
                    })
                }, fail = fun(_: IMediaError){
                    uni_showToast(ShowToastOptions(title = "未选择图片", icon = "none"))
                }))
            }
            // These navigators only open the sub-pages; this page sees their results only through
            // the storage reads in loadProfile on the next show.
            val navigateToUsername = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/username/username"))
            }
            val navigateToPhone = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/phoneBinding/phoneBinding"))
            }
            val navigateToIntro = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/profileIntro/profileIntro"))
            }
            val navigateToBirthday = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/profileBirthday/profileBirthday"))
            }
            val navigateToGender = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/profileGender/profileGender"))
            }
            // Passing true makes a successful save return to the previous page after the delay.
            val handleSave = fun(){
                saveProfile(true)
            }
            // The render function reads formData, so every field change above updates the cells.
            // Empty values show a placeholder prompt instead of blank text.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "profile-card"), _uA(
                        _cE("view", _uM("class" to "cell avatar-cell", "onClick" to chooseAvatar), _uA(
                            _cE("text", _uM("class" to "cell-title"), "头像"),
                            _cE("image", _uM("class" to "avatar", "src" to (if (formData.value.avatarUrl != "") {
                                formData.value.avatarUrl
                            } else {
                                defaultAvatar
                            }), "mode" to "aspectFill", "onError" to handleAvatarError), null, 40, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        )),
                        _cE("view", _uM("class" to "cell", "onClick" to navigateToUsername), _uA(
                            _cE("text", _uM("class" to "cell-title"), "用户名"),
                            _cE("text", _uM("class" to "cell-value"), _tD(if (formData.value.nickName != "") {
                                formData.value.nickName
                            } else {
                                "去设置"
                            }), 1),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        )),
                        _cE("view", _uM("class" to "cell", "onClick" to navigateToPhone), _uA(
                            _cE("text", _uM("class" to "cell-title"), "绑定手机"),
                            _cE("text", _uM("class" to "cell-value"), _tD(if (formData.value.phone != "") {
                                formData.value.phone
                            } else {
                                "去绑定"
                            }), 1),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        )),
                        _cE("view", _uM("class" to "cell", "onClick" to navigateToIntro), _uA(
                            _cE("text", _uM("class" to "cell-title"), "简介"),
                            _cE("text", _uM("class" to "cell-value"), _tD(if (formData.value.intro != "") {
                                formData.value.intro
                            } else {
                                "去设置"
                            }), 1),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        )),
                        _cE("view", _uM("class" to "cell", "onClick" to navigateToBirthday), _uA(
                            _cE("view", _uM("class" to "title-wrap"), _uA(
                                _cE("text", _uM("class" to "cell-title"), "出生年月")
                            )),
                            _cE("text", _uM("class" to "cell-value"), _tD(if (formData.value.birthday != "") {
                                formData.value.birthday
                            } else {
                                "去设置"
                            }), 1),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        )),
                        _cE("view", _uM("class" to "cell no-border", "onClick" to navigateToGender), _uA(
                            _cE("view", _uM("class" to "title-wrap"), _uA(
                                _cE("text", _uM("class" to "cell-title"), "性别"),
                                _cE("text", _uM("class" to "cell-subtitle"), "个性化推荐")
                            )),
                            _cE("text", _uM("class" to "cell-value"), _tD(if (formData.value.gender != "") {
                                formData.value.gender
                            } else {
                                "去设置"
                            }), 1),
                            _cE("text", _uM("class" to "cell-arrow"), ">")
                        ))
                    )),
                    _cE("view", _uM("class" to "save-btn", "onClick" to handleSave), _uA(
                        _cE("text", _uM("class" to "save-text", "onClick" to withModifiers(handleSave, _uA(
                            "stop"
                        ))), "保存")
                    ))
                ))
            }
        }

        // Built lazily on first access from styles0 and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesUcenterProfileProfile.styles0))
        }

        // A getter, so each access builds a new map; the keys are the class names used in the
        // render function.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "profile-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "cell" to _pS(_uM("minHeight" to "98rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f3f3")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "avatar-cell" to _pS(_uM("minHeight" to "118rpx")), "title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "minWidth" to 0)), "cell-title" to _pS(_uM("color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx", "fontWeight" to 700)), "cell-subtitle" to _pS(_uM("color" to "#a7a7a7", "fontSize" to "26rpx", "marginLeft" to "16rpx")), "cell-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "96rpx", "textAlign" to "right", "color" to "#666666", "fontSize" to "30rpx")), "cell-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right", "color" to "#666666", "fontSize" to "30rpx")), "cell-arrow" to _pS(_uM("width" to "22rpx", "textAlign" to "right", "color" to "#d3d3d3", "fontSize" to "34rpx", "marginLeft" to "14rpx")), "avatar" to _pS(_uM("width" to "70rpx", "height" to "70rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginLeft" to "auto")), "save-btn" to _pS(_uM("width" to "702rpx", "height" to "88rpx", "marginTop" to "28rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-text" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "fontWeight" to 700, "lineHeight" to "88rpx", "textAlign" to "center")))
            }

        // Component options for a page with no props, emits, injections or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

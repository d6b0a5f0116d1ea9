/*
 * Drives a real-name verification page whose form and labels depend on a region code taken from
 * the page's "type" route parameter. On load it fills the name and ID fields from the
 * "realNameInfo" storage entry and then from a backend GET, with backend values taking precedence.
 * For "mainland" the submit button starts a device scan via the Aliyun verify plugin: it gets
 * device meta info, asks the backend for a certifyId, runs the scan, then queries the backend for
 * the card result. Every other region POSTs the typed name and ID straight to the backend. Both
 * paths share the reactive `submitting` flag and the loading overlay, and on success they save the
 * result to storage and open the real-name result page.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.charAt
import io.dcloud.uts.substring

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.chulilaAliyunVerify.AliyunVerifyFail
import uts.sdk.modules.chulilaAliyunVerify.AliyunVerifyMetaOptions
import uts.sdk.modules.chulilaAliyunVerify.AliyunVerifyMetaSuccess
import uts.sdk.modules.chulilaAliyunVerify.AliyunVerifyOptions
import uts.sdk.modules.chulilaAliyunVerify.AliyunVerifyResult
import uts.sdk.modules.chulilaAliyunVerify.getAliyunVerifyMetaInfo
import uts.sdk.modules.chulilaAliyunVerify.startAliyunVerify as startAliyunVerifyScan

/**
 * Page component whose state and handlers are all closures created inside the companion `setup`
 * lambda rather than instance fields.
 */
open class GenPagesUcenterRealNameApply : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesUcenterRealNameApply) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterRealNameApply
            val _cache = __ins.renderCache
            // Form values and flags shared by every handler below; `submitting` doubles as the
            // guard that late timeout callbacks check before showing an error.
            val name = ref("")
            val idNo = ref("")
            val agreed = ref(false)
            val submitting = ref(false)
            // Region code set by `setRegion`; only "mainland" switches the page to the scan flow
            // and the scan button text.
            val region = ref("mainland")
            // Labels, hints and the notice text are plain refs so that `setRegion` can swap them
            // per region and the render function picks up the change.
            val nameLabel = ref("姓名")
            val nameHint = ref("请输入您的姓名")
            val idLabel = ref("身份证号码")
            val idHint = ref("请输入您的身份证号码")
            val tips = ref("根据相关法规要求，请补全实名信息。提交后将用于账号核验与安全保障，请仔细确认。")
            val isMainland = fun(): Boolean {
                return region.value == "mainland"
            }
            // Button state: disabled while not agreed or while a request runs; otherwise mainland
            // is always enabled, and other regions also need non-blank trimmed name and ID.
            // Example: region "passport", agreed, name "  " gives true because the trimmed name is
            // empty.
            val isSubmitDisabled = fun(): Boolean {
                if (!agreed.value || submitting.value) {
                    return true
                }
                if (!isMainland()) {
                    return name.value.trim() == "" || idNo.value.trim() == ""
                }
                return false
            }
            // Four captions from two inputs: mainland shows the scan caption or the checking
            // caption while submitting; other regions show submit or submitting.
            val submitText = fun(): String {
                if (isMainland()) {
                    return if (submitting.value) "核验中" else "扫描证件并核验"
                }
                return if (submitting.value) "提交中" else "提交"
            }
            val onBack = fun(){
                navigateBack(null)
            }
            val onOtherVerify = fun(){
                navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/method"))
            }
            val toggleAgree = fun(){
                agreed.value = !agreed.value
            }
            // The `type` value goes into the query string unencoded; the callers in the render
            // function pass only "service", "privacy" or "license".
            val openAgreement = fun(type: String){
                navigateTo(NavigateToOptions(url = "/pages/auth/agreement/agreement?type=${type}"))
            }
            // Pulls a readable message from an unknown error value, trying "errmsg", "errMsg",
            // "message", then "data.errmsg" and "data.message", and returns the first one that is
            // present. A value that is not a UTSJSONObject, or a non-string field, makes a cast
            // throw; that is swallowed and the result is "", which callers replace with their own
            // fallback text.
            val errorMessage = fun(error: Any?): String {
                if (error == null) {
                    return ""
                }
                try {
                    val custom = error as UTSJSONObject
                    val direct = custom.get("errmsg")
                    if (direct != null) {
                        return direct as String
                    }
                    val directErr = custom.get("errMsg")
                    if (directErr != null) {
                        return directErr as String
                    }
                    val directMessage = custom.get("message")
                    if (directMessage != null) {
                        return directMessage as String
                    }
                    val data = custom.get("data")
                    if (data != null) {
                        val dataObj = data as UTSJSONObject
                        val nested = dataObj.get("errmsg")
                        if (nested != null) {
                            return nested as String
                        }
                        val nestedMessage = dataObj.get("message")
                        if (nestedMessage != null) {
                            return nestedMessage as String
                        }
                    }
                } catch (e: Throwable) {
                }
                return ""
            }
            // Sets the region and rewrites labels, hints and tips for "hk", "tw", "passport" and
            // "business"; only "business" also changes the name label and hint. Any other code,
            // including an unknown one, leaves the default texts and stores "mainland".
            val setRegion = fun(type: String){
                region.value = type
                if (type == "hk") {
                    idLabel.value = "通行证号码"
                    idHint.value = "请输入港澳居民来往内地通行证号码"
                    tips.value = "请填写港澳居民认证资料。提交后平台会进行账号核验与必要风控校验。"
                } else if (type == "tw") {
                    idLabel.value = "通行证号码"
                    idHint.value = "请输入台湾居民来往大陆通行证号码"
                    tips.value = "请填写台湾居民认证资料。提交后平台会进行账号核验与必要风控校验。"
                } else if (type == "passport") {
                    idLabel.value = "护照号码"
                    idHint.value = "请输入护照号码"
                    tips.value = "请填写护照认证资料。提交后平台会进行账号核验与必要风控校验。"
                } else if (type == "business") {
                    nameLabel.value = "企业名称"
                    nameHint.value = "请输入企业或个体工商户名称"
                    idLabel.value = "统一社会信用代码"
                    idHint.value = "请输入统一社会信用代码"
                    tips.value = "请填写企业基础认证资料。提交后平台会进入线下审核流程。"
                } else {
                    region.value = "mainland"
                }
            }
            // Fills the fields in two stages: first synchronously from the JSON in storage key
            // "realNameInfo", ignoring parse errors, then asynchronously from the backend, whose
            // non-empty realName and idCard overwrite whatever the cache set. Backend failures are
            // ignored, so the cached or empty values remain.
            val loadCachedInfo = fun(){
                try {
                    val cache = uni_getStorageSync("realNameInfo")
                    if (cache != null && cache != "") {
                        val cacheObj = JSON.parse(cache as String) as RealNameInfo
                        if (cacheObj.name != null) {
                            name.value = cacheObj.name
                        }
                        if (cacheObj.idNo != null) {
                            idNo.value = cacheObj.idNo
                        }
                    }
                } catch (e: Throwable) {
                }
                request(userVerification).then(fun(res){
                    val backendRes = res as BackendRes
                    if (numberEquals(backendRes.errno, 0) && backendRes.data != null) {
                        // Round-trips `data` through JSON text to turn the loosely typed payload
                        // into a VerificationData object.
                        val data = JSON.parse(JSON.stringify(backendRes.data)) as VerificationData
                        if (data.realName != null && data.realName != "") {
                            name.value = data.realName
                        }
                        if (data.idCard != null && data.idCard != "") {
                            idNo.value = data.idCard
                        }
                    }
                }, fun(error: Any){})
            }
            // Non-mainland path: sets `submitting`, shows the loader and POSTs region, trimmed
            // name and trimmed ID. Every branch (errno 0, other errno, rejected promise) clears
            // `submitting` and hides the loader before toasting.
            val submitVerify = fun(){
                submitting.value = true
                uni_showLoading(ShowLoadingOptions(title = "提交中..."))
                request(userVerification, _uO("verifyType" to region.value, "realName" to name.value.trim(), "idCard" to idNo.value.trim()), "POST").then(fun(res){
                    val backendRes = res as BackendRes
                    if (numberEquals(backendRes.errno, 0)) {
                        val data = if (backendRes.data != null) JSON.parse(JSON.stringify(backendRes.data)) as VerificationData else null
                        // A missing or empty status from the backend counts as "VERIFIED"; any
                        // other status is stored as is and gets the "submitted" toast instead of
                        // the "passed" toast.
                        val status = if (data != null && data.status != null && data.status != "") data.status else "VERIFIED"
                        val info = RealNameInfo(name.value.trim(), idNo.value.trim())
                        // Saves what the user typed, not backend data, under the same keys that
                        // `loadCachedInfo` and `onVerifySuccess` use.
                        uni_setStorageSync("realNameInfo", JSON.stringify(info))
                        uni_setStorageSync("realNameStatus", status)
                        submitting.value = false
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = if (status == "VERIFIED") "认证通过" else "认证提交成功", icon = "none"))
                        // Navigation waits 500 ms, leaving the toast briefly on screen before the
                        // page changes.
                        setTimeout(fun(){
                            navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/realName"))
                        }, 500)
                    } else {
                        submitting.value = false
                        uni_hideLoading(null)
                        // Uses the backend errmsg when it is non-empty, otherwise a generic
                        // failure text.
                        val errmsg = if (backendRes.errmsg != "") backendRes.errmsg else "提交失败"
                        uni_showToast(ShowToastOptions(title = errmsg, icon = "none"))
                    }
                }, fun(error: Any){
                    submitting.value = false
                    uni_hideLoading(null)
                    val errmsg = errorMessage(error)
                    uni_showToast(ShowToastOptions(title = if (errmsg == "") "提交失败，请重试" else errmsg, icon = "none"))
                })
            }
            // Shared success tail of the scan flow; it mirrors the success branch of
            // `submitVerify` but takes the status and values as arguments instead of reading the
            // form.
            val onVerifySuccess = fun(status: String, realName: String, idCard: String){
                val info = RealNameInfo(realName, idCard)
                uni_setStorageSync("realNameInfo", JSON.stringify(info))
                uni_setStorageSync("realNameStatus", status)
                submitting.value = false
                uni_hideLoading(null)
                uni_showToast(ShowToastOptions(title = if (status == "VERIFIED") "认证通过" else "认证提交成功", icon = "none"))
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/realName"))
                }, 500)
            }
            // Reads a string value "field":"..." from raw JSON text
            fun readJsonStringField(json: String, field: String): String {
                // Scans raw JSON text for `"field":"` with no whitespace after the colon and
                // returns the characters up to the next quote. Example: field "certifyId" on
                // `{"certifyId":"ab12","x":1}` finds the marker, begins right after it and stops
                // at the quote after "ab12". No marker gives ""; no closing quote returns the rest
                // of the text.
                val marker = "\"" + field + "\":\""
                val start = json.indexOf(marker)
                if (start < 0) {
                    return ""
                }
                var index = start + marker.length
                val begin = index
                while (index < json.length && json.charAt(index) != "\"") {
                    index++
                }
                return json.substring(begin, index)
            }
            // The local functions are held as function values, and the later closures call them
            // through these references.
            val readJsonStringFieldFn = ::readJsonStringField
            // Reads a boolean value "field":true or "field":"true" from raw JSON text
            fun readJsonBoolField(json: String, field: String): Boolean {
                // Matches `"field":` and then checks that the text immediately following starts
                // with `true` or `"true"`. Example: `{"passed":true}` gives true;
                // `{"passed":false}`, a missing field, or a space after the colon gives false.
                val marker = "\"" + field + "\":"
                val start = json.indexOf(marker)
                if (start < 0) {
                    return false
                }
                val tail = json.substring(start + marker.length)
                return tail.startsWith("true") || tail.startsWith("\"true\"")
            }
            val readJsonBoolFieldFn = ::readJsonBoolField
            // Two-step lookup for a string in `res.data`: a direct get on the object first, then a
            // text scan of its JSON form. A null response or null data gives "". Example: data
            // {"certifyId": 123} makes the String cast throw, and the text scan then finds no
            // `"certifyId":"` marker, so the result is "".
            fun readBackendDataString(res: BackendRes?, field: String): String {
                if (res == null || res!!.data == null) {
                    return ""
                }
                try {
                    val data = res!!.data as UTSJSONObject
                    val direct = data.get(field)
                    if (direct != null) {
                        return direct as String
                    }
                } catch (e: Throwable) {
                }
                return try {
                    readJsonStringFieldFn(JSON.stringify(res!!.data), field)
                } catch (e: Throwable) {
                    ""
                }
            }
            val readBackendDataStringFn = ::readBackendDataString
            // Same two-step lookup for booleans: a real boolean is returned as is, a string counts
            // only if it equals "true", and any other type makes the cast throw, which falls
            // through to the text scan. Null response or data gives false.
            fun readBackendDataBool(res: BackendRes?, field: String): Boolean {
                if (res == null || res!!.data == null) {
                    return false
                }
                try {
                    val data = res!!.data as UTSJSONObject
                    val direct = data.get(field)
                    if (direct != null) {
                        return if (UTSAndroid.`typeof`(direct) == "boolean") {
                            direct as Boolean
                        } else {
                            direct as String == "true"
                        }
                    }
                } catch (e: Throwable) {
                }
                return try {
                    readJsonBoolFieldFn(JSON.stringify(res!!.data), field)
                } catch (e: Throwable) {
                    false
                }
            }
            val readBackendDataBoolFn = ::readBackendDataBool
            // Final step of the scan flow: POSTs the certifyId and reads "passed" and "message"
            // from the reply. A non-zero errno, passed false, a thrown exception and a rejected
            // request each clear `submitting` and hide the loader with their own toast. Only a
            // pass reaches `onVerifySuccess`.
            fun queryAliyunCardResult(certifyId: String){
                uni_showLoading(ShowLoadingOptions(title = "查询结果..."))
                request(userVerificationCardResult, _uO("certifyId" to certifyId), "POST").then(fun(res){
                    try {
                        val backendRes = res as BackendRes
                        if (!numberEquals(backendRes.errno, 0)) {
                            submitting.value = false
                            uni_hideLoading(null)
                            uni_showToast(ShowToastOptions(title = if (backendRes.errmsg != "") backendRes.errmsg else "认证结果查询失败", icon = "none"))
                            return
                        }
                        // Read through the tolerant helpers so that both boolean and string forms
                        // of the flags are accepted.
                        val passed = readBackendDataBoolFn(backendRes, "passed")
                        val message = readBackendDataStringFn(backendRes, "message")
                        if (!passed) {
                            submitting.value = false
                            uni_hideLoading(null)
                            uni_showToast(ShowToastOptions(title = if (message == "") "身份核验未通过" else message, icon = "none"))
                            return
                        }
                        // Backend values win; if either one is empty, the trimmed form input is
                        // used instead. The result is written back to the fields before success
                        // handling, so the page shows what was stored.
                        var verifiedRealName = readBackendDataStringFn(backendRes, "realName")
                        var verifiedIdCard = readBackendDataStringFn(backendRes, "idCard")
                        if (verifiedRealName == "") {
                            verifiedRealName = name.value.trim()
                        }
                        if (verifiedIdCard == "") {
                            verifiedIdCard = idNo.value.trim()
                        }
                        name.value = verifiedRealName
                        idNo.value = verifiedIdCard
                        onVerifySuccess("VERIFIED", verifiedRealName, verifiedIdCard)
                    } catch (e: Throwable) {
                        submitting.value = false
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "认证结果解析失败", icon = "none"))
                    }
                }, fun(error: Any){
                    submitting.value = false
                    uni_hideLoading(null)
                    val message = errorMessage(error)
                    uni_showToast(ShowToastOptions(title = if (message == "") "认证结果查询失败" else message, icon = "none"))
                })
            }
            val queryCardResult = ::queryAliyunCardResult
            // Common failure exit for the scan flow: it clears `submitting` and the loader, so the
            // button works again, then toasts the message.
            val showError = fun(message: String){
                submitting.value = false
                uni_hideLoading(null)
                uni_showToast(ShowToastOptions(title = message, icon = "none"))
            }
            // Wraps a raw GET to the card-init endpoint in a promise that settles at most once.
            // Three outcomes race: the 20 s timer rejects with a timeout message, the request
            // itself has a 15 s timeout, and the success/fail callbacks settle with the parsed
            // body.
            val requestMeta = fun(metaInfo: String): UTSPromise<BackendRes> {
                return UTSPromise<BackendRes>(fun(resolve, reject){
                    // Guard shared by `onResolve` and `onReject`; whichever runs first wins, and
                    // later calls, such as the timer firing after a reply, do nothing.
                    var settled = false
                    val onResolve = fun(res: BackendRes){
                        if (settled) {
                            return
                        }
                        settled = true
                        resolve(res)
                    }
                    val onReject = fun(error: Any?){
                        if (settled) {
                            return
                        }
                        settled = true
                        reject(error)
                    }
                    setTimeout(fun(){
                        onReject(_uO("errmsg" to "初始化认证超时，请重试"))
                    }, 20000)
                    // The stored token is sent as the Authorization header; a missing token
                    // becomes an empty header value.
                    val token = uni_getStorageSync("token") as String? ?: ""
                    // metaInfo is URL-encoded because it goes into the query string of a GET with
                    // an empty body.
                    val metaUrl = userVerificationCardInit + "?metaInfo=" + encodeURIComponent(metaInfo)
                    val requestOptions = RequestOptions<Any>(url = metaUrl, data = _uO(), header = _uO("Authorization" to token, "Accept" to "application/json;charset=UTF-8", "Accept-Charset" to "utf-8"), method = "GET", timeout = 15000, success = fun(response){
                        try {
                            val statusCode = responseStatusCode(response)
                            val data = normalizeResponseData(responseBodyData(response))
                            // Only HTTP status decides resolve or reject. A 200 with a non-zero
                            // errno still resolves, and the caller checks errno itself.
                            if (numberEquals(statusCode, 200)) {
                                onResolve(data)
                            } else {
                                onReject(data)
                            }
                        } catch (e: Throwable) {
                            // Any exception from the unshown response helpers turns into a
                            // rejection with a parse-failure message instead of leaving the
                            // promise pending.
                            onReject(_uO("errmsg" to "认证初始化响应解析失败"))
                        }
                    }, fail = fun(error){
                        onReject(error)
                    })
                    uni_request<Any>(requestOptions)
                })
            }
            // Mainland path in three stages, each with its own loading text and timeout: get
            // device meta info (15 s), request a certifyId with it (20 s), then start the scan,
            // whose success hands off to `queryCardResult`. Every failure goes through
            // `showError`.
            val startAliyunVerify = fun(){
                submitting.value = true
                uni_showLoading(ShowLoadingOptions(title = "获取设备信息..."))
                // One-shot flag for the meta-info stage: the timeout, the success callback and the
                // fail callback each check and set it, so only the first of them acts.
                var settled = false
                setTimeout(fun(){
                    // Skips the timeout error if the stage already finished, or if `submitting`
                    // was cleared by an error elsewhere.
                    if (settled || !submitting.value) {
                        return
                    }
                    settled = true
                    showError("获取设备信息超时，请重试")
                }, 15000)
                val metaOptions = AliyunVerifyMetaOptions(fun(meta: AliyunVerifyMetaSuccess){
                    if (settled) {
                        return
                    }
                    settled = true
                    // An empty meta string ends the flow here; it is never sent to the backend.
                    if (meta.metaInfo == "") {
                        showError("设备信息为空，请重试")
                        return
                    }
                    uni_showLoading(ShowLoadingOptions(title = "初始化认证..."))
                    // A second one-shot flag for the init stage. This 20 s timer races the
                    // identical timeout inside `requestMeta`; whichever fires first shows the
                    // message, and the flag makes the other handler return early.
                    var initDone = false
                    setTimeout(fun(){
                        if (initDone || !submitting.value) {
                            return
                        }
                        initDone = true
                        showError("初始化认证超时，请重试")
                    }, 20000)
                    requestMeta(meta.metaInfo).then(fun(res){
                        if (initDone) {
                            return
                        }
                        initDone = true
                        // `requestMeta` resolves on any HTTP 200, so a non-zero backend errno is
                        // treated as a failure here.
                        if (!numberEquals(res.errno, 0)) {
                            showError(if (res.errmsg != "") res.errmsg else "认证初始化失败")
                            return
                        }
                        // The scan cannot start without a certifyId, so an empty or non-string
                        // value stops the flow.
                        val certifyId = readBackendDataStringFn(res, "certifyId")
                        if (certifyId == "") {
                            showError("认证ID为空，请重试")
                            return
                        }
                        uni_hideLoading(null)
                        uni_showLoading(ShowLoadingOptions(title = "启动扫描..."))
                        // The scan's fail callback ends the flow; its success callback does not
                        // mark completion but passes the same certifyId on to the backend result
                        // query.
                        val verifyOptions = AliyunVerifyOptions(certifyId = certifyId, fail = fun(error: AliyunVerifyFail){
                            showError(if (error.errMsg != "") error.errMsg else "认证启动失败")
                        }, success = fun(result: AliyunVerifyResult){
                            queryCardResult(certifyId)
                        })
                        startAliyunVerifyScan(verifyOptions)
                    }, fun(error: Any){
                        if (initDone) {
                            return
                        }
                        initDone = true
                        val message = errorMessage(error)
                        showError(if (message == "") "认证初始化失败" else message)
                    })
                }, fun(error){
                    if (settled) {
                        return
                    }
                    settled = true
                    showError(if (error.errMsg != "") error.errMsg else "认证SDK初始化失败")
                })
                // Kicks off the chain; the callbacks above run later, asynchronously.
                getAliyunVerifyMetaInfo(metaOptions)
            }
            // Click handler for the button, which stays clickable even when styled disabled, so
            // the check is repeated here. Only one toast is shown, in the order name, ID,
            // agreement; when the only cause is an active submission, it returns silently.
            // Mainland then goes to the scan flow and all other regions to the direct POST.
            val submit = fun(){
                if (isSubmitDisabled()) {
                    if (!isMainland() && name.value.trim() == "") {
                        uni_showToast(ShowToastOptions(title = "请输入姓名", icon = "none"))
                    } else if (!isMainland() && idNo.value.trim() == "") {
                        uni_showToast(ShowToastOptions(title = "请输入身份证号码", icon = "none"))
                    } else if (!agreed.value) {
                        uni_showToast(ShowToastOptions(title = "请先勾选协议", icon = "none"))
                    }
                    return
                }
                if (isMainland()) {
                    startAliyunVerify()
                    return
                }
                submitVerify()
            }
            // An absent or empty "type" route parameter means mainland. The region is set before
            // the cached info loads, although loading does not depend on it.
            onLoad(fun(options: OnLoadOptions){
                val typeParam = routeParam(options, "type")
                setRegion(if (typeParam == "") "mainland" else typeParam)
                loadCachedInfo()
            })
            // Render function: re-evaluated on ref changes; `isSubmitDisabled()` and
            // `submitText()` are called on each render, so the button tracks `agreed`,
            // `submitting` and the field values.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "back-hit", "onClick" to onBack), _uA(
                            _cE("text", _uM("class" to "back-icon"), "<")
                        )),
                        _cE("text", _uM("class" to "nav-title"), "实名认证"),
                        _cE("view", _uM("class" to "nav-gap"))
                    )),
                    _cE("scroll-view", _uM("class" to "body", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "notice-card"), _uA(
                            _cE("view", _uM("class" to "notice-badge"), "i"),
                            _cE("text", _uM("class" to "notice-text"), _tD(unref(tips)), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "form-card"), _uA(
                            _cE("view", _uM("class" to "field-row"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(unref(nameLabel)), 1 /* TEXT */),
                                _cE("input", _uM("class" to "field-input", "modelValue" to unref(name), "onInput" to fun(`$event`: UniInputEvent){
                                    // Two-way binding by hand: each input event writes the raw
                                    // text into the ref, and `modelValue` feeds it back. Trimming
                                    // happens only at validation and submit time.
                                    trySetRefValue(name, `$event`.detail.value)
                                }, "placeholder" to unref(nameHint), "maxlength" to "40"), null, 40, _uA(
                                    "modelValue",
                                    "placeholder"
                                ))
                            )),
                            _cE("view", _uM("class" to "field-row"), _uA(
                                _cE("text", _uM("class" to "field-label"), _tD(unref(idLabel)), 1 /* TEXT */),
                                _cE("input", _uM("class" to "field-input", "modelValue" to unref(idNo), "onInput" to fun(`$event`: UniInputEvent){
                                    // The ID field uses the same binding pattern, with a
                                    // 32-character limit instead of 40.
                                    trySetRefValue(idNo, `$event`.detail.value)
                                }, "placeholder" to unref(idHint), "maxlength" to "32"), null, 40, _uA(
                                    "modelValue",
                                    "placeholder"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "agree-row", "onClick" to toggleAgree), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "agree-box",
                                if (unref(agreed)) {
                                    "checked"
                                } else {
                                    ""
                                }
                            ))), _uA(
                                if (isTrue(unref(agreed))) {
                                    // The check mark exists only while agreed; otherwise a "v-if"
                                    // placeholder keeps the child slot.
                                    _cE("text", _uM("key" to 0, "class" to "agree-mark"), "√")
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2 /* CLASS */),
                            _cE("text", _uM("class" to "agree-text"), _uA(
                                " 您已阅读并同意 ",
                                _cE("text", _uM("class" to "agree-link", "onClick" to fun(){
                                    // The three links open the same agreement page with different
                                    // type values.
                                    openAgreement("service")
                                }), "《用户服务协议》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "agree-link", "onClick" to fun(){
                                    openAgreement("privacy")
                                }), "《隐私政策》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "agree-link", "onClick" to fun(){
                                    openAgreement("license")
                                }), "《软件许可协议》", 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "submit-btn",
                            if (isSubmitDisabled()) {
                                "disabled"
                            } else {
                                ""
                            }
                        )), "onClick" to submit), _uA(
                            _cE("text", _uM("class" to "submit-text"), _tD(submitText()), 1 /* TEXT */)
                        ), 2 /* CLASS */),
                        _cE("text", _uM("class" to "other-link", "onClick" to onOtherVerify), "使用其他认证方式")
                    ))
                ))
            }
        }
        // Default component options: no props, emits, injections or child components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built lazily once from `styles0` on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a new map; `styles` reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most classes hold a single rule set; "agree-box" and "submit-btn" instead map a
                // base key "" plus a ".checked" or ".disabled" key, matching the extra class names
                // that the render function adds from `agreed` and `isSubmitDisabled()`.
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "nav-bar" to _pS(_uM("height" to "176rpx", "paddingTop" to "58rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "alignItems" to "center")), "back-hit" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "nav-gap" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "back-icon" to _pS(_uM("color" to "#1c1c1c", "fontSize" to "82rpx", "lineHeight" to "92rpx")), "nav-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "38rpx", "lineHeight" to "92rpx", "color" to "#222222", "fontWeight" to 500)), "body" to _pS(_uM("height" to "auto", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "36rpx", "paddingLeft" to "40rpx")), "notice-card" to _pS(_uM("minHeight" to "144rpx", "backgroundImage" to "none", "backgroundColor" to "#fff9e7", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "28rpx", "paddingRight" to "26rpx", "paddingBottom" to "28rpx", "paddingLeft" to "26rpx", "display" to "flex", "alignItems" to "flex-start", "marginBottom" to "56rpx")), "notice-badge" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#ffd82c", "color" to "#ffffff", "fontSize" to "24rpx", "lineHeight" to "36rpx", "textAlign" to "center", "fontWeight" to 700, "flexShrink" to 0)), "notice-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#e7bb00", "fontSize" to "28rpx", "lineHeight" to "44rpx", "textAlign" to "center", "fontWeight" to 500)), "form-card" to _pS(_uM("paddingTop" to "8rpx")), "field-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginBottom" to "40rpx")), "field-label" to _pS(_uM("width" to "180rpx", "color" to "#111111", "fontSize" to "36rpx", "lineHeight" to "52rpx", "fontWeight" to 700)), "field-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "108rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "fontSize" to "30rpx", "color" to "#222222")), "agree-row" to _pS(_uM("marginTop" to "34rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "agree-box" to _uM("" to _uM("width" to "38rpx", "height" to "38rpx", "borderTopLeftRadius" to "19rpx", "borderTopRightRadius" to "19rpx", "borderBottomRightRadius" to "19rpx", "borderBottomLeftRadius" to "19rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfcfcf", "borderRightColor" to "#cfcfcf", "borderBottomColor" to "#cfcfcf", "borderLeftColor" to "#cfcfcf", "marginRight" to "18rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".checked" to _uM("borderTopColor" to "#e0c900", "borderRightColor" to "#e0c900", "borderBottomColor" to "#e0c900", "borderLeftColor" to "#e0c900", "backgroundImage" to "none", "backgroundColor" to "#e0c900")), "agree-mark" to _pS(_uM("color" to "#111111", "fontSize" to "31rpx", "lineHeight" to "38rpx", "fontWeight" to 900)), "agree-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#9a9a9a", "fontSize" to "26rpx", "lineHeight" to "40rpx", "fontWeight" to 300)), "agree-link" to _pS(_uM("color" to "#111111", "fontSize" to "26rpx", "lineHeight" to "40rpx", "fontWeight" to 300)), "submit-btn" to _uM("" to _uM("marginTop" to "42rpx", "height" to "102rpx", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx", "backgroundImage" to "none", "backgroundColor" to "#e0c900", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "none"), ".disabled" to _uM("opacity" to 0.55)), "submit-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "34rpx", "lineHeight" to "46rpx", "fontWeight" to 700)), "other-link" to _pS(_uM("marginTop" to "24rpx", "textAlign" to "center", "color" to "#6f6f6f", "fontSize" to "28rpx", "lineHeight" to "40rpx")))
            }
    }
}

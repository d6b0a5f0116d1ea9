/*
 * Runs the screen for changing the user's display name. On load, loadData fills the nickname, user
 * id and avatar refs from several local stores, taking each value from the first store that
 * supplies one. The render function binds the input to the nickname ref. Save checks the name,
 * writes it back to each local store, returns to the previous page and syncs the profile form. The
 * refs are state shared by loadData, save and the template, and savingRef blocks a second save
 * until the sync promise settles.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

/*
 * 个人主页 - 设置用户名页面
 * 顶部: 返回 + 标题 + 保存按钮
 * 输入框: 用户名输入
 * 提示: 30天内限修改1次
 */
open class GenPagesUcenterUsernameUsername : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterUsernameUsername) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterUsernameUsername
            @Suppress("UNUSED_VARIABLE")
            val _cache = __ins.renderCache
            // Each ref starts as an empty string or false; loadData and the input handler fill
            // them in.
            val nickNameRef = ref("")
            val userIdRef = ref("")
            val avatarUrlRef = ref("")
            val savingRef = ref(false)
            // The order sets priority: login id, then cached userInfo, then profile form, then
            // savedUsername and savedAvatar, then a name built from the user id. After userInfo, a
            // source is used only when the value is still empty.
            var loadData = fun() {
                userIdRef.value = getLoginUserId()
                try {
                    var sync1 = getStorageSync("userInfo")
                    // A missing or empty entry is skipped, and a parse or cast failure is
                    // swallowed by the catch. Assignments made before the failing line are kept.
                    if (sync1 != null && sync1 != "") {
                        var info = JSON.parse(sync1 as String) as UserInfo
                        // The stored userId is used only when getLoginUserId returned an empty
                        // string.
                        if (userIdRef.value == "") {
                            userIdRef.value = info.userId ?: ""
                        }
                        // Unlike the later sources, this overwrites avatar and nickname even when
                        // the stored fields are null or empty.
                        avatarUrlRef.value = info.avatarUrl ?: ""
                        nickNameRef.value = normalizeDisplayNickName(info.nickName ?: "")
                    }
                } catch (e: Throwable) {}
                try {
                    val form = readProfileForm()
                    val name1 = normalizeDisplayNickName(form.nickName ?: "")
                    val av1 = form.avatarUrl ?: ""
                    // The form fills only fields that are still empty, so userInfo wins when both
                    // have a name.
                    if (nickNameRef.value == "" && name1 != "") {
                        nickNameRef.value = name1
                    }
                    if (avatarUrlRef.value == "" && av1 != "") {
                        avatarUrlRef.value = av1
                    }
                } catch (e: Throwable) {}
                var sync2 = getStorageSync("savedUsername")
                // Used only when the nickname is still empty and the saved name stays non-empty
                // after normalizing.
                if (nickNameRef.value == "" && sync2 != null) {
                    val saved = sync2 as String
                    if (normalizeDisplayNickName(saved) != "") {
                        nickNameRef.value = normalizeDisplayNickName(saved)
                    }
                }
                var sync3 = getStorageSync("savedAvatar")
                if (avatarUrlRef.value == "" && sync3 != null && sync3 != "") {
                    avatarUrlRef.value = sync3 as String
                }
                // Last fallback, so that a user id alone still produces a display name.
                if (nickNameRef.value == "" && userIdRef.value != "") {
                    nickNameRef.value = resolveDisplayNickName("", userIdRef.value as String)
                }
            }
            var goBack = fun() {
                navigateBack(null)
            }
            var save = fun() {
                // A save is already running; savingRef is cleared only by the sync callbacks.
                if (savingRef.value as Boolean) {
                    return
                }
                // The trimmed name is the one validated and stored, so "  Tom " is saved as "Tom".
                val name = ((nickNameRef.value as String)).trim()
                if (name == "") {
                    showErrorToast("请输入用户名")
                    return
                }
                // A non-empty name that normalizes to an empty string is rejected with the
                // phone-number message.
                if (normalizeDisplayNickName(name) == "") {
                    showErrorToast("用户名不能使用手机号")
                    return
                }
                // Set before any writes so that taps or input confirms during the sync do nothing.
                savingRef.value = true
                // 更新本地存储
                var sync1 = getStorageSync("token")
                // A missing token becomes an empty string, which selects the branch without
                // setLoginData.
                val token = if (sync1 != null) {
                    sync1 as String
                } else {
                    ""
                }
                var updatedInfo = UserInfo(userId = userIdRef.value as String, nickName = name, avatarUrl = avatarUrlRef.value as String)
                // With a token, setLoginData gets the updated info and the token. Without one,
                // only the userInfo JSON is rewritten.
                if (token != "") {
                    setLoginData(updatedInfo, token)
                } else {
                    setStorageSync("userInfo", JSON.stringify(updatedInfo))
                }
                // Also written to savedUsername, which loadData falls back to.
                setStorageSync("savedUsername", name)
                // The current form is read so that phone, intro, gender and birthday are kept,
                // with null fields becoming empty strings. Only nickname and avatar change.
                val cur = readProfileForm()
                val next = ProfileFormData(nickName = name, avatarUrl = avatarUrlRef.value as String, phone = cur.phone ?: "", intro = cur.intro ?: "", gender = cur.gender ?: "", birthday = cur.birthday ?: "")
                writeProfileForm(next)
                showSuccessToast("保存成功")
                // Leaves the page after 500 ms whether or not the sync below has finished.
                setTimeout(fun() {
                    navigateBack(null)
                }, 500)
                // Success and failure both just re-enable saving, and no failure is shown to the
                // user.
                syncProfileForm(next).then(fun(_){
                    savingRef.value = false
                }, fun(_){
                    savingRef.value = false
                })
            }
            // Data is loaded in the page's onLoad hook and not when setup runs.
            onLoad(fun(_){
                loadData()
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "top-bar"), _uA(
                        _cE("text", _uM("class" to "back-btn", "onClick" to goBack), "‹"),
                        _cE("text", _uM("class" to "page-title"), "设置用户名"),
                        _cE("text", _uM("class" to "save-pill", "onClick" to save), "保存")
                    )),
                    _cE("view", _uM("class" to "edit-area"), _uA(
                        _cE("view", _uM("class" to "input-row"), _uA(
                            _cE("input", _uM("class" to "username-input", "modelValue" to unref(nickNameRef), "onInput" to fun(e: UniInputEvent){
                                // Typing writes straight into nickNameRef. Both the save pill and
                                // the keyboard confirm call save.
                                trySetRefValue(nickNameRef, e.detail.value)
                            }, "placeholder" to "请输入用户名", "maxlength" to "20", "onConfirm" to save), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("text", _uM("class" to "tip-text"), "近期已修改过用户名，30天内限修改1次")
                    ))
                ))
            }
        }
        // Normalized from styles0 once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each read, but styles reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "64rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "top-bar" to _pS(_uM("height" to "96rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "back-btn" to _pS(_uM("width" to "96rpx", "color" to "#111111", "fontSize" to "76rpx", "lineHeight" to "96rpx")), "page-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#111111", "fontSize" to "40rpx", "lineHeight" to "96rpx", "textAlign" to "center", "fontWeight" to 700)), "save-pill" to _pS(_uM("width" to "120rpx", "height" to "66rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#f1c84c", "color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "66rpx", "textAlign" to "center")), "edit-area" to _pS(_uM("marginTop" to "150rpx")), "input-row" to _pS(_uM("height" to "88rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e2e2e2", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "username-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "42rpx", "height" to "86rpx")), "tip-text" to _pS(_uM("display" to "flex", "color" to "#d25b3d", "fontSize" to "28rpx", "lineHeight" to "42rpx", "marginTop" to "20rpx")))
            }
        // Empty component options: no props, emits, injections or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

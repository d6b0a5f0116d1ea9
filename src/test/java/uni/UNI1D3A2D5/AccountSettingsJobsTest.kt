/*
 * Drives the app's account and settings pages with typed commands and checks the printed
 * transcript, the backend store and local storage. Each test logs in through the login page and
 * then taps, types and answers modals. toasts and pages pull the toast texts and page paths out of
 * the transcript, and last gives its final screen. me reads the logged-in user back from the
 * backend store. Some tests also call the API directly, to set up state the pages must then show
 * or to check what they saved.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Account and security, password, security question, cancel account, receiving accounts, preferences
// from the start, logged in through the login page; then the checks and server replies they rest on
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobsTest : AppSession() {
    /**
     * Keeps, in order, the transcript lines printed as toasts, without their prefix.
     */
    private fun toasts(out: String) = out.lines().filter { it.startsWith("[toast] ") }.map { it.removePrefix("[toast] ") }
    /**
     * A page line starts with "== " followed by the page path; the text up to the next space is
     * taken as the path.
     */
    private fun pages(out: String) = out.lines().filter { it.startsWith("== ") }.map { it.substringAfter("== ").substringBefore(" ") }
    /**
     * The user with this mobile in the backend store; !! throws if that user was never created,
     * and the login steps create it on first login.
     */
    private val me get() = server.store.userByMobile("13800138000")!!

    /** Logs in, goes 我的 → 设置 → 账号与安全 and types the commands there. */
    private fun onSecurity(vararg commands: String) = run(*login(), "tap 设置", "tap 账号与安全", "wait", *commands)

    @Test
    fun accountAndSecurity() {
        val out = onSecurity("tap 实名认证")
        // The security page shows these two item values before the tap opens the real-name page.
        assertShows(out, "text.item-value \"**********00\"", "text.item-value \"去认证\"")
        assertEquals("/pages/ucenter/realName/apply", pages(out).last())
    }

    @Test
    fun securityCentreAndRecords() {
        val out = onSecurity("tap 安全中心", "tap 登录设备管理", "back", "tap 安全操作记录")
        assertShows(out, "text.score-value \"良好\"", "== /pages/ucenter/loginDevices/loginDevices")
        assertShows(last(out), "/pages/ucenter/securityRecords/securityRecords", "最近一次账号登录记录", "访问了账号与安全页面")
    }

    @Test
    fun loginPassword() {
        val out = onSecurity("tap 设置登录密码", "input 2 abc12", "input 3 abc12", "tap 保存密码设置",
            "input 2 abc12345", "input 3 abc12346", "tap 保存密码设置", "input 3 abc12345", "tap 保存密码设置", "wait")
        // drop(1) skips the one toast printed during login. Then "abc12", at 5 characters, fails
        // the 6 to 20 rule, abc12345 against abc12346 fails the match, and equal entries are
        // saved.
        assertEquals(listOf("请输入6-20位新密码", "两次密码不一致", "密码已更新"), toasts(out).drop(1))
        assertShows(out, "[loading] 保存中...")
        assertTrue(last(out).startsWith("/pages/ucenter/accountSecurity/accountSecurity"))
        // the password login takes it
        assertTrue(call("POST", "/auth/login", "{\"mobile\":\"13800138000\",\"password\":\"abc12345\"}").contains("\"errno\":0"))
    }

    @Test
    fun securityQuestion() {
        val out = onSecurity("tap 设置密保问题", "tap 保存密保设置", "tap 请选择密保问题", "tap 您的出生城市是?", "tap 保存密保设置",
            "input 请输入密保答案 运城", "tap 保存密保设置", "wait", "tap 设置密保问题")
        // Each save stops at the first missing part: first no question is chosen, then there is no
        // answer, then the save succeeds. Reopening the page shows both.
        assertEquals(listOf("请选择密保问题", "请输入密保答案", "密保问题已保存"), toasts(out).drop(1))
        assertShows(last(out), "/pages/ucenter/securityQuestion/securityQuestion", "text.select-value \"您的出生城市是?\"", "value=\"运城\"")
        // The answer is also kept in local storage under securityQuestionData.
        assertTrue((getStorageSync("securityQuestionData") as String).contains("运城"))
    }

    @Test
    fun cancelAccount() {
        // The first modal is cancelled and the second confirmed, so only one application is
        // submitted.
        val out = onSecurity("tap 注销处理拉账号", "tap 申请注销", "modal cancel", "tap 申请注销", "modal ok", "wait")
        assertShows(out, "[modal] 提示: 注销账号需要客服审核，请确认后继续。")
        assertEquals(listOf("申请已提交"), toasts(out).drop(1))
        // The user is still in the store with the same mobile after the application.
        assertEquals("13800138000", me.mobile)
    }

    @Test
    fun alipayReceiving() {
        val out = onSecurity("tap 支付宝账号", "wait", "tap 保存绑定", "input 1 张三", "tap 保存绑定", "input 2 zhangsan@example.com",
            "input 3 13800138000", "tap 保存绑定", "wait", "tap 开启收款", "wait", "tap 关闭收款", "wait")
        // The name is checked first, then the account, and then the binding saves; the later taps
        // switch receiving on and then off.
        assertEquals(listOf("请输入真实姓名", "请输入支付宝账号", "保存成功", "已开启", "已关闭"), toasts(out).drop(1))
        assertShows(out, "text.value \"待开启\"", "text.value \"已开启\"")
        assertShows(last(out), "text.value \"已关闭\"", "text.btn-text \"开启收款\"")
        assertEquals("zhangsan@example.com", me.alipay.account)
        // The last tap switched receiving off, so the store holds INACTIVE.
        assertEquals("INACTIVE", me.alipay.status)
    }

    @Test
    fun wechatReceiving() {
        // Two uploads, one through the label and one through the .qrcode-upload area. The account
        // is then saved and receiving opened, and the page is left and opened again to read
        // everything back.
        val out = run(*login(), "open /pages/ucenter/wxReceive/wxReceive", "wait", "tap 点击上传收款二维码", "wait", "tap .qrcode-upload", "wait",
            "input 请输入微信收款账号 wx_zhangsan", "tap 保存设置", "wait", "tap 开通收款", "wait", "back", "open /pages/ucenter/wxReceive/wxReceive", "wait")
        assertShows(out, "[loading] 上传中...", "[toast] 保存成功", "[toast] 已开通收款")
        assertEquals("wx_zhangsan", me.wx.account)
        assertEquals("ACTIVE", me.wx.status)
        // reopened: the account and the second QR code, and the status read back from the server
        assertShows(last(out), "value=\"wx_zhangsan\"", "image.qrcode-img src=${me.wx.qrcodeUrl}", "text.btn-text \"关闭收款\"")
        // Two distinct image sources across the whole transcript: each upload gave a new QR code
        // URL.
        assertEquals(2, Regex("image.qrcode-img src=(\\S+)").findAll(out).map { it.groupValues[1] }.distinct().count())
    }

    @Test
    fun mediaSettings() {
        // Each "sheet 3" answers the action sheet opened by the tap just before it.
        val out = run(*login(), "tap 设置", "tap 图片视频", "tap .switch-box", "tap 下载图片质量", "sheet 3", "tap 视频自动播放", "sheet 3",
            "tap 保存到相册", "back", "tap 图片视频")
        val reopened = last(out)
        assertShows(reopened, "/pages/ucenter/mediaSettings/mediaSettings", "text.row-value \"高清\"", "text.row-value \"关闭\"", "text.status-text \"开启\"")
        // The reopened page shows no switch in its on state.
        assertFalse(reopened.contains("switch-box.on"))
    }

    @Test
    fun notificationSettings() {
        val out = run(*login(), "tap 设置", "tap 消息通知")
        assertShows(last(out), "/pages/ucenter/notificationSettings/notificationSettings", "交易消息", "营销活动提醒", "text.item-value \"关闭\"")
    }

    @Test
    fun minorMode() {
        val out = run(*login(), "tap 设置", "tap 未成年人模式", "tap 开启未成年人模式", "back", "tap 未成年人模式")
        assertShows(out, "[toast] 已开启")
        assertShows(last(out), "当前状态：已开启", "关闭未成年人模式")
        // A second run with no login steps: the page opens with the mode still on, so the close
        // button is there to tap.
        val off = run("open /pages/ucenter/minorMode/minorMode", "tap 关闭未成年人模式")
        assertShows(off, "[toast] 已关闭", "当前状态：未开启")
        // Storage keeps the off state as the string "0".
        assertEquals("0", getStorageSync("minorModeEnabled"))
    }

    @Test
    fun infoCollectionList() {
        val out = run(*login(), "tap 设置", "tap 个人信息采集清单")
        assertShows(last(out), "/pages/ucenter/infoCollection/infoCollection", "账号信息", "交易信息", "设备信息", "位置信息")
    }

    @Test
    fun clearCacheEmptiesTheCacheFolderAndKeepsTheLogin() {
        val out = run(*login(), "scancode", "takephoto", "back", "tap 设置", "tap 清除缓存", "tap 清除缓存", "back", "tap 账号与安全", "wait")
        // takephoto leaves a photo file whose path the transcript prints after "[takePhoto] ";
        // clearing must have removed that file.
        val photo = File(Regex("\\[takePhoto] (\\S+)").find(out)!!.groupValues[1])
        assertFalse(photo.exists())
        // Reads every cache size printed on the line after the 缓存大小 label. The first value is from
        // before clearing and the last from after.
        val sizes = Regex("缓存大小\"\n\\s+text.item-value \"([^\"]+)\"").findAll(out).map { it.groupValues[1] }.toList()
        assertNotEquals("0.0KB", sizes.first())
        assertEquals("0.0KB", sizes.last())
        assertShows(out, "[toast] 缓存已清除")
        // The security page still shows the account and the token is still in storage, so clearing
        // the cache kept the login.
        assertShows(last(out), "text.item-value \"**********00\"")
        assertTrue((getStorageSync("token") as String).isNotEmpty())
    }

    @Test
    fun passwordNeedsPhoneLoginAndTheCurrentPassword() {
        // Without login, saving on the password page gives only this toast.
        assertEquals(listOf("请先使用手机号登录"), toasts(run("open /pages/ucenter/password/password", "input 2 abc12345", "input 3 abc12345", "tap 保存密码设置")))
        // Sets a password through the API so that the page then asks for the current one.
        call("POST", "/auth/password", "{\"newPassword\":\"abc12345\"}", tokenOf("13800138000"))
        val out = onSecurity("tap 设置登录密码", "input 1 wrong123", "input 2 xyz12345", "input 3 xyz12345", "tap 保存密码设置", "wait")
        assertEquals("当前密码不正确", toasts(out).last())
        // The stored hash still matches abc12345, so the refused change wrote nothing.
        assertEquals(server.store.hashPassword(me, "abc12345"), me.passwordHash)
    }

    @Test
    fun alipayGarbledNameServerErrorsAndSavedAccount() {
        val token = tokenOf("13800138000")
        // Enabling before any save is refused first. Then a garbled name, an account that is
        // neither a phone number nor an email, and a 3-digit phone each give one toast.
        val out = onSecurity("tap 支付宝账号", "wait", "tap 开启收款", "wait", "input 1 Ã¥å", "input 2 abc", "tap 保存绑定",
            "input 1 张三", "tap 保存绑定", "wait", "input 2 13900139000", "input 3 123", "tap 保存绑定", "wait")
        // server errors are shown as the server words them; a garbled name is stopped on the page
        assertEquals(listOf("请先保存收款账号", "真实姓名格式不正确，请重新填写", "支付宝账号应为手机号或邮箱", "请输入正确手机号"), toasts(out).drop(1))
        // Saved and enabled through the API as the same user, so the reopened page has to read
        // them from the server.
        call("POST", "/seller/alipay", "{\"realName\":\"李四\",\"alipayAccount\":\"lisi@example.com\",\"phone\":\"\"}", token)
        call("POST", "/seller/alipay/enable", "{}", token)
        val reopened = last(run("open /pages/ucenter/alipayBinding/alipayBinding", "wait"))
        assertShows(reopened, "value=\"李四\"", "value=\"lisi@example.com\"", "text.value \"已开启\"", "text.btn-text \"关闭收款\"")
    }

}

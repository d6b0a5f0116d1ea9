/*
 * Tests app start, back-key exit and the login page's SMS and password flows against the test
 * backend. Each test drives pages with step strings and reads the toasts and rendered text out of
 * the run output. toasts extracts the toast lines in order, so the exact sequence of validation
 * messages can be compared. After a login the tests check both globalData and storage, since
 * storage is what survives a restart.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// App start, login page and agreements from the start, then the login page's checks and reply readings
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppSession() {
    /**
     * Keeps only lines starting with "[toast] " and strips that prefix, preserving their order.
     */
    private fun toasts(out: String) = out.lines().filter { it.startsWith("[toast] ") }.map { it.removePrefix("[toast] ") }

    @Test
    fun staysLoggedInAcrossARestart() {
        // Logs in once, so the token and user are written to storage.
        run(*login())
        // a new start: globalData is fresh, only the storage is left
        globalData.token = ""
        globalData.userInfo = UserInfo("", "Hi,游客", "/static/images/ucenter-avatar.png")
        val out = run("open /pages/ucenter/index/index")
        // The profile name is 用户 plus the last four digits of the mobile, restored from storage.
        assertShows(out, "text.profile-name \"用户8000\"")
        assertFalse(out.contains("点击登录"))
        assertEquals(getStorageSync("token"), globalData.token)
        assertEquals(server.store.userByMobile("13800138000")!!.id, globalData.userInfo.userId)
    }

    @Test
    fun doubleBackExitsOnlyWithinTwoSeconds() {
        // The first back warns. Three seconds later the window has passed, so the next back warns
        // again. The immediate third back exits.
        val out = run("back", "wait 3", "back", "back")
        assertEquals(listOf("再按一次退出应用", "再按一次退出应用"), toasts(out))
        assertShows(out, "[exit]")
        // the window is kept on the app's one clock (the timers'): real time between the presses does not close it
        assertShows(run("back", { Thread.sleep(2100) }, "back"), "[exit]")
    }

    @Test
    fun smsLogin() {
        // A ten-digit number is refused before any code is sent. The corrected number gets a code
        // and starts a 60-second countdown.
        val out = run(
            "open /pages/ucenter/index/index", "tap 点击登录", "input 请输入手机号 1380013800", "tap 获取验证码",
            "input 请输入手机号 13800138000", "tap 获取验证码", "tap .agreement-check", "wait", "tap 登录", "wait"
        )
        assertEquals(listOf("请输入正确的手机号", "验证码已发送"), toasts(out))
        assertShows(out, "text.code-btn \"60秒后重发\"", "[loading] 登录中...")
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/index/index ==", "text.profile-name \"用户8000\"")
        assertFalse(last(out).contains("[loading]"))
        // A successful login stores the mobile and the server's user id.
        assertEquals("13800138000", getStorageSync("loginMobile"))
        assertEquals(server.store.userByMobile("13800138000")!!.id, getStorageSync("loginUserId"))
    }

    @Test
    fun passwordLogin() {
        call("POST", "/auth/password", "{\"newPassword\":\"abc12345\"}", tokenOf("13800138000"))
        // A five-character password is refused locally, the wrong password is refused by the
        // server, and the right one logs in.
        val out = run(
            "open /pages/auth/auth", "tap .account-icon", "input 请输入手机号 13800138000", "input 请输入密码 12345",
            "tap .agreement-check", "tap 登录", "input 请输入密码 abc12346", "tap 登录", "wait",
            "input 请输入密码 abc12345", "tap 登录", "wait"
        )
        assertEquals(listOf("请输入至少6位密码", "手机号或密码错误"), toasts(out))
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/index/index ==", "text.profile-name \"用户8000\"")
    }

    @Test
    fun loginHelpAndClose() {
        // Help only shows a toast; closing returns to the profile page, still logged out.
        val out = run("open /pages/ucenter/index/index", "open /pages/auth/auth", "tap 帮助", "tap .close-btn")
        assertEquals(listOf("请联系客服获取帮助"), toasts(out))
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/index/index ==", "点击登录")
    }

    @Test
    fun readsTheAgreements() {
        val out = run("open /pages/auth/auth", "tap 《隐私政策》", "back", "tap 《软件许可协议》", "back", "tap 《示例用户服务协议》")
        val pages = out.split("\n> ")
        assertShows(pages[2], "view.title \"隐私政策\"", "更新日期：2026年6月22日", "五、未成年人保护")
        assertShows(pages[4], "view.title \"软件许可协议\"", "四、终止")
        // The licence ends at its fourth section, so no fifth heading appears.
        assertFalse(pages[4].contains("五、"))
        assertShows(pages[6], "\"用户服务协议\"", "view.title \"示例集市用户服务协议\"")
    }

    @Test
    fun smsLoginChecksTheCodeThenTheAgreementThenTheServer() {
        // The checks run in order: a five-digit code, then the unticked agreement, then the
        // server.
        val out = run(
            "open /pages/auth/auth", "input 请输入手机号 13800138000", "input 输入验证码 12345", "tap 登录",
            "input 输入验证码 000000", "tap 登录", "tap .agreement-check", "tap 登录", "wait"
        )
        // no code was sent: the server refuses it; the reply reader (its userInfo cast fails on the error's data) says so
        assertEquals(listOf("请输入6位验证码", "请先阅读并同意相关协议", "登录失败，请重新获取验证码"), toasts(out))
        // A failed login leaves no token in storage.
        assertEquals("", getStorageSync("token"))
    }

    @Test
    fun passwordLoginShowsTheServersReason() {
        // Creates the account without a password, so the server's reason reaches the toast word
        // for word.
        tokenOf("13800138000")
        val out = run(
            "open /pages/auth/auth", "tap .account-icon", "input 请输入手机号 13800138000", "input 请输入密码 abc12345",
            "tap .agreement-check", "tap 登录", "wait"
        )
        assertEquals(listOf("该账号未设置密码，请使用验证码登录"), toasts(out))
    }

    @Test
    fun loginTakesTheProfileKeptOnTheServer() {
        val token = tokenOf("13800138000")
        // The profile is saved on the server first. Login pulls it into the page and into the
        // savedIntro and profileFormData storage keys.
        call("POST", "/user/profile", "{\"nickName\":\"闲物小王\",\"bio\":\"爱好摄影\",\"gender\":\"女\"}", token)
        val out = run(*login())
        assertShows(out.substringAfterLast("== "), "text.profile-name \"闲物小王\"")
        assertEquals("爱好摄影", getStorageSync("savedIntro"))
        assertNotEquals("", getStorageSync("profileFormData"))
    }
}

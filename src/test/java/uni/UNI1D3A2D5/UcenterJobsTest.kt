/*
 * Robolectric tests that drive the app's 我的 page, its settings pages, logging out and each profile
 * editor through scripted commands, then check the printed transcript, the backend's stored user
 * and local storage. Each test passes a list of commands to run(); onProfile puts login() and the
 * opening of the profile page in front of them. toasts() and pages() pull the toast texts and the
 * screen headers out of the transcript in printed order. me looks the account up again in the
 * backend store on every read, so it reflects what the handlers saved.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// 我的, customer service, settings, log out, profile and its pages from the start, then their branches
@RunWith(RobolectricTestRunner::class)
class UcenterJobsTest : AppSession() {
    /**
     * Keeps only the lines that start with "[toast] " and strips that prefix, so "[toast] 保存成功"
     * gives "保存成功", in the order shown.
     */
    private fun toasts(out: String) = out.lines().filter { it.startsWith("[toast] ") }.map { it.removePrefix("[toast] ") }
    /**
     * Takes each screen header up to its first space, so "== /pages/ucenter/profile/profile =="
     * gives "/pages/ucenter/profile/profile".
     */
    private fun pages(out: String) = out.lines().filter { it.startsWith("== ") }.map { it.substringAfter("== ").substringBefore(" ") }
    /**
     * A getter, not a stored value, so each read sees the current record; the !! throws if no
     * account has that mobile.
     */
    private val me get() = server.store.userByMobile("13800138000")!!

    /** Logs in, then opens the profile page and types the commands there. */
    private fun onProfile(vararg commands: String) = run(*login(), "open /pages/ucenter/profile/profile", "wait", *commands)

    @Test
    fun myPageAndItsShortcuts() {
        // Tapping 点击登录 takes the place of the first login() command, which is dropped; the
        // remaining login commands are typed on the page it opens.
        val out = run("open /pages/ucenter/index/index", "tap 点击登录", *login().drop(1).toTypedArray(), "tap 我卖出的", "back", "tap 我的关注", "back", "tap 我买到的")
        // containsAll ignores order and any other pages, so only reaching each of the four pages
        // matters.
        assertTrue(pages(out).containsAll(listOf("/pages/auth/auth", "/pages/ucenter/sold/sold", "/pages/ucenter/collect/collect", "/pages/ucenter/bought/bought")))
        // The same label shows 点击登录 while logged out and the account's name once logged in.
        assertShows(out, "text.profile-name \"点击登录\"", "text.profile-name \"用户8000\"")
    }

    @Test
    fun customerService() {
        // An exact list, so any other toast on this page also fails the test.
        assertEquals(listOf("客服功能即将开放"), toasts(run("open /pages/ucenter/index/index", "tap 客服")))
    }

    @Test
    fun settingsMenu() {
        // each row of 设置, 账号与安全 and 安全中心 opens its page; the receiving rows reach their pages, the ICP number its web page
        val out = run(*login(), "tap 设置", "tap 个人资料", "back", "tap 支付方式", "back", "tap 收款方式", "tap 支付宝账号", "back", "tap 微信收款", "back", "back",
            "tap 清除缓存", "back", "tap 隐私设置", "tap 《隐私政策》", "back", "tap 个人信息共享清单", "back", "back", "tap 黑名单", "back",
            "tap 关于处理拉", "tap 《用户服务协议》", "back", "back", "tap App备案号", "tap 晋ICP备", "back", "back",
            "tap 账号与安全", "wait", "tap 授权管理", "back", "tap 安全中心", "tap 登录设备管理", "back", "tap 异常登录提醒", "tap .switch-box")
        // No navigation in the whole walk may fail, including to pages the page list below would
        // let through.
        assertFalse(out.contains("[navigateTo:fail]"))
        // Each path is cut to its last segment, pages before the first settings are dropped, and
        // repeats in a row are folded into one. For example, settings, settings, profile becomes
        // settings, profile, since an unchanged page can be printed again after a command.
        assertEquals(listOf("settings", "profile", "settings", "paymentMethod", "settings", "receiveMethod", "alipayBinding", "receiveMethod", "wxReceive",
            "receiveMethod", "settings", "clearCache", "settings", "privacySettings", "agreement", "privacySettings", "infoSharing",
            "privacySettings", "settings", "blacklist", "settings", "about", "agreement", "about", "settings", "about", "webview", "about",
            "settings", "accountSecurity", "authorization", "accountSecurity", "securityCenter", "loginDevices", "securityCenter",
            "loginAlerts"), pages(out).map { it.substringAfterLast("/") }.dropWhile { it != "settings" }
            .fold(listOf<String>()) { seen, page -> if (seen.lastOrNull() == page) seen else seen + page })
        // 已关闭 is the toast from switching the login alert off.
        assertShows(out, "晋ICP备2026007902号-2A", "text.app-version \"版本 1.0.26\"", "web-view.webview src=https://beian.miit.gov.cn", "[toast] 已关闭")
        // The alert switch is kept in storage as the string "0" once it is turned off.
        assertEquals("0", getStorageSync("loginAlertsEnabled"))
    }

    @Test
    fun logOut() {
        // logged out there is no row to log out with
        assertFalse(run("open /pages/ucenter/settings/settings").contains("退出登录"))
        // The first 退出登录 is cancelled and leaves the user logged in; only the second, confirmed
        // one logs out.
        val out = run(*login(), "tap 设置", "tap 退出登录", "tap 取消", "tap 退出登录", "tap 确认退出", "wait")
        assertShows(out, "text.confirm-title \"确认退出登录？\"", "[toast] 已退出登录")
        // substringAfterLast("== ") keeps only the last printed screen, so the home page and its
        // logged-out label must be the final state.
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/index/index ==", "text.profile-name \"点击登录\"")
        assertEquals("", getStorageSync("token"))
        assertEquals("", getStorageSync("profileFormData"))
        assertEquals("", globalData.token)
    }

    @Test
    fun profileAvatar() {
        // The first 保存 saves the form after the avatar upload; the wait lets the request and the
        // page change finish.
        val out = onProfile("tap 头像", "wait", "tap 保存", "wait")
        // Upload URLs carry /upload/ because the backend gives each saved file a URL under that
        // path.
        assertTrue(me.avatarUrl.contains("/upload/"))
        assertShows(out, "image.avatar src=${me.avatarUrl}")
        // drop(1) leaves out the first toast, which is printed before the profile commands run.
        assertEquals(listOf("头像已更新", "保存成功", "保存成功"), toasts(out).drop(1))
        // After saving, the app ends on the home page, which must show the same uploaded avatar
        // URL.
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/index/index ==", "image.profile-avatar src=${me.avatarUrl}")
    }

    @Test
    fun username() {
        // Three saves: an empty name, the account's own mobile, then a real name, giving the three
        // toasts in that order.
        val out = onProfile("tap 用户名", "input 请输入用户名 ", "tap 保存", "input 请输入用户名 13800138000", "tap 保存", "input 请输入用户名 闲物小王", "tap 保存", "wait")
        assertEquals(listOf("请输入用户名", "用户名不能使用手机号", "保存成功"), toasts(out).drop(1))
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/profile/profile", "text.cell-value \"闲物小王\"")
        assertEquals("闲物小王", me.nickName)
    }

    @Test
    fun phoneBinding() {
        // A 7-digit number is refused; the 11-digit one is bound; tapping 绑定手机 again reopens the
        // page with the new number.
        val out = onProfile("tap 绑定手机", "input 请输入要绑定的手机号 1380013", "tap 保存手机号", "input 请输入要绑定的手机号 13900139000", "tap 保存手机号", "wait", "tap 绑定手机")
        assertEquals(listOf("请输入 11 位手机号", "绑定成功"), toasts(out).drop(1))
        // Masking keeps the first three and last four digits: 13800138000 shows as 138****8000.
        assertShows(out, "text.value \"138****8000\"", "text.cell-value \"13900139000\"")
        assertShows(out.substringAfterLast("== "), "text.value \"139****9000\"")
        assertEquals("13900139000", me.phone)
    }

    @Test
    fun intro() {
        // 爱好摄影，闲置转让 is 4 + 1 + 4 = 9 characters, counted against a limit of 60.
        val out = onProfile("tap 简介", "input 写一句介绍自己的话 爱好摄影，闲置转让", "tap 保存", "wait")
        assertShows(out, "text.count-text \"9/60\"", "[toast] 保存成功")
        assertShows(out.substringAfterLast("== "), "text.cell-value \"爱好摄影，闲置转让\"")
        assertEquals("爱好摄影，闲置转让", me.bio)
    }

    @Test
    fun birthdayDayFollowsTheMonth() {
        // Day 31 is picked in January, then February is chosen. 2000 is a leap year, so the day
        // column shrinks to 29 entries and the selection moves to 29.
        val out = onProfile("tap 出生年月", "tap 2000年", "tap 1月", "tap 31日", "tap 2月", "tap 保存日期", "wait")
        assertShows(out, "picker-view-column (31/31) \"31日\"", "picker-view-column (29/29) \"29日\"", "[toast] 设置成功")
        assertShows(out.substringAfterLast("== "), "text.cell-value \"2000-02-29\"")
        assertEquals("2000-02-29", me.birthday)
    }

    @Test
    fun gender() {
        // Two changes in a row; only the last one, 保密, must be on the page and in the store.
        val out = onProfile("tap 性别", "tap 女", "wait", "tap 性别", "tap 保密", "wait")
        assertEquals(listOf("保存成功", "保存成功"), toasts(out).drop(1))
        assertShows(out.substringAfterLast("== "), "text.cell-value \"保密\"")
        assertEquals("保密", me.gender)
    }

    @Test
    fun avatarPickThatFailsSaysNoneChosen() {
        // createTempFile makes a regular file, so a media folder under its path cannot exist, and
        // the avatar pick fails.
        val dir = File.createTempFile("not-a-folder", ".png")
        System.setProperty("chulila.media.dir", dir.path + "/media")
        try {
            assertEquals(listOf("未选择图片"), toasts(onProfile("tap 头像", "wait")).drop(1))
        } finally {
            // Clearing the property and deleting the file lets later tests pick images normally.
            System.clearProperty("chulila.media.dir")
            dir.delete()
        }
    }

    @Test
    fun profileSaveRefusedByTheServerSaysSaveFailed() {
        // No login here, so the save is refused, and there is no login toast to drop.
        val out = run("open /pages/ucenter/profile/profile", "tap 保存", "wait")
        assertEquals(listOf("保存失败"), toasts(out))
        assertShows(out.substringAfterLast("== "), "/pages/ucenter/profile/profile")
    }
}

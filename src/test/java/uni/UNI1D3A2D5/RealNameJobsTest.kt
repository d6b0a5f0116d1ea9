/*
 * Exercises the real-name verification pages. These are the scan-and-verify start, the passport,
 * travel-permit and enterprise forms, the method page, and the record page with its reverify
 * button. Most runs enter through the settings path after logging in. Transcripts are split into
 * toast texts and page paths. Results are checked against the user record read back from the
 * server's store and against the realNameStatus storage key. Some tests write the verification
 * straight into the store to see how each server status is shown.
 */
package uni.UNI1D3A2D5

import chulila.backend.Verification
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Real-name verification: mainland by the Aliyun plugin, by form, the method page, the record
// from the start, logged in through the login page; then the checks and the statuses they rest on
@RunWith(RobolectricTestRunner::class)
class RealNameJobsTest : AppSession() {
    /**
     * Keeps only toast lines, without the "[toast] " prefix, in transcript order.
     */
    private fun toasts(out: String) = out.lines().filter { it.startsWith("[toast] ") }.map { it.removePrefix("[toast] ") }
    /**
     * Page headers look like "== path …"; only the path up to the first space is kept.
     */
    private fun pages(out: String) = out.lines().filter { it.startsWith("== ") }.map { it.substringAfter("== ").substringBefore(" ") }
    /**
     * A getter, so every use reads the store again and sees changes made later; !! fails if the
     * account does not exist yet.
     */
    private val me get() = server.store.userByMobile("13800138000")!!

    /** Logs in, goes 我的 → 设置 → 账号与安全 → 实名认证 and types the commands there. */
    private fun onRealName(vararg commands: String) = run(*login(), "tap 设置", "tap 账号与安全", "wait", "tap 实名认证", "wait", *commands)

    @Test
    fun mainlandStopsWhereThePluginHasNoSdk() {
        // The first scan tap comes before agreeing; the second comes after agreeing.
        val out = onRealName("tap 扫描证件并核验", "tap .agree-box", "tap 扫描证件并核验", "wait")
        // The first toast is left out; the next two are the agreement reminder and the plugin's
        // refusal.
        assertEquals(listOf("请先勾选协议", "aliyun verify sdk disabled"), toasts(out).drop(1))
        assertEquals("/pages/ucenter/realName/apply", pages(out).last())
        assertShows(last(out), "text.submit-text \"扫描证件并核验\"")
        // Nothing was recorded on the account, since verification never started.
        assertTrue(me.certifyIds.isEmpty())
    }

    @Test
    fun passportByForm() {
        // The first 提交 comes before a passport number is typed and is refused; the second has all
        // fields.
        val out = onRealName("tap 使用其他认证方式", "tap 护照认证", "wait", "input 请输入您的姓名 John Smith", "tap .agree-box", "tap 提交",
            "input 请输入护照号码 E12345678", "tap 提交", "wait")
        assertEquals(listOf("请输入身份证号码", "认证提交成功"), toasts(out).drop(1))
        assertShows(out, "[loading] 提交中...")
        assertShows(last(out), "/pages/ucenter/realName/realName", "text.status-pill \"审核中\"")
        assertEquals("passport", me.verification!!.verifyType)
        assertEquals("E12345678", me.verification!!.idCard)
        // The submitted state is also kept on the device.
        assertEquals("PENDING", getStorageSync("realNameStatus"))
    }

    @Test
    fun verificationMethod() {
        // The permit form shows its number field; after going back, the enterprise method opens
        // the apply page with company fields.
        val out = onRealName("tap 使用其他认证方式", "tap 港澳用户认证", "back", "tap 企业基础线下认证")
        assertShows(out, "text.field-label \"通行证号码\"")
        assertShows(last(out), "/pages/ucenter/realName/apply", "text.field-label \"企业名称\"", "text.field-label \"统一社会信用代码\"")
    }

    @Test
    fun recordAndReverify() {
        // submitted before, elsewhere: this phone holds nothing, the pages read the server
        call("POST", "/user/verification", "{\"verifyType\":\"passport\",\"realName\":\"John Smith\",\"idCard\":\"E12345678\"}", tokenOf("13800138000"))
        val out = onRealName("tap 重新核验", "wait")
        // The name shows as a single asterisk plus its last letter. The 9-character number keeps
        // its first and last characters with 15 asterisks between.
        assertShows(out, "text.item-value \"审核中\"", "text.status-pill \"审核中\"", "text.info-value \"*h\"", "text.info-value \"E***************8\"")
        // Reverify opens the form filled with the submitted name and number.
        assertShows(last(out), "/pages/ucenter/realName/apply", "value=\"John Smith\"", "value=\"E12345678\"")
    }

    @Test
    fun formChecksAndServerRefusal() {
        // The form is opened directly with type=hk. Submitting empty, then without agreeing, and
        // then with the short number H1 gives the three toasts in turn.
        val out = run(*login(), "open /pages/ucenter/realName/apply?type=hk", "wait", "tap 提交", "input 请输入港澳居民来往内地通行证号码 H1",
            "input 请输入您的姓名 陈大文", "tap 提交", "tap .agree-box", "tap 提交", "wait")
        assertEquals(listOf("请输入姓名", "请先勾选协议", "证件号码格式不正确"), toasts(out).drop(1))
        assertEquals("/pages/ucenter/realName/apply", pages(out).last())
        // No verification reached the user record.
        assertEquals(null, me.verification)
    }

    @Test
    fun statusesFromTheServer() {
        // Creates the account so that me can be read before the first run.
        tokenOf("13800138000")
        // The record is written straight into the store as REJECTED.
        me.verification = Verification("passport", "John Smith", "E12345678", "REJECTED", 0)
        val rejected = run(*login(), "tap 设置", "tap 账号与安全", "wait", "tap 实名认证", "open /pages/ucenter/realName/realName", "wait")
        assertShows(rejected, "text.item-value \"未通过\"", "text.status-pill \"认证未通过\"")
        // With a rejected record, the flow passes through the apply page.
        assertTrue(pages(rejected).contains("/pages/ucenter/realName/apply"))
        // The same stored record is switched to VERIFIED for the second run.
        me.verification!!.status = "VERIFIED"
        val verified = run("open /pages/ucenter/accountSecurity/accountSecurity", "wait", "tap 实名认证", "wait", "tap 重新核验", "wait",
            "tap 使用其他认证方式", "tap 护照认证", "wait", "tap .agree-box", "tap 提交", "wait")
        // A verified account is told it is already verified when it submits again, and the status
        // is stored on the device.
        assertShows(verified, "text.item-value \"已认证\"", "text.status-pill \"认证通过\"", "[toast] 账号已完成实名认证")
        assertEquals("VERIFIED", getStorageSync("realNameStatus"))
    }
}

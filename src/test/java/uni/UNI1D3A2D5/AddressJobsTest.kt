/*
 * Drives the address list and form pages with typed commands. Addresses are put in through
 * addAddress and read back from the backend store with addressesOf. The transcript is cut with
 * screenBefore, reply and substringAfter to check what one screen or one command's output showed.
 * The last test runs steps of its own between the commands, a delete through the API and stopping
 * the server, to make the form fall back.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The address book (list, delete, select mode) and the address form (checks, add, edit, locate, save fallbacks)
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest : StepSession() {
    /**
     * Finds the user by the id that the profile call returns for this token; !! throws for an id
     * the store does not hold.
     */
    private fun addressesOf(token: String) = server.store.users[userIdOf(token)]!!.addresses

    @Test
    fun addressBookAsksForLoginThenListsDefaultFirstAndDeletesAfterConfirm() {
        val me = tokenOf("13800138000")
        addAddress(me, "张三", "解放路1号", false)
        addAddress(me, "李四", "解放路2号", true)
        // The first open comes before login and shows the login prompt; after login the list is
        // opened again. 删除 is tapped twice: the cancelled modal keeps the address and the
        // confirmed one deletes it.
        val out = run("open /pages/ucenter/address/address", "wait", *login(), "open /pages/ucenter/address/address", "wait",
            "tap 删除", "modal cancel", "tap 删除", "modal ok", "wait")
        assertShows(screenBefore(out, "open /pages/auth/auth"), "登录后可同步收货地址", "去登录")
        val list = screenBefore(out, "tap 删除")
        // The address added as default is listed before the one added first.
        assertTrue(list.indexOf("李四") in 0 until list.indexOf("张三"))
        assertShows(list, "山西省运城市盐湖区东城街道 解放路2号", "编辑")
        assertShows(out.substringAfter("> modal ok"), "[toast] 已删除")
        // The first 删除 belongs to the first row, the default address, so only the other address is
        // left.
        assertEquals(listOf("张三"), addressesOf(me).map { it.name })
        assertTrue(!out.substringAfter("[toast] 已删除").contains("李四"))
    }

    @Test
    fun theNextAccountOnThePhoneGetsNoneOfTheLoggedOutAccountsAddresses() {
        addAddress(tokenOf("13800138000"), "张三", "解放路1号")
        val other = tokenOf("13900139000")
        // Logs out from settings and logs in with a second mobile in the same app before opening
        // the list again.
        val out = run(*login(), "open /pages/ucenter/address/address", "wait", "open /pages/ucenter/settings/settings", "tap 退出登录", "tap 确认退出", "wait",
            *login("13900139000"), "open /pages/ucenter/address/address", "wait")
        assertShows(screenBefore(out, "open /pages/ucenter/settings/settings"), "解放路1号")
        assertFalse(last(out).contains("解放路1号"))
        // The second user has no addresses on the server either, so nothing was copied over to it.
        assertTrue(addressesOf(other).isEmpty())
    }

    @Test
    fun addressFormChecksEachFieldThenAddsAndEdits() {
        val me = tokenOf("13800138000")
        val out = run(*login(), "open /pages/ucenter/address/address", "wait", "tap ＋ 添加新地址", "wait",
            "tap 保存地址", "input 联系人 张三", "tap 保存地址", "input 手机号 13800138000", "tap 保存地址",
            "input 街道 解放路1号", "tap 保存地址", "wait", "tap 编辑", "wait", "input 街道 解放路2号", "tap 保存地址", "wait")
        // Each missing field stops the save with its toast, and the next command is the input for
        // that field, so the checks run in this order: contact, phone, detail.
        assertTrue(out.contains("[toast] 请输入联系人\n> input 联系人"))
        assertTrue(out.contains("[toast] 请输入手机号\n> input 手机号"))
        assertTrue(out.contains("[toast] 请输入详细地址\n> input 街道"))
        assertShows(out, "新增地址", "[toast] 保存成功", "编辑地址")
        // single(): editing changed the saved address instead of adding a second one.
        val saved = addressesOf(me).single()
        // Province through street come from what the form filled in by itself. The only address is
        // saved as default, although no switch was tapped.
        assertEquals(listOf("张三", "13800138000", "山西省", "运城市", "盐湖区", "东城街道", "解放路2号", "true"),
            listOf(saved.name, saved.phone, saved.province, saved.city, saved.district, saved.street, saved.detail, saved.isDefault.toString()))
        assertShows(out.substringAfterLast("[toast] 保存成功"), "/pages/ucenter/address/address", "解放路2号")
    }

    @Test
    fun editingTheDefaultAddressShowsItAsDefaultAndKeepsIt() {
        val me = tokenOf("13800138000")
        addAddress(me, "张三", "解放路1号", false)
        addAddress(me, "李四", "解放路2号", true)
        val out = run(*login(), "open /pages/ucenter/address/address", "wait", "tap 编辑", "wait", "tap 保存地址", "wait", "tap 编辑 #2", "wait")
        // The first 编辑 opens the default address, which is listed first, and its switch shows as
        // on.
        assertShows(screenBefore(out, "tap 保存地址"), "value=\"李四\"", "view.switch-dot.on")
        assertTrue(screenBefore(out, "tap 编辑 #2").let { it.indexOf("李四") in 0 until it.indexOf("张三") })
        // Saving without changes leaves the default where it was.
        assertEquals(listOf("张三" to false, "李四" to true), addressesOf(me).map { it.name to it.isDefault })
        // The second row's form shows the switch without the on class; the newline rules out a
        // match on view.switch-dot.on.
        assertShows(last(out), "value=\"张三\"", "view.switch-dot\n")
    }

    @Test
    fun selectModeHandsTheAddressToCheckoutOrToShipping() {
        val me = tokenOf("13800138000")
        addAddress(me, "张三", "解放路1号")
        // With select=1 a tap on an address picks it; adding source=ship makes the pick go to
        // shipping instead of checkout.
        val out = run(*login(), "open /pages/ucenter/address/address?select=1", "wait", "tap 张三",
            "open /pages/ucenter/address/address?select=1&source=ship", "wait", "tap 张三")
        assertTrue(getStorageSync("checkoutAddressJson").toString().contains("\"name\":\"张三\""))
        assertEquals("张三", globalData.checkoutAddress.name)
        // The picked address as one line: name and phone, then province through detail with no
        // spaces between them.
        assertEquals("张三 13800138000 山西省运城市盐湖区东城街道解放路1号", getStorageSync("selectedAddressText"))
        assertTrue(getStorageSync("shipSenderAddressJson").toString().contains("\"detail\":\"解放路1号\""))
        // each pick goes back to the page that asked
        assertTrue(screenBefore(out, "open /pages/ucenter/address/address?select=1&source=ship").startsWith("== /pages/ucenter/index/index"))
    }

    @Test
    fun formLocatesNeedsLoginAndFallsBackWhenTheServerLosesTheAddressOrIsGone() {
        val me = tokenOf("13800138000")
        val gone = addAddress(me, "王五", "解放路3号")
        val user = server.store.users[userIdOf(me)]!!
        // Before login, 定位填充 fills in the place and the save asks for login. The lambdas run
        // between commands: one deletes through the API the address about to be edited, and the
        // other stops the server before the last save.
        val out = run("open /pages/ucenter/address/form/form", "tap 定位填充", "input 联系人 张三", "input 手机号 13800138000", "tap 保存地址",
            *login(), "open /pages/ucenter/address/address", "wait", { call("DELETE", "/user/address/$gone", null, me) },
            "tap 编辑", "wait", "input 街道 解放路4号", "tap 保存地址", "wait",
            "tap ＋ 添加新地址", "input 联系人 李四", "input 手机号 13900000002", "input 街道 解放路5号", { server.stop() }, "tap 保存地址", "wait")
        // reply gives what the 定位填充 command printed.
        assertShows(reply(out, "tap 定位填充"), "[toast] 已填充定位地址", "山西省 运城市 盐湖区 附近", "定位坐标：31.2304,121.4737")
        assertShows(out.substringBefore("> open /pages/auth/auth"), "[toast] 请先登录后再保存地址")
        // the edited address was deleted on the server meanwhile ("地址不存在"): it is saved again as a new one
        val again = user.addresses.single()
        assertEquals("王五" to "解放路4号", again.name to again.detail)
        // The address was saved again under a new id, not the deleted one.
        assertTrue(again.id.toString() != gone)
        assertShows(out.substringAfter("> input 街道 解放路5号"), "[toast] 已本地保存，联网后再同步")
        // The address that could not be sent is kept in local storage under addressesJson.
        assertTrue(getStorageSync("addressesJson").toString().contains("解放路5号"))
    }
}

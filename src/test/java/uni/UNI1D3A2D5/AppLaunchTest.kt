/*
 * Stores a token and a serialised UserInfo, starts the host activity, and checks that the launch
 * copied both into globalData field by field.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.UniAppActivity
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Starts the app as the start command does: GenApp's onLaunch restores the stored login into globalData
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    @Test
    fun launchRestoresTokenAndUserInfo() {
        // Storage is written before the activity is built, because the launch reads it when the
        // app starts.
        setStorageSync("token", "header.payload.signature")
        setStorageSync("userInfo", JSON.stringify(UserInfo("user-1", "小明", "/static/logo.png")))
        Robolectric.buildActivity(UniAppActivity::class.java).setup()
        assertEquals("header.payload.signature", globalData.token)
        assertEquals("user-1", globalData.userInfo.userId)
        assertEquals("小明", globalData.userInfo.nickName)
        assertEquals("/static/logo.png", globalData.userInfo.avatarUrl)
    }
}

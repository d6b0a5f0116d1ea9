/*
 * Tests the chat's location picker and the page helpers behind it. The first two tests set the
 * phone's position through a system property, cleared after each test, and drive the picker either
 * from a chat or by opening it directly. The last two call the page's coordinate conversions and
 * its parser for place-search answers with built inputs.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatLocationTest : ChatAppSession() {
    @After
    fun phoneLocationBack() {
        // Keeps the position from leaking into later tests in the same JVM.
        System.clearProperty("chulila.location")
    }

    // A phone in 运城 picks 政府 results 1 then 2, zooms, sends; the chat shows the location card, which opens the map
    @Test
    fun sendLocationFromChat() {
        System.setProperty("chulila.location", "35.0205,110.9995")
        val seller = user("13900139000", "卖家老王")
        val goodsId = postGoods(seller, "九成新 iPhone 13")
        // The search finds two places; tapping one then the other moves the active mark, '+' zooms
        // in and '-' twice zooms out before sending.
        val out = run(*login(), chatOpen(userIdOf(seller), goodsId), "wait", "tap ＋", "tap 位置", "wait",
            "input 搜索地点 政府", "confirm", "wait", "tap 运城市人民政府", "tap 盐湖区人民政府", "tap +", "tap -", "tap -", "tap 发送", "wait", "tap 盐湖区人民政府", "wait")
        val picker = out.substringAfter("> confirm").substringBefore("> tap 发送")
        // The scale label follows each zoom step, 100 m and 500 m among the values shown.
        assertShows(picker, "找到 2 个相关地点", "place-item.place-item-active", "map-scale \"100米\"", "map-scale \"500米\"")
        assertShows(out.substringAfter("> tap 发送"), "== /pages/chat/chatForm/chatForm", "📍 盐湖区人民政府", "山西省运城市盐湖区河东东街", "[map] 盐湖区人民政府")
        val bodies = bodiesOf(userIdOf(seller), server.store.users.values.first { it.mobile == "13800138000" }.id)
        // The stored location body joins title, address, latitude and longitude with '|'.
        assertEquals(listOf("[位置]盐湖区人民政府|山西省运城市盐湖区河东东街|35.0233|111.007"), bodies.filter { it.startsWith("[位置]") })
    }

    // No location permission: the map is centred on 运城 with the places nearby; sending with nothing chosen is refused
    @Test
    fun deniedLocationShowsYunchengAndNothingToSend() {
        System.setProperty("chulila.location", "denied")
        val out = run(*login(), "open /pages/chat/location/location", "wait", "input 搜索地点 ", "tap 搜索", "wait")
        // The map centre is printed longitude first; an empty search is refused with a toast
        // instead of being searched.
        assertShows(out, "未获取到定位，已显示运城附近地点", "运城市人民政府", "center=111.0069,35.0267", "[toast] 请输入要搜索的地点")
        val none = run("open /pages/chat/location/location", "input 搜索地点 不存在的地方", "confirm", "wait", "tap 发送")
        assertShows(none, "没有找到相关地点", "[toast] 请先选择一个地点")
    }

    // Coordinates: WGS-84 to GCJ-02 moves points in China by some hundred metres and none abroad; BD-09 lies north-east of GCJ-02
    @Test
    fun coordinateConversions() {
        val pi: Number = Math.PI
        fun lat(lng: Number, lat: Number) = GenPagesChatLocationLocation.setupLambda14GenTransformLatFn(pi, lng, lat)
        fun lng(lng: Number, lat: Number) = GenPagesChatLocationLocation.setupLambda14GenTransformLngFn(pi, lng, lat)
        // toGcj binds the transform helpers, pi, the ellipsoid's eccentricity squared and its
        // semi-major axis in metres, so that only latitude and longitude vary.
        val toGcj = { la: Double, ln: Double -> GenPagesChatLocationLocation.setupLambda14GenWgs84ToGcj02Fn(GenPagesChatLocationLocation.Companion::genOutOfChina, ::lat, ::lng, pi, 0.00669342162296594323, 6378245.0, la, ln) }
        val yuncheng = toGcj(35.0205, 110.9995)
        // Shift in metres, taking about 111 km per degree of latitude and about 91 km per degree
        // of longitude at 35° (111 × cos 35° ≈ 91).
        val shift = Math.hypot((yuncheng.latitude.toDouble() - 35.0205) * 111000, (yuncheng.longitude.toDouble() - 110.9995) * 91000)
        assertTrue("shift $shift m", shift in 100.0..800.0)
        val paris = toGcj(48.8566, 2.3522)
        // A point outside China comes back unchanged.
        assertEquals(listOf(48.8566, 2.3522), listOf(paris.latitude.toDouble(), paris.longitude.toDouble()))
        // The first argument is pi × 3000 / 180, the constant of the BD-09 formula; both
        // coordinates are expected to grow by about 0.0065.
        val bd = GenPagesChatLocationLocation.genGcj02ToBd09(Math.PI * 3000.0 / 180.0, 35.0, 111.0)
        assertEquals(0.0065, bd.latitude.toDouble() - 35.0, 0.0015)
        assertEquals(0.0065, bd.longitude.toDouble() - 111.0, 0.0015)
    }

    // Baidu answers: only status 0 counts; places without a position are dropped; distances in m or km
    @Test
    fun baiduPlacesParsed() {
        val ok = GenPagesChatLocationLocation.Companion::genIsBaiduOk
        val get = GenPagesChatLocationLocation.Companion::genGetObjValue
        val parse = { res: io.dcloud.uts.UTSJSONObject -> GenPagesChatLocationLocation.setupLambda14GenParseBaiduPlacesFn(ok, get, res) }
        val results = _uA(
            _uO("name" to "运城站", "address" to "车站南路", "location" to _uO("lat" to 35.0488, "lng" to 111.014), "detail_info" to _uO("distance" to 1530)),
            _uO("name" to "无坐标", "address" to ""),
            _uO("name" to "盐湖区人民政府", "location" to _uO("lat" to 35.0233, "lng" to 111.007), "detail_info" to _uO("distance" to 66))
        )
        // Any status other than 0 gives no places, even when results are present.
        assertEquals(0, parse(_uO("status" to 2, "results" to results)).size)
        val places = parse(_uO("status" to 0, "results" to results))
        assertEquals(listOf("运城站", "盐湖区人民政府"), places.map { it.title })
        // 1530 m prints as 1.5km followed by the address; 66 m stays in metres, and a missing
        // address adds nothing.
        assertEquals(listOf("1.5km | 车站南路", "66m"), places.map { GenPagesChatLocationLocation.genFormatPlaceSub(it) })
    }
}

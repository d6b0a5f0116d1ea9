/*
 * Exercises the category tab's same-city list end to end, and its distance and place helpers on
 * their own. The end-to-end tests seed three goods through the API and set the phone's position
 * through a system property that the After hook clears. They then drive the page with typed steps
 * and cut the printed output between step markers to see what each step showed. The third test
 * calls the page's helpers with hand-built refs, cities and districts, and checks the values they
 * return.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts._uA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The category tab /pages/category/index/index: same-city goods with their distance from the user's district
@RunWith(RobolectricTestRunner::class)
class CategoryTabTest : AppSession() {
    @After
    fun clearLocation() {
        // System properties live for the whole JVM, so a position left here would change every
        // later test.
        System.clearProperty("chulila.location")
    }

    /**
     * Posts one goods item in category 53 at price 100 with the given region name and address; the
     * JSON is built by string templates, so the values must not contain quotes.
     */
    private fun post(token: String, name: String, region: String, address: String) =
        call("POST", "/goods/post", """{"name":"$name","desc":"$name 自用","price":"100","images":["http://127.0.0.1/upload/x.jpg"],"categoryId":53,"regionName":"$region","place":{"title":"t","address":"$address"}}""", token)

    /**
     * Two goods in different districts of one city and one in another city, all from one seller,
     * so both the distance and the city filter can be seen.
     */
    private fun seed() {
        val seller = tokenOf("13900000001")
        post(seller, "iPhone 13", "运城", "山西省运城市盐湖区河东东街")
        post(seller, "戴森吹风机", "运城", "山西省运城市永济市舜都大道")
        post(seller, "上海的自行车", "上海", "")
    }

    @Test
    fun sameCityGoodsShrinkAndGrowWithTheRadiusAndOpenGoods() {
        seed()
        // A position near the first item's district: the list is expected to show it under 1km and
        // the other same-city item at 54km.
        System.setProperty("chulila.location", "35.03,111.01")
        val out = run("open /pages/category/index/index", "wait", "tap 3km", "tap 全城", "tap 戴森吹风机", "wait")
        // The list as first loaded: the text printed between the first wait and the 3km tap.
        val all = out.substringAfter("> wait").substringBefore("> tap 3km")
        assertShows(all, "运城 · 盐湖区", "iPhone 13", "<1km", "戴森吹风机", "54km", "永济")
        assertFalse(all.contains("上海的自行车"))
        val near = out.substringAfter("> tap 3km").substringBefore("> tap 全城")
        // Under the 3km radius only the near item remains.
        assertTrue(near.contains("iPhone 13") && !near.contains("戴森吹风机"))
        assertShows(out.substringAfter("> tap 全城").substringBefore("> tap 戴森吹风机"), "iPhone 13", "戴森吹风机")
        // Tapping a goods item pushes the goods page as the second page, with the price 100
        // printed as 100.00.
        assertShows(out.substringAfter("> tap 戴森吹风机"), "== /pages/goods/goods (2 pages) ==", "100.00")
    }

    @Test
    fun positionPicksTheDistrictOrCityAndABadSettingKeepsYuncheng() {
        seed()
        // A position in the second district: the header names that district and the order puts the
        // local item, now under 1km, ahead of the other.
        System.setProperty("chulila.location", "34.87,110.45")
        val yongji = run("open /pages/category/index/index", "wait").substringAfter("> wait")
        assertShows(yongji, "运城 · 永济市")
        // nearest first: the goods in Yongji, then the one in Yanhu
        assertTrue(yongji.indexOf("戴森吹风机") < yongji.indexOf("<1km") && yongji.indexOf("<1km") < yongji.indexOf("iPhone 13"))
        // A position in another city switches the header and the list to that city, hiding the
        // seeded goods of the first city.
        System.setProperty("chulila.location", "31.2304,121.4737")
        val shanghai = run("open /pages/category/index/index", "wait").substringAfter("> wait")
        assertShows(shanghai, "上海 · 黄浦区", "上海的自行车")
        assertFalse(shanghai.contains("iPhone 13"))
        // A setting that cannot be read falls back to the same city and district the first test
        // shows.
        System.setProperty("chulila.location", "somewhere")
        assertShows(run("open /pages/category/index/index", "wait").substringAfter("> wait"), "运城 · 盐湖区", "iPhone 13")
    }

    @Test
    fun distancesPlaceNamesAndTheFilter() {
        val c = GenPagesCategoryIndexIndex
        // The tested cases: under 1 km prints <1km, 3.24 keeps one decimal as 3.2km, and 54.3
        // prints whole kilometres as 54km.
        assertEquals("<1km", c.gen_formatDistanceKm_fn(0.4))
        assertEquals("3.2km", c.gen_formatDistanceKm_fn(3.24))
        assertEquals("54km", c.gen_formatDistanceKm_fn(54.3))
        // Metres are turned into kilometres (800m gives 0.8), a km value with a space is read as
        // it stands, and text without a number gives -1.
        assertEquals(0.8, c.setupLambda66_gen_parseDistanceKmText_fn("800m").toDouble(), 1e-9)
        assertEquals(3.2, c.setupLambda66_gen_parseDistanceKmText_fn("3.2 km").toDouble(), 1e-9)
        assertEquals(-1, c.setupLambda66_gen_parseDistanceKmText_fn("附近").toInt())
        // One degree of latitude along the same meridian, about 111.2 km.
        assertEquals(111.2, c.gen_distanceBetweenKm_fn(35, 111, 36, 111).toDouble(), 0.1)

        val normalize = GenPagesCategoryIndexIndexCompanionSetupNormalizePlaceNameClosure1x1
        // From a full address the short name is the district's name without its suffix; a bare
        // city name comes back as it is.
        assertEquals("永济", c.setupLambda66_gen_regionShortName_fn(normalize::invoke, "山西省运城市永济市舜都大道"))
        assertEquals("运城", c.setupLambda66_gen_regionShortName_fn(normalize::invoke, "运城"))
        val cities = _uA(CityCenter("运城", "盐湖区", 35.0263, 111.0068), CityCenter("太原", "小店区", 37.7, 112.5))
        val districts = _uA(DistrictCenter("盐湖区", 35.0263, 111.0068), DistrictCenter("新绛县", 35.6161, 111.2247), DistrictCenter("绛县", 35.4912, 111.5688))
        val outside = GenPagesCategoryIndexIndexCompanionSetupIsKnownOutOfYunchengRegionClosure1x1(normalize::invoke, cities)
        val city = ref("运城")
        // The asserts show that a full district name wins over a shorter one it contains, that a
        // bare city or a listed keyword maps to the default district, and that a place in a known
        // other city gives an empty name.
        val center = GenPagesCategoryIndexIndexCompanionSetupCenterByRegionTextClosure1x1(normalize::invoke, city, outside::invoke, districts, _uA("运城", "解州"))
        assertEquals("新绛县", center("山西省运城市新绛县").name)
        assertEquals("绛县", center("绛县古绛镇").name)
        assertEquals("盐湖区", center("运城市").name)
        assertEquals("盐湖区", center("解州关帝庙").name)
        assertEquals("", center("太原市小店区").name)

        // under a radius only goods of the current city with a known distance, nearest first
        fun goods(id: String, region: String, km: Number) = LocalGoodsItem(id, id, "1", "", km, region, "", "", "", "", "", "")
        // One far same-city item, one with unknown distance (-1), one near item, and one item in
        // another city only 1 km away.
        val all = ref(_uA(goods("far", "运城永济", 54), goods("unknown", "运城", -1), goods("near", "盐湖区", 0.5), goods("taiyuan", "太原", 1)))
        val shown = ref(_uA<LocalGoodsItem>())
        val max = ref<Number>(10)
        val sameCity = GenPagesCategoryIndexIndexCompanionSetupIsYunchengLocalPlaceClosure1x1(normalize::invoke, outside::invoke, districts, _uA("运城"))
        val isCurrentCity = GenPagesCategoryIndexIndexCompanionSetupIsCurrentCityGoodsClosure1x1(normalize::invoke, city, sameCity::invoke, ref("盐湖区"))
        val filter = GenPagesCategoryIndexIndexCompanionSetupApplyDistanceFilterClosure1x1(max, shown, all, isCurrentCity::invoke)
        // With a maximum of 10 only the near item passes: the far one is beyond 10 km, the unknown
        // one has no distance, and the other city's item is left out even at 1 km.
        filter()
        assertEquals(listOf("near"), shown.value.map { it.id })
        // A maximum of 0 turns the radius off: all same-city goods, nearest first with the unknown
        // distance last, but still not the other city's item.
        max.value = 0
        filter()
        assertEquals(listOf("near", "far", "unknown"), shown.value.map { it.id })
    }
}

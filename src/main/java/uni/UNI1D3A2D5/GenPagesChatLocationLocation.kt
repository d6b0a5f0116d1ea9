/*
 * Runs a location picker page: on load it finds the phone's position, lists nearby places from
 * Baidu's place search, shows a static map image centred on the chosen place, and on send stores
 * that place and goes back. setup keeps the page state in refs (place list, selected index, map
 * centre, coordinate type, zoom, a render key and two flags) and passes them into closure objects,
 * so the helpers and the render function share the same refs. Positions arrive as WGS-84, GCJ-02
 * or BD-09 and are turned into BD-09 by wgs84ToGcj02 and gcj02ToBd09 before the search. Locating
 * falls through three stages, the native search, then uni.getLocation, then a fixed centre in 运城,
 * and each stage ends in a place search or a filled list.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

open class GenPagesChatLocationLocation : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
    companion object {
        var setup: (__props: GenPagesChatLocationLocation) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatLocationLocation
            val _cache = __ins.renderCache
            val places = ref(UTSArray<LocationPlace>())
            // -1 means nothing is selected; the title, address and send helpers all check the
            // index against the list bounds before reading it.
            val selectedIndex = ref<Number>(-1)
            val keyword = ref("")
            val statusText = ref("正在定位...")
            // Coordinate system of currentLatitude/currentLongitude; only "wgs84" makes the Baidu
            // search convert them, and any other value is sent as it stands.
            val currentCoordType = ref("bd09")
            // A centre of exactly (0, 0) is treated as no position: the map image and the Baidu
            // search then use the 运城 point instead.
            val currentLatitude = ref<Number>(0)
            val currentLongitude = ref<Number>(0)
            val mapZoom = ref<Number>(16)
            // Bumped whenever the map must redraw; it is both the key of the map box and the v=
            // parameter of the image URL, so a new value gives a new view and a new image request.
            val mapRenderKey = ref<Number>(0)
            val loading = ref(false)
            // Set by the image's error handler; while true the map shows the failure text instead
            // of an image, and every recentre or zoom resets it so the image is tried again.
            val mapImageFailed = ref(false)
            // Fixed constants of the coordinate formulas: coordPi and coordXPi feed the
            // sine/cosine terms, coordA and coordEe scale the WGS-84 offsets into degrees.
            val coordPi: Number = 3.1415926535897932384626
            val coordXPi: Number = 3.1415926535897932384626 * 3000.0 / 180.0
            val coordA: Number = 6378245.0
            val coordEe: Number = 0.00669342162296594323
            // 运城市 (BD-09): the map's centre when no position can be had
            val yunchengLatitude: Number = 35.026412
            val yunchengLongitude: Number = 111.007528
            // the chat page reads the chosen place under this key when it shows again
            val storageKey = "chatSelectedLocation"
            val getObjValueClosure = GenPagesChatLocationLocationCompanionSetupGetObjValueClosure1x1
            fun gen_getObjValue_fn(data: Any?, key: String): Any? {
                return getObjValueClosure(data, key)
            }
            val getObjValue = ::gen_getObjValue_fn
            val isBaiduOkClosure = GenPagesChatLocationLocationCompanionSetupIsBaiduOkClosure1x1
            fun gen_isBaiduOk_fn(data: UTSJSONObject?): Boolean {
                return isBaiduOkClosure(data)
            }
            val isBaiduOk = ::gen_isBaiduOk_fn
            val outOfChinaClosure = GenPagesChatLocationLocationCompanionSetupOutOfChinaClosure1x1
            fun gen_outOfChina_fn(lat: Number, lng: Number): Boolean {
                return outOfChinaClosure(lat, lng)
            }
            val outOfChina = ::gen_outOfChina_fn
            val transformLatClosure = GenPagesChatLocationLocationCompanionSetupTransformLatClosure1x1(coordPi)
            fun gen_transformLat_fn(lng: Number, lat: Number): Number {
                return transformLatClosure(lng, lat)
            }
            val transformLat = ::gen_transformLat_fn
            val transformLngClosure = GenPagesChatLocationLocationCompanionSetupTransformLngClosure1x1(coordPi)
            fun gen_transformLng_fn(lng: Number, lat: Number): Number {
                return transformLngClosure(lng, lat)
            }
            val transformLng = ::gen_transformLng_fn
            // a function reference of its own (KFunction)
            val wgs84ToGcj02 = GenPagesChatLocationLocationCompanionSetupWgs84ToGcj02Closure1x1(outOfChina, transformLat, transformLng, coordPi, coordEe, coordA) as KFunction<LocationPlace>
            val gcj02ToBd09Closure = GenPagesChatLocationLocationCompanionSetupGcj02ToBd09Closure1x1(coordXPi)
            fun gen_gcj02ToBd09_fn(gcjLat: Number, gcjLng: Number): LocationPlace {
                return gcj02ToBd09Closure(gcjLat, gcjLng)
            }
            val gcj02ToBd09 = ::gen_gcj02ToBd09_fn
            val wgs84ToBd09ForBaiduClosure = GenPagesChatLocationLocationCompanionSetupWgs84ToBd09ForBaiduClosure1x1(wgs84ToGcj02, gcj02ToBd09)
            fun gen_wgs84ToBd09ForBaidu_fn(latitude: Number, longitude: Number): LocationPlace {
                return wgs84ToBd09ForBaiduClosure(latitude, longitude)
            }
            val wgs84ToBd09ForBaidu = ::gen_wgs84ToBd09ForBaidu_fn
            val parseBaiduPlacesClosure = GenPagesChatLocationLocationCompanionSetupParseBaiduPlacesClosure1x1(isBaiduOk, getObjValue)
            fun gen_parseBaiduPlaces_fn(res: UTSJSONObject): UTSArray<LocationPlace> {
                return parseBaiduPlacesClosure(res)
            }
            val parseBaiduPlaces = ::gen_parseBaiduPlaces_fn
            val parseNativePlacesClosure = GenPagesChatLocationLocationCompanionSetupParseNativePlacesClosure1x1
            // applyPlaces replaces the list and moves the selection and map centre to its first
            // entry.
            val applyPlacesClosure = GenPagesChatLocationLocationCompanionSetupApplyPlacesClosure1x1(places, selectedIndex, currentLatitude, currentLongitude, mapImageFailed, mapRenderKey)
            fun gen_applyPlaces_fn(items: UTSArray<LocationPlace>) {
                applyPlacesClosure(items)
            }
            val applyPlaces = ::gen_applyPlaces_fn
            // The one network search; searchPlaces, searchKeywordPlaces and the default-location
            // path all end here.
            val searchPlacesByBaiduClosure = GenPagesChatLocationLocationCompanionSetupSearchPlacesByBaiduClosure1x1(loading, keyword, currentCoordType, currentLatitude, currentLongitude, wgs84ToBd09ForBaidu, parseBaiduPlaces, applyPlaces, statusText, yunchengLatitude, yunchengLongitude, places)
            fun gen_searchPlacesByBaidu_fn() {
                searchPlacesByBaiduClosure()
            }
            val searchPlacesByBaidu = ::gen_searchPlacesByBaidu_fn
            val searchPlacesClosure = GenPagesChatLocationLocationCompanionSetupSearchPlacesClosure1x1(loading, statusText, currentLatitude, currentLongitude, currentCoordType, mapImageFailed, searchPlacesByBaidu)
            fun gen_searchPlaces_fn() {
                searchPlacesClosure()
            }
            val searchPlaces = ::gen_searchPlaces_fn
            val searchKeywordPlacesClosure = GenPagesChatLocationLocationCompanionSetupSearchKeywordPlacesClosure1x1(keyword, statusText, searchPlacesByBaidu)
            val setDefaultLocationAndSearchClosure = GenPagesChatLocationLocationCompanionSetupSetDefaultLocationAndSearchClosure1x1(currentLatitude, yunchengLatitude, currentLongitude, yunchengLongitude, currentCoordType, mapImageFailed, statusText, searchPlaces)
            fun gen_setDefaultLocationAndSearch_fn() {
                setDefaultLocationAndSearchClosure()
            }
            val setDefaultLocationAndSearch = ::gen_setDefaultLocationAndSearch_fn
            val applyLocatedPositionClosure = GenPagesChatLocationLocationCompanionSetupApplyLocatedPositionClosure1x1(setDefaultLocationAndSearch, gcj02ToBd09, wgs84ToGcj02, currentLatitude, currentLongitude, mapImageFailed, mapRenderKey, statusText, searchPlaces)
            fun gen_applyLocatedPosition_fn(lat: Number, lng: Number, source: String) {
                applyLocatedPositionClosure(lat, lng, source)
            }
            val applyLocatedPosition = ::gen_applyLocatedPosition_fn
            val locateCurrentPositionByWgs84Closure = GenPagesChatLocationLocationCompanionSetupLocateCurrentPositionByWgs84Closure1x1(yunchengLatitude, yunchengLongitude, applyLocatedPosition, setDefaultLocationAndSearch)
            val locateCurrentPositionClosure = GenPagesChatLocationLocationCompanionSetupLocateCurrentPositionClosure1x1(searchPlaces)
            val selectPlaceClosure = GenPagesChatLocationLocationCompanionSetupSelectPlaceClosure1x1(places, selectedIndex, currentLatitude, currentLongitude, mapImageFailed, mapRenderKey)
            val sendSelectedLocationClosure = GenPagesChatLocationLocationCompanionSetupSendSelectedLocationClosure1x1(selectedIndex, places, storageKey)
            val goBackClosure = GenPagesChatLocationLocationCompanionSetupGoBackClosure1x1
            val formatPlaceSubClosure = GenPagesChatLocationLocationCompanionSetupFormatPlaceSubClosure1x1
            val refreshMapImageClosure = GenPagesChatLocationLocationCompanionSetupRefreshMapImageClosure1x1(mapImageFailed, mapRenderKey)
            fun gen_refreshMapImage_fn() {
                refreshMapImageClosure()
            }
            val refreshMapImage = ::gen_refreshMapImage_fn
            val zoomInMap = GenPagesChatLocationLocationCompanionSetupZoomInMapClosure1x1(mapZoom, refreshMapImage)
            val zoomOutMap = GenPagesChatLocationLocationCompanionSetupZoomOutMapClosure1x1(mapZoom, refreshMapImage)
            val mapScaleTextClosure = GenPagesChatLocationLocationCompanionSetupMapScaleTextClosure1x1(mapZoom)
            val onMapImageErrorClosure = GenPagesChatLocationLocationCompanionSetupOnMapImageErrorClosure1x1(mapImageFailed)
            val activeMapImageClosure = GenPagesChatLocationLocationCompanionSetupActiveMapImageClosure1x1(mapImageFailed, currentLatitude, yunchengLatitude, currentLongitude, yunchengLongitude, mapZoom, mapRenderKey)
            val activeMapTitleClosure = GenPagesChatLocationLocationCompanionSetupActiveMapTitleClosure1x1(selectedIndex, places)
            val activeMapAddressClosure = GenPagesChatLocationLocationCompanionSetupActiveMapAddressClosure1x1(selectedIndex, places)
            // the phone's own location search first (position and nearby places), else uni.getLocation, else 运城
            fun gen_locateByNativeSearch_fn() {
                loading.value = true
                statusText.value = "正在定位..."
                // Up to 20 places with an empty query, so the native search returns what is around
                // the phone rather than a keyword match.
                searchNativeLocation(NativeLocationSearchOptions(query = "", maxResults = 20, success = fun(res: NativeLocationSearchSuccess) {
                    loading.value = false
                    // Lowercased so that a type such as "BD09" or "GCJ02" still matches the checks
                    // below.
                    val nativeType = res.coordType.lowercase()
                    val nativePlaces = UTSArray<LocationPlace>()
                    val rawPlaces = parseNativePlacesClosure(res.places)
                    for (i in 0 until rawPlaces.size) {
                        val p = rawPlaces[i]
                        // BD-09 places already match the map and the Baidu search, so they are
                        // kept unchanged.
                        if (nativeType == "bd09" || nativeType == "bd09ll") {
                            nativePlaces.push(p)
                            continue
                        }
                        // Only "gcj02" takes the one-step conversion; every other type is treated
                        // as WGS-84 and goes through GCJ-02 first.
                        val bd = if (nativeType == "gcj02") gcj02ToBd09(p.latitude, p.longitude) else wgs84ToBd09ForBaidu(p.latitude, p.longitude)
                        nativePlaces.push(LocationPlace(p.title, p.address, p.distance, bd.latitude, bd.longitude))
                    }
                    // With places in hand no network search is made: the list is shown at once and
                    // the first entry becomes the selection and map centre.
                    if (nativePlaces.length > 0) {
                        currentCoordType.value = "bd09"
                        currentLatitude.value = res.latitude
                        currentLongitude.value = res.longitude
                        applyPlaces(nativePlaces)
                        statusText.value = "已定位到当前位置"
                        return
                    }
                    // No usable places: the position alone is converted by its reported type and a
                    // Baidu nearby search fills the list.
                    applyLocatedPosition(res.latitude, res.longitude, res.coordType)
                }, fail = fun(err: NativeLocationSearchFail) {
                    loading.value = false
                    // The native search failed, so uni.getLocation is asked for a WGS-84 fix; its
                    // own failure ends in the 运城 default.
                    locateCurrentPositionByWgs84Closure()
                }))
            }
            val locateByNativeSearch = ::gen_locateByNativeSearch_fn
            // Clearing the keyword makes the next search use the category query and the 3 km
            // radius instead of a keyword search.
            fun gen_searchNearby_fn() {
                keyword.value = ""
                // This only searches again around the stored centre; it does not ask the phone for
                // a new position.
                locateCurrentPositionClosure()
            }
            val searchNearby = ::gen_searchNearby_fn
            // Locating starts once when the page loads; later searches reuse the centre it left in
            // the refs.
            onLoad(fun(options: OnLoadOptions) {
                locateByNativeSearch()
            })
            return fun(): Any? {
                // Worked out once for each render, so the image choice and its URL follow the
                // current refs.
                val mapImage = activeMapImageClosure()
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "nav-back", "onClick" to goBackClosure), _uA(
                            _cE("text", _uM("class" to "nav-back-icon"), "‹")
                        ), 8, _uA("onClick")),
                        _cE("text", _uM("class" to "nav-title"), "选择位置"),
                        _cE("view", _uM("class" to "nav-send", "onClick" to sendSelectedLocationClosure), _uA(
                            _cE("text", _uM("class" to "nav-send-text"), "发送")
                        ), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "search-bar"), _uA(
                        _cE("input", _uM("class" to "search-input", "modelValue" to unref(keyword), "onInput" to fun(event: UniInputEvent) {
                            // Writes every keystroke into keyword; the Baidu search compares this
                            // value with the one it sent to drop stale answers.
                            trySetRefValue(keyword, event.detail.value)
                        }, "placeholder" to "搜索地点", "confirm-type" to "search", "onConfirm" to searchKeywordPlacesClosure), null, 40, _uA("modelValue")),
                        _cE("text", _uM("class" to "search-btn", "onClick" to searchKeywordPlacesClosure), "搜索", 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "map-box", "key" to unref(mapRenderKey)), _uA(
                        if (mapImage != "") {
                            _cE("image", _uM("key" to 0, "class" to "map-image", "src" to mapImage, "mode" to "aspectFill", "onError" to onMapImageErrorClosure), null, 40, _uA("src"))
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "map-failed"), "地图加载失败")
                        },
                        _cE("view", _uM("class" to "map-marker"), _uA(
                            _cE("text", _uM("class" to "map-title"), _tD("📍 " + activeMapTitleClosure()), 1),
                            _cE("text", _uM("class" to "map-address"), _tD(activeMapAddressClosure()), 1)
                        )),
                        _cE("view", _uM("class" to "map-zoom"), _uA(
                            _cE("text", _uM("class" to "zoom-btn", "onClick" to zoomInMap), "+", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "zoom-btn", "onClick" to zoomOutMap), "-", 8, _uA("onClick"))
                        )),
                        _cE("text", _uM("class" to "map-scale"), _tD(mapScaleTextClosure()), 1)
                    )),
                    _cE("view", _uM("class" to "status-row"), _uA(
                        _cE("text", _uM("class" to "status-text"), _tD(if (unref(loading)) "加载中..." else unref(statusText)), 1),
                        _cE("text", _uM("class" to "nearby-btn", "onClick" to searchNearby), "附近地点", 8, _uA("onClick"))
                    )),
                    _cE("scroll-view", _uM("class" to "place-list", "scroll-y" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(places), fun(item, index, __index, _cached): Any {
                            // The item whose index equals selectedIndex gets the active class;
                            // tapping an item selects it and recentres the map.
                            return _cE("view", _uM("class" to _nC(_uA("place-item", _uM("place-item-active" to numberEquals(unref(selectedIndex), index)))), "key" to index, "onClick" to fun() {
                                selectPlaceClosure(index)
                            }), _uA(
                                _cE("view", _uM("class" to "place-info"), _uA(
                                    _cE("text", _uM("class" to "place-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "place-sub"), _tD(formatPlaceSubClosure(item)), 1)
                                )),
                                if (numberEquals(unref(selectedIndex), index)) {
                                    _cE("text", _uM("key" to 0, "class" to "place-check"), "✓")
                                } else {
                                    // Placeholder node so the row keeps the same child count
                                    // whether or not the check mark shows.
                                    _cC("v-if", true)
                                }
                            ), 10, _uA("onClick"))
                        }), 128)
                    ))
                ))
            }
        }
        /**
         * Returns "" when nothing is selected, e.g. after a search found no places.
         */
        fun genActiveMapAddress(selectedIndex: Ref<Number>, places: Ref<UTSArray<LocationPlace>>): String {
            val index = selectedIndex.value
            if (index < 0 || index >= places.value.length) {
                return ""
            }
            return places.value[index].address
        }
        /**
         * Builds the static map URL; with no stored position it centres on 运城, giving
         * center=111.007528,35.026412 (longitude first), the same point as a marker, a 640x360
         * size and the render key as v.
         */
        fun genActiveMapImage(mapImageFailed: Ref<Boolean>, currentLatitude: Ref<Number>, yunchengLatitude: Number, currentLongitude: Ref<Number>, yunchengLongitude: Number, mapZoom: Ref<Number>, mapRenderKey: Ref<Number>): String {
            if (mapImageFailed.value) {
                return ""
            }
            // Only the exact pair (0, 0) counts as missing; a centre with one zero coordinate is
            // still used.
            val hasPosition = !numberEquals(currentLatitude.value, 0) || !numberEquals(currentLongitude.value, 0)
            val lat = if (hasPosition) currentLatitude.value else yunchengLatitude
            val lng = if (hasPosition) currentLongitude.value else yunchengLongitude
            val center = lng.toString(10) + "," + lat.toString(10)
            return getMapStaticImage() + "?center=" + center + "&zoom=" + mapZoom.value.toString(10) + "&width=640&height=360&markers=" + center + "&v=" + mapRenderKey.value.toString(10)
        }
        /**
         * Falls back to "当前位置" when the index is out of range, so the map label is never empty.
         */
        fun genActiveMapTitle(selectedIndex: Ref<Number>, places: Ref<UTSArray<LocationPlace>>): String {
            val index = selectedIndex.value
            if (index < 0 || index >= places.value.length) {
                return "当前位置"
            }
            return places.value[index].title
        }
        // a position from the phone (source = its coordinate system) as BD-09, then the places around it
        fun genApplyLocatedPosition(setDefaultLocationAndSearch: KFunction<Unit>, gcj02ToBd09: KFunction<LocationPlace>, wgs84ToGcj02: KFunction<LocationPlace>, currentLatitude: Ref<Number>, currentLongitude: Ref<Number>, mapImageFailed: Ref<Boolean>, mapRenderKey: Ref<Number>, statusText: Ref<String>, searchPlaces: KFunction<Unit>, lat: Number, lng: Number, source: String) {
            // NaN or (0, 0) means the phone gave no real fix, so the 运城 default is used instead.
            if (isNaN(lat) || isNaN(lng) || (numberEquals(lat, 0) && numberEquals(lng, 0))) {
                (setDefaultLocationAndSearch as () -> Unit)()
                return
            }
            val type = source.lowercase()
            var bd: LocationPlace
            // BD-09 is taken as is, GCJ-02 needs one step, and anything else is treated as WGS-84
            // and needs two steps.
            if (type == "bd09" || type == "bd09ll") {
                bd = LocationPlace("", "", "", lat, lng)
            } else {
                val gcj = if (type == "gcj02") LocationPlace("", "", "", lat, lng) else (wgs84ToGcj02 as (Number, Number) -> LocationPlace)(lat, lng)
                bd = (gcj02ToBd09 as (Number, Number) -> LocationPlace)(gcj.latitude, gcj.longitude)
            }
            currentLatitude.value = bd.latitude
            currentLongitude.value = bd.longitude
            mapImageFailed.value = false
            // The centre moved, so the render key changes and the map image is requested again.
            mapRenderKey.value = mapRenderKey.value + 1
            statusText.value = "已定位到当前位置"
            (searchPlaces as () -> Unit)()
        }
        /**
         * The list is replaced even when empty, so a search with no results clears the old places;
         * the map centre then stays where it was.
         */
        fun genApplyPlaces(places: Ref<UTSArray<LocationPlace>>, selectedIndex: Ref<Number>, currentLatitude: Ref<Number>, currentLongitude: Ref<Number>, mapImageFailed: Ref<Boolean>, mapRenderKey: Ref<Number>, items: UTSArray<LocationPlace>) {
            places.value = items
            if (items.length == 0) {
                selectedIndex.value = -1
                return
            }
            // The first result becomes the selection, so "发送" works without a tap and the map
            // jumps to that place.
            selectedIndex.value = 0
            currentLatitude.value = items[0].latitude
            currentLongitude.value = items[0].longitude
            mapImageFailed.value = false
            mapRenderKey.value = mapRenderKey.value + 1
        }
        fun genFormatPlaceSub(place: LocationPlace): String {
            if (place.distance != "" && place.address != "") {
                return place.distance + " | " + place.address
            }
            return if (place.distance != "") place.distance else place.address
        }
        /**
         * GCJ-02 to BD-09: the point is taken as a radius z and angle theta, each nudged by a
         * small sine or cosine term, and the result is shifted by 0.006 in latitude and 0.0065 in
         * longitude.
         */
        fun genGcj02ToBd09(coordXPi: Number, gcjLat: Number, gcjLng: Number): LocationPlace {
            // x is the longitude and y the latitude here, which is why the result puts
            // z·sin(theta) in the latitude slot.
            val x = gcjLng.toDouble()
            val y = gcjLat.toDouble()
            val z = kotlin.math.sqrt(x * x + y * y) + 0.00002 * kotlin.math.sin(y * coordXPi.toDouble())
            val theta = kotlin.math.atan2(y, x) + 0.000003 * kotlin.math.cos(x * coordXPi.toDouble())
            return LocationPlace("", "", "", z * kotlin.math.sin(theta) + 0.006, z * kotlin.math.cos(theta) + 0.0065)
        }
        /**
         * Reads one key from a JSON object or from anything jsonObjectOf can turn into one; null
         * input, or input that cannot be turned into an object, gives null, so nested reads like
         * read(read(item, "detail_info"), "distance") stay null-safe.
         */
        fun genGetObjValue(data: Any?, key: String): Any? {
            if (data == null) {
                return null
            }
            if (data is UTSJSONObject) {
                return data[key]
            }
            return jsonObjectOf(data)?.get(key)
        }
        fun genGoBack() {
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
        // Baidu's place API answers status 0 when the search went through
        fun genIsBaiduOk(data: UTSJSONObject?): Boolean {
            if (data == null) {
                return false
            }
            // The status must be a Number equal to 0; a missing status or one sent as text counts
            // as failure.
            val status = data["status"]
            return status is Number && numberEquals(status, 0)
        }
        /**
         * Asks for a high-accuracy WGS-84 fix; success goes to applyLocatedPosition tagged "wgs84"
         * so it is converted to BD-09, and failure switches to the 运城 default.
         */
        fun genLocateCurrentPositionByWgs84(yunchengLatitude: Number, yunchengLongitude: Number, applyLocatedPosition: KFunction<Unit>, setDefaultLocationAndSearch: KFunction<Unit>) {
            uni_getLocation(GetLocationOptions(type = "wgs84", isHighAccuracy = true, success = fun(res) {
                (applyLocatedPosition as (Number, Number, String) -> Unit)(res.latitude, res.longitude, "wgs84")
            }, fail = fun(err) {
                (setDefaultLocationAndSearch as () -> Unit)()
            }))
        }
        /**
         * Searches again around the stored centre; it makes no request for a new position.
         */
        fun genLocateCurrentPosition(searchPlaces: KFunction<Unit>) {
            (searchPlaces as () -> Unit)()
        }
        /**
         * Maps zoom to a scale label with index 19 - zoom: zoom 19 gives "20米", the starting zoom
         * 16 gives index 3 and "200米", and zoom 10 gives "20公里"; indexes outside the table clamp
         * to its ends.
         */
        fun genMapScaleText(mapZoom: Ref<Number>): String {
            val zoom = mapZoom.value.toInt()
            val scales = _uA("20米", "50米", "100米", "200米", "500米", "1公里", "2公里", "5公里", "10公里", "20公里")
            val index = 19 - zoom
            if (index < 0) {
                return scales[0]
            }
            if (index >= scales.size) {
                return scales[scales.size - 1]
            }
            return scales[index]
        }
        fun genOnMapImageError(mapImageFailed: Ref<Boolean>) {
            mapImageFailed.value = true
        }
        /**
         * A rough bounding rectangle; a point outside it, e.g. longitude 2.35, skips the GCJ-02
         * offset and is returned unchanged.
         */
        fun genOutOfChina(lat: Number, lng: Number): Boolean {
            val latitude = lat.toDouble()
            val longitude = lng.toDouble()
            return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271
        }
        /**
         * Turns a place-search answer into places; a failed status or a missing results array
         * gives an empty list, and entries without numeric lat/lng or a non-empty name are
         * skipped.
         */
        fun setupLambda14GenParseBaiduPlacesFn(isBaiduOk: KFunction<Boolean>, getObjValue: KFunction<Any?>, res: UTSJSONObject): UTSArray<LocationPlace> {
            val list = UTSArray<LocationPlace>()
            if (!(isBaiduOk as (UTSJSONObject?) -> Boolean)(res)) {
                return list
            }
            val read = getObjValue as (Any?, String) -> Any?
            val results = read(res, "results")
            if (results !is UTSArray<*>) {
                return list
            }
            for (i in 0 until results.size) {
                val item = results[i]
                val location = read(item, "location")
                val lat = read(location, "lat")
                val lng = read(location, "lng")
                val name = read(item, "name")
                if (lat !is Number || lng !is Number || name !is String || name == "") {
                    continue
                }
                val address = read(item, "address")
                val distance = read(read(item, "detail_info"), "distance")
                var distanceText = ""
                if (distance is Number) {
                    // Under 1000 the distance is cut to whole metres, e.g. 850.6 gives "850m";
                    // from 1000 up it is shown in km with one decimal, e.g. 2360 gives "2.4km".
                    distanceText = if (distance < 1000) distance.toInt().toString() + "m" else (distance / 1000).toFixed(1) + "km"
                }
                // A missing or non-text address becomes "", so formatPlaceSub then shows only the
                // distance.
                list.push(LocationPlace(name, if (address is String) address else "", distanceText, lat, lng))
            }
            return list
        }
        /**
         * Drops entries whose title is blank after trimming and keeps the trimmed title;
         * coordinates are copied unchanged, so the caller still has to convert them.
         */
        fun setupLambda14GenParseNativePlacesFn(items: UTSArray<NativeLocationPlace>): UTSArray<LocationPlace> {
            val list = UTSArray<LocationPlace>()
            for (i in 0 until items.size) {
                val item = items[i]
                if (item.title.trim() == "") {
                    continue
                }
                list.push(LocationPlace(item.title.trim(), item.address, item.distance, item.latitude, item.longitude))
            }
            return list
        }
        /**
         * Used after each zoom: clears the failure flag and bumps the key so the map image with
         * the new zoom is loaded.
         */
        fun setupLambda14GenRefreshMapImageFn(mapImageFailed: Ref<Boolean>, mapRenderKey: Ref<Number>) {
            mapImageFailed.value = false
            mapRenderKey.value = mapRenderKey.value + 1
        }
        /**
         * An empty or blank keyword stops here with a status line and a toast, and no request is
         * sent.
         */
        fun setupLambda14GenSearchKeywordPlacesFn(keyword: Ref<String>, statusText: Ref<String>, searchPlacesByBaidu: KFunction<Unit>) {
            val text = keyword.value.trim()
            if (text == "") {
                statusText.value = "请输入要搜索的地点"
                showErrorToast("请输入要搜索的地点")
                return
            }
            statusText.value = "正在搜索“" + text + "”..."
            (searchPlacesByBaidu as () -> Unit)()
        }
        // Baidu place search around the current position (BD-09): the keyword within 50 km, else the places nearby
        fun setupLambda14GenSearchPlacesByBaiduFn(loading: Ref<Boolean>, keyword: Ref<String>, currentCoordType: Ref<String>, currentLatitude: Ref<Number>, currentLongitude: Ref<Number>, wgs84ToBd09ForBaidu: KFunction<LocationPlace>, parseBaiduPlaces: KFunction<UTSArray<LocationPlace>>, applyPlaces: KFunction<Unit>, statusText: Ref<String>, yunchengLatitude: Number, yunchengLongitude: Number, places: Ref<UTSArray<LocationPlace>>) {
            var lat = currentLatitude.value
            var lng = currentLongitude.value
            // A (0, 0) centre is replaced by 运城; a WGS-84 centre is converted; any other type is
            // sent as it stands.
            if (numberEquals(lat, 0) && numberEquals(lng, 0)) {
                lat = yunchengLatitude
                lng = yunchengLongitude
            } else if (currentCoordType.value == "wgs84") {
                val bd = (wgs84ToBd09ForBaidu as (Number, Number) -> LocationPlace)(lat, lng)
                lat = bd.latitude
                lng = bd.longitude
            }
            // Tells the answer handler whether the search ran at the fallback point, which picks
            // the status wording for nearby searches.
            val atDefault = numberEquals(lat, yunchengLatitude) && numberEquals(lng, yunchengLongitude)
            val text = keyword.value.trim()
            // With no keyword a fixed query of several place categories joined by "$" is sent
            // instead.
            val query = if (text != "") text else "旅游景点\$购物\$政府机构\$交通设施\$文化场馆\$小区\$学校"
            loading.value = true
            // The location goes as "lat,lng"; a keyword search covers 50000 m and a nearby search
            // 3000 m, each asking for 20 results.
            uni_request<Any>(RequestOptions(url = getMapPlaceSearch(), data = _uO("query" to query, "location" to lat.toString(10) + "," + lng.toString(10), "radius" to (if (text != "") 50000 else 3000), "page_size" to 20, "scope" to 2, "output" to "json", "coord_type" to 3, "ret_coordtype" to "bd09ll"), method = "GET", success = fun(res: RequestSuccess<Any>) {
                loading.value = false
                // an answer to an earlier search (the keyword changed since) is dropped
                if (keyword.value.trim() != text) {
                    return
                }
                val body = jsonObjectOf(res.data)
                // A body that is not a JSON object or an HTTP status other than 200 only changes
                // the status line; the old list stays.
                if (body == null || !numberEquals(res.statusCode, 200)) {
                    statusText.value = "地点搜索失败，请稍后重试"
                    return
                }
                val found = (parseBaiduPlaces as (UTSJSONObject) -> UTSArray<LocationPlace>)(body)
                (applyPlaces as (UTSArray<LocationPlace>) -> Unit)(found)
                if (found.length > 0) {
                    // The centre now comes from a Baidu result in BD-09, so later searches send it
                    // without conversion.
                    currentCoordType.value = "bd09"
                }
                if (text != "") {
                    statusText.value = if (found.length > 0) "找到 " + found.length.toString(10) + " 个相关地点" else "没有找到相关地点"
                } else if (atDefault) {
                    statusText.value = "未获取到定位，已显示运城附近地点"
                } else {
                    // places.value is the list just applied, so this shows whether the nearby
                    // search found anything.
                    statusText.value = if (places.value.length > 0) "附近地点" else "附近暂无地点"
                }
            }, fail = fun(err) {
                loading.value = false
                statusText.value = "地点搜索失败，请检查网络"
            }))
        }
        /**
         * Returns at once while a request is pending, so a second nearby search cannot overlap the
         * first; a blank coordinate type falls back to "bd09".
         */
        fun setupLambda14GenSearchPlacesFn(loading: Ref<Boolean>, statusText: Ref<String>, currentLatitude: Ref<Number>, currentLongitude: Ref<Number>, currentCoordType: Ref<String>, mapImageFailed: Ref<Boolean>, searchPlacesByBaidu: KFunction<Unit>) {
            if (loading.value) {
                return
            }
            if (currentCoordType.value == "") {
                currentCoordType.value = "bd09"
            }
            mapImageFailed.value = false
            statusText.value = "正在搜索附近地点..."
            (searchPlacesByBaidu as () -> Unit)()
        }
        /**
         * An out-of-range tap is ignored; otherwise the place becomes the selection and the map
         * recentres on it with a new render key.
         */
        fun setupLambda14GenSelectPlaceFn(places: Ref<UTSArray<LocationPlace>>, selectedIndex: Ref<Number>, currentLatitude: Ref<Number>, currentLongitude: Ref<Number>, mapImageFailed: Ref<Boolean>, mapRenderKey: Ref<Number>, index: Number) {
            if (index < 0 || index >= places.value.length) {
                return
            }
            val place = places.value[index]
            selectedIndex.value = index
            currentLatitude.value = place.latitude
            currentLongitude.value = place.longitude
            mapImageFailed.value = false
            mapRenderKey.value = mapRenderKey.value + 1
        }
        // hands the chosen place (BD-09) to the chat page through storage, then goes back to it
        fun setupLambda14GenSendSelectedLocationFn(selectedIndex: Ref<Number>, places: Ref<UTSArray<LocationPlace>>, storageKey: String) {
            // With nothing selected the user gets a toast and stays on the page.
            val index = selectedIndex.value
            if (index < 0 || index >= places.value.length) {
                showErrorToast("请先选择一个地点")
                return
            }
            val place = places.value[index]
            // Stores title, address and the BD-09 latitude and longitude under storageKey, before
            // the page is left.
            uni_setStorageSync(storageKey, _uO("title" to place.title, "address" to place.address, "latitude" to place.latitude, "longitude" to place.longitude))
            uni_navigateBack(NavigateBackOptions(delta = 1))
        }
        /**
         * Puts the centre on 运城 in BD-09 and searches nearby; the Baidu answer then sees atDefault
         * and keeps the same status message.
         */
        fun setupLambda14GenSetDefaultLocationAndSearchFn(currentLatitude: Ref<Number>, yunchengLatitude: Number, currentLongitude: Ref<Number>, yunchengLongitude: Number, currentCoordType: Ref<String>, mapImageFailed: Ref<Boolean>, statusText: Ref<String>, searchPlaces: KFunction<Unit>) {
            currentLatitude.value = yunchengLatitude
            currentLongitude.value = yunchengLongitude
            currentCoordType.value = "bd09"
            mapImageFailed.value = false
            statusText.value = "未获取到定位，已显示运城附近地点"
            (searchPlaces as () -> Unit)()
        }
        /**
         * Latitude offset term: a polynomial in x and y plus three pairs of sine terms; callers
         * pass values already shifted by 105 and 35, not raw coordinates.
         */
        fun setupLambda14GenTransformLatFn(coordPi: Number, lng: Number, lat: Number): Number {
            val x = lng.toDouble()
            val y = lat.toDouble()
            val pi = coordPi.toDouble()
            var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * kotlin.math.sqrt(kotlin.math.abs(x))
            ret += (20.0 * kotlin.math.sin(6.0 * x * pi) + 20.0 * kotlin.math.sin(2.0 * x * pi)) * 2.0 / 3.0
            ret += (20.0 * kotlin.math.sin(y * pi) + 40.0 * kotlin.math.sin(y / 3.0 * pi)) * 2.0 / 3.0
            ret += (160.0 * kotlin.math.sin(y / 12.0 * pi) + 320 * kotlin.math.sin(y * pi / 30.0)) * 2.0 / 3.0
            return ret
        }
        /**
         * Longitude counterpart of transformLat, with its own polynomial and sine terms in x; it
         * also receives the shifted values.
         */
        fun setupLambda14GenTransformLngFn(coordPi: Number, lng: Number, lat: Number): Number {
            val x = lng.toDouble()
            val y = lat.toDouble()
            val pi = coordPi.toDouble()
            var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * kotlin.math.sqrt(kotlin.math.abs(x))
            ret += (20.0 * kotlin.math.sin(6.0 * x * pi) + 20.0 * kotlin.math.sin(2.0 * x * pi)) * 2.0 / 3.0
            ret += (20.0 * kotlin.math.sin(x * pi) + 40.0 * kotlin.math.sin(x / 3.0 * pi)) * 2.0 / 3.0
            ret += (150.0 * kotlin.math.sin(x / 12.0 * pi) + 300.0 * kotlin.math.sin(x / 30.0 * pi)) * 2.0 / 3.0
            return ret
        }
        /**
         * WGS-84 to BD-09 in two steps, through GCJ-02; a point outside the outOfChina rectangle
         * still gets the BD-09 step.
         */
        fun setupLambda14GenWgs84ToBd09ForBaiduFn(wgs84ToGcj02: KFunction<LocationPlace>, gcj02ToBd09: KFunction<LocationPlace>, latitude: Number, longitude: Number): LocationPlace {
            val gcj = (wgs84ToGcj02 as (Number, Number) -> LocationPlace)(latitude, longitude)
            return (gcj02ToBd09 as (Number, Number) -> LocationPlace)(gcj.latitude, gcj.longitude)
        }
        // WGS-84 to GCJ-02 (the offset of Chinese maps); positions outside China stay as they are
        fun setupLambda14GenWgs84ToGcj02Fn(outOfChina: KFunction<Boolean>, transformLat: KFunction<Number>, transformLng: KFunction<Number>, coordPi: Number, coordEe: Number, coordA: Number, p0: Number, p1: Number): LocationPlace {
            if ((outOfChina as (Number, Number) -> Boolean)(p0, p1)) {
                return LocationPlace("", "", "", p0, p1)
            }
            val lat = p0.toDouble()
            val lng = p1.toDouble()
            val pi = coordPi.toDouble()
            val a = coordA.toDouble()
            val ee = coordEe.toDouble()
            // Both offsets are worked out from the point relative to longitude 105 and latitude
            // 35.
            var dLat = (transformLat as (Number, Number) -> Number)(lng - 105.0, lat - 35.0).toDouble()
            var dLng = (transformLng as (Number, Number) -> Number)(lng - 105.0, lat - 35.0).toDouble()
            val radLat = lat / 180.0 * pi
            var magic = kotlin.math.sin(radLat)
            // magic = 1 - coordEe·sin²(lat); it and its square root scale the two offsets from
            // their raw units into degrees.
            magic = 1 - ee * magic * magic
            val sqrtMagic = kotlin.math.sqrt(magic)
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi)
            // The longitude step also divides by cos(lat), so the same raw offset gives a larger
            // change in degrees further from the equator.
            dLng = (dLng * 180.0) / (a / sqrtMagic * kotlin.math.cos(radLat) * pi)
            return LocationPlace("", "", "", lat + dLat, lng + dLng)
        }
        /**
         * Zoom stops at 19 and zoomOutMap stops at 10, so 19 - zoom always stays inside the ten
         * labels of mapScaleText.
         */
        fun setupLambda14GenZoomInMapFn(mapZoom: Ref<Number>, refreshMapImage: KFunction<Unit>) {
            if (mapZoom.value >= 19) {
                return
            }
            mapZoom.value = mapZoom.value + 1
            (refreshMapImage as () -> Unit)()
        }
        fun setupLambda14GenZoomOutMapFn(mapZoom: Ref<Number>, refreshMapImage: KFunction<Unit>) {
            if (mapZoom.value <= 10) {
                return
            }
            mapZoom.value = mapZoom.value - 1
            (refreshMapImage as () -> Unit)()
        }
        /**
         * The page declares no styles of its own here; the classes used in the render tree take
         * their styles from elsewhere.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
